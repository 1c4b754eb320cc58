/*
 * Declares RxJava 1 reads of the main schedule's workouts and rooms. Workouts take a Long club id
 * and rooms a String one.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Workout
import rx.Observable

interface WorkoutLogic {

    fun getWorkoutsForMainScheduleFromDb(clubId: Long): Observable<List<Workout>>

    fun getRoomsForMainScheduleFromDb(clubId: String): Observable<List<Room>>
}
