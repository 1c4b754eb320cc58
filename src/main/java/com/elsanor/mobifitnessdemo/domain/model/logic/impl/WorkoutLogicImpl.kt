/*
 * Reads the main schedule from the local database: the workouts or rooms that have a main-list
 * schedule item for a club dated from the start of the current week onward. Each public method
 * wraps a synchronous query in Observable.fromCallable, so the query runs only on subscription and
 * an SQLException reaches the subscriber as an error.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic

import org.joda.time.DateTime

import rx.Observable

import java.sql.SQLException

class WorkoutLogicImpl constructor(private val db: DatabaseHelper) : WorkoutLogic {

    override fun getWorkoutsForMainScheduleFromDb(clubId: Long): Observable<List<Workout>> {
        return Observable.fromCallable { getWorkoutsForMainScheduleFromDbSync(clubId) }.handleThreads()
    }

    @Throws(SQLException::class)
    private fun getWorkoutsForMainScheduleFromDbSync(clubId: Long): List<Workout> {
        // Sub-query of workout ids taken from main-list items for this club on or after startDate;
        // a workout with several matching items still appears once through IN.
        val subQuery = db.scheduleItemDao.queryBuilder().selectColumns("workout_id")
        subQuery.where()
                .eq("inMainList", true)
                .and()
                .eq("club_id", clubId)
                .and()
                .ge("actualDate", startDate)

        return db.workoutDao.queryBuilder()
                .orderBy("title", true)
                .where().`in`("id", subQuery)
                .query()
    }

    /**
     * Midnight on the first day of the current ISO week in the default zone; on a Thursday
     * afternoon it gives that week's Monday at 00:00. It is recomputed on every read.
     */
    private val startDate: Long
        get() = DateTime.now()
                .dayOfWeek()
                .withMinimumValue()
                .withTimeAtStartOfDay().millis

    override fun getRoomsForMainScheduleFromDb(clubId: String): Observable<List<Room>> {
        // No handleThreads call here, so the query runs on whichever thread subscribes.
        return Observable.fromCallable { getRoomsForMainScheduleFromDbSync(clubId) }
    }

    @Throws(SQLException::class)
    private fun getRoomsForMainScheduleFromDbSync(clubId: String): List<Room> {
        val subQuery = db.scheduleItemDao.queryBuilder()
                .selectColumns("room_id")
                .where()
                .eq("inMainList", true)
                .and()
                .eq("club_id", clubId)
                .and()
                .ge("actualDate", startDate)
                .queryBuilder()

        return db.roomDao.queryBuilder()
                .orderBy("title", true)
                .where().`in`("id", subQuery)
                .query()
    }

}
