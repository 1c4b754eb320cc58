/*
 * Books the salon around one SalonRecordSummary: setClub, addService, removeService, setStaff,
 * setSlot, setExpressEnabled and setComment shape it, observeTemplate emits it, and createReserve
 * submits it for a SalonReserveResult. Rescheduling pairs prepareForReschedule, which names a club
 * and a booking, with reschedule, which takes nothing.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import org.joda.time.DateTime
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import rx.Observable

interface SalonRecordingLogic {

    fun setActiveRecord(recordId: String?): Observable<String>

    fun removeActiveRecord(): Observable<Boolean>

    fun getDates(): Observable<List<DateTime>>

    fun getSlots(date: DateTime): Observable<List<DateTime>>

    fun getServices(): Observable<List<SalonServicesGroup>>

    fun getServiceDetails(serviceId: String): Observable<SalonService>

    /**
     * A null staff id is accepted, and so is a null slot in setSlot.
     */
    fun setStaff(staffId: String?): Observable<Boolean>

    fun setSlot(time: DateTime?): Observable<Boolean>

    fun addService(serviceId: String): Observable<Boolean>

    fun setExpressEnabled(enabled: Boolean): Observable<Boolean>

    fun removeService(serviceId: String): Observable<Boolean>

    fun setClub(clubId: String): Observable<Boolean>

    fun setComment(comment: String): Observable<Boolean>

    fun observeTemplate(type: String = ""): Observable<SalonRecordSummary>

    fun createReserve(): Observable<SalonReserveResult>

    fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean>

    /**
     * Upcoming and past bookings both take a club id, so they are read one club at a time.
     */
    fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>>

    fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>>

    fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean>

    fun reschedule(): Observable<Boolean>

    fun prepareForReschedule(clubId: String, bookingId: String): Observable<Boolean>

    /**
     * Returns a SalonStaffDataSource synchronously instead of an Observable.
     */
    fun getStaffDataSource(activeStaff: Boolean): SalonStaffDataSource
}
