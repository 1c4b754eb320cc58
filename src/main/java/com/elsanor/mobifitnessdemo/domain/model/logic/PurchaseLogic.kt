/*
 * Covers a customer's purchased services: listing them, visit and guest-visit history, details,
 * freezing, activation and cancelling recurrent payments.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import org.joda.time.DateTime
import rx.Observable

interface PurchaseLogic {

    fun getAllServices(customerId: String = ""): Observable<List<ActiveService>>

    fun getLastVisitDays(customerId: String): Observable<List<DateTime>>

    /**
     * Dates are nullable strings, not DateTime, and paging uses an Int page with a Long pageSize.
     */
    fun getVisitHistory(customerId: String, startDate: String?, endDate: String?, page: Int, pageSize: Long): Observable<List<VisitHistoryRecord>>

    fun getGuestVisitHistory(customerId: String, startDate: String?, endDate: String?, page: Int, pageSize: Long): Observable<List<GuestVisit>>

    fun getActiveServiceById(customerId: String = "", serviceId: String): Observable<ServiceKit>

    /**
     * The RxJava 3 variant; customerId has no default here, unlike in getActiveServiceById.
     */
    fun getActiveServiceByIdRx3(customerId: String, id: String): io.reactivex.rxjava3.core.Observable<ServiceKit>

    /**
     * beginFreezeDate defaults to null, so it can be left out.
     */
    fun freezeServiceKit(customerId: String, serviceId: String, freezeDays: Int, beginFreezeDate: DateTime? = null): Observable<Boolean>

    fun cancelFreeze(customerId: String, serviceId: String, freezeId: String? = null): Observable<Boolean>

    fun activate(customerId: String, serviceId: String): Observable<Boolean>

    /**
     * Returns an RxJava 3 Observable, while the neighbouring calls use RxJava 1.
     */
    fun cancelRecurrent(id: String, customerId: String): io.reactivex.rxjava3.core.Observable<Boolean>
}
