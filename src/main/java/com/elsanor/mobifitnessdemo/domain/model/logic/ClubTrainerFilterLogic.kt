/*
 * Keys clubs by a String id, while ClubTrainerLogic takes Long ids, so callers must convert
 * between the two.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

interface ClubTrainerFilterLogic {

    fun observeTrainerFilter(clubId: String): Observable<TrainerFilter>

    /**
     * Returns Unit, so the toggle reports no outcome; the group id may be null.
     */
    fun toggleFilterWorkoutGroup(clubId: String, groupId: String?)

    fun applyFilter(clubId: String): Observable<Boolean>

    fun resetFilter(clubId: String): Observable<Boolean>

    fun restoreFilter(clubId: String): Observable<TrainerFilter>

    fun getTrainerFilter(clubId: String, refresh: Boolean = false): Observable<TrainerFilter>

    fun getGroupedWorkoutTypesForClub(clubId: String): Observable<List<WorkoutTypesGroup>>

    fun hasWorkoutTypes(clubId: String): Observable<Boolean>
}
