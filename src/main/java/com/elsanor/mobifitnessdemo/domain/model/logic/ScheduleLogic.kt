/*
 * Reads and changes the schedule: group classes by club and date range, single items from the
 * server or the database, and the customer's own bookings, reserves, waiting lists and reminders.
 * Most changes emit the updated ScheduleItem.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import org.joda.time.DateTime
import rx.Observable

/**
 * The group schedule of the clubs and the customer's own schedule, kept in the database.
 */
interface ScheduleLogic {

    /**
     * Classes of the club between the two dates; the loaded list replaces the stored one, and
     * the stored one is served when the server can't be reached.
     */
    fun getSchedule(clubId: String, from: DateTime, to: DateTime): Observable<List<ScheduleItem>>

    /**
     * This week's classes of the default club.
     */
    fun getScheduleByCurrentWeek(): Observable<List<ScheduleItem>>

    /**
     * getItem needs the club id, while getItemFromDb looks items up by item id alone.
     */
    fun getItem(id: String, clubId: String): Observable<ScheduleItem>

    fun getItemFromDb(id: String): Observable<ScheduleItem>

    /**
     * The customer's booked classes and waiting-list places; the account holder's are stored for
     * the reminders.
     */
    fun getUserSchedule(customerId: String = ""): Observable<UserScheduleDto>

    /**
     * createReserve and cancelReserve report a Boolean, while addToUserSchedule and the
     * waiting-list calls emit the changed item.
     */
    fun createReserve(scheduleItemId: String, customerId: String, comment: String): Observable<Boolean>

    fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean>

    fun addToUserSchedule(id: String): Observable<ScheduleItem>

    /**
     * Needs the subscriptionId as a Long alongside the item id.
     */
    fun removeFromUserSchedule(id: String, subscriptionId: Long): Observable<ScheduleItem>

    /**
     * The waiting-list calls take a customerId with no default.
     */
    fun addToScheduleItemWaitingList(id: String, customerId: String): Observable<ScheduleItem>

    fun removeFromScheduleItemWaitingList(id: String, customerId: String): Observable<ScheduleItem>

    /**
     * Turns the reminder about the start of pre-entry on or off, on the server too when asked.
     */
    fun updateReminder(id: String, sendToServer: Boolean, addReminder: Boolean): Observable<ScheduleItem>
}
