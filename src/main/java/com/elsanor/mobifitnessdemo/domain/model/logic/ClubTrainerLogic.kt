/*
 * Reads trainers for a club addressed by a Long id; the filter and workout-type calls mirror those
 * in ClubTrainerFilterLogic, which keys clubs by String.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

interface ClubTrainerLogic {

    fun getTrainers(clubId: Long): Observable<List<Trainer>>

    fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer>

    fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>>

    fun getTrainerFilter(clubId: Long): Observable<TrainerFilter>

    fun hasWorkoutTypes(clubId: Long): Observable<Boolean>
}
