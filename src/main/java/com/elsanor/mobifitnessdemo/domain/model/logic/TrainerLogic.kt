/*
 * Declares RxJava 1 reads of a club's trainers, chosen by its Long id, of one trainer by id, and
 * of the club's workout types in groups.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

interface TrainerLogic {

    fun getTrainers(clubId: Long): Observable<List<Trainer>>

    fun getAllActiveTrainersDbFirst(clubId: Long): Observable<List<Trainer>>

    fun getTrainersDbFirst(clubId: Long): Observable<List<Trainer>>

    fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer>

    fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>>
}
