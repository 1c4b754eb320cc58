/*
 * Every call is keyed by a club id given as a String. getEditor returns that club's editor
 * synchronously; each of its setters pairs a target with an enable flag, observeModel reports the
 * result, and applyFilter, cancelChanges and resetFilter act on the whole edit.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.Observable

/**
 * Edits the schedule filter of a club: changes go to the observed model first and are saved only
 * by applyFilter.
 */
interface ScheduleFilterEditorLogic {

    fun observeModel(clubId: String): Observable<ScheduleFilterModel>

    fun resetFilter(clubId: String): Observable<Boolean>

    fun applyFilter(clubId: String): Observable<Boolean>

    fun cancelChanges(clubId: String): Observable<Boolean>

    fun getEditor(clubId: String): ScheduleFilterEditor

    interface ScheduleFilterEditor {

        fun setAvailableSlots(enable: Boolean): Observable<Boolean>

        /**
         * intervalId is an Int, unlike the String ids of trainers, workouts and rooms.
         */
        fun setDayInterval(intervalId: Int, enable: Boolean): Observable<Boolean>

        fun setAllTrainers(enable: Boolean): Observable<Boolean>

        fun setTrainer(id: String, enable: Boolean): Observable<Boolean>

        fun setIncludeWithoutTrainer(enable: Boolean): Observable<Boolean>

        fun setIncludeWithoutRoom(enable: Boolean): Observable<Boolean>

        fun setAllWorkouts(enable: Boolean): Observable<Boolean>

        fun setSectionWorkout(sectionId: String, enable: Boolean): Observable<Boolean>

        /**
         * Takes an array, so a batch of workouts is switched with one call and one Observable.
         */
        fun setWorkouts(id: Array<String>, enable: Boolean): Observable<Boolean>

        fun setWorkout(id: String, enable: Boolean): Observable<Boolean>

        fun setAllRooms(enable: Boolean): Observable<Boolean>

        fun setRoom(id: String, enable: Boolean): Observable<Boolean>
    }
}
