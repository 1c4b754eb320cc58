/*
 * Staff source whose club, services and slot filters are set through nullable setters before the
 * list or the details are fetched.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import org.joda.time.DateTime
import rx.Observable

interface SalonStaffDataSource {

    fun setClub(clubId: String?)

    fun setServices(serviceIds: List<String>?)

    fun setSlot(time: DateTime?)

    fun getStaffList(): Observable<List<SalonStaff>>

    fun getStaffDetails(id: String): Observable<SalonStaff>
}
