/*
 * Runs a customer's purchase and visit operations against the server and turns response bodies
 * into database model objects. Most reads use the RxJava 1 ServerApi: they unwrap a nullable
 * result and map each item through DtoMapper, so a missing result becomes an empty list. Two
 * methods use the RxJava 3 ApiEndpoint instead. Service details are built together with the
 * franchise's minimum freeze days from FranchisePrefs. Freeze, cancel-freeze, activate and
 * cancel-recurrent calls pass the server's Boolean observable straight through.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper.createActiveService
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper.createGuestVisit
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper.createServiceKit
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper.createVisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils.toServerDateTime

import java.util.NoSuchElementException

import org.joda.time.DateTime

import rx.Observable

internal class PurchaseLogicImpl(
    private val serverApi: ServerApi,
    private val franchisePrefs: FranchisePrefs,
    private val apiEndpoint: ApiEndpoint,
) : PurchaseLogic {

    override fun getAllServices(customerId: String): Observable<List<ActiveService>> {
        return serverApi
            .getAllActiveServices(customerId)
            .map { it.result?.map { body -> createActiveService(body) } ?: listOf() }
    }

    override fun getLastVisitDays(customerId: String): Observable<List<DateTime>> {
        // End of the window is midnight at the start of tomorrow, so visits from today are inside
        // it; for example, now at 15 March 14:00 gives 16 March 00:00.
        val endDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
        // Goes back one month from endDate and then to the first of that month, so 16 March gives
        // 1 February 00:00.
        val startDate = endDate.minusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        // The four leading nulls leave the string dates and paging unset; the window is sent
        // through the two later date parameters instead.
        return serverApi
            .getVisitHistory(
                null,
                null,
                null,
                null,
                toServerDateTime(startDate),
                toServerDateTime(endDate),
                customerId
            )
            .map { it.result?.map { createVisitHistoryRecord(it) } ?: emptyList() }
            .map {
                // Each record adds its start date and the start and end of every history event;
                // null dates are then dropped.
                it.flatMap { record ->
                    val eventsDate = buildList {
                        add(record.startDate)
                        add(record.startDate)
                        for (event in record.historyEvents) {
                            add(event.startDate)
                            add(event.endDate)
                        }
                    }
                    eventsDate.filterNotNull().map { date -> date.toDateTime() }
                }
                    .distinct()
                    .filter { !it.isBefore(startDate) }
                    .filter { !it.isAfter(endDate) }
                    .sorted()
            }
    }

    /**
     * Unlike getLastVisitDays, the caller's date strings and page settings are forwarded
     * unchanged.
     */
    override fun getVisitHistory(customerId: String, startDate: String?, endDate: String?, page: Int, pageSize: Long): Observable<List<VisitHistoryRecord>> {
        return serverApi
            .getVisitHistory(startDate, endDate, page, pageSize, null, null, customerId)
            .map { it.result?.map { body -> createVisitHistoryRecord(body) } ?: listOf() }
    }

    override fun getGuestVisitHistory(customerId: String, startDate: String?, endDate: String?, page: Int, pageSize: Long): Observable<List<GuestVisit>> {
        return serverApi
            .getGuestVisitHistory(startDate, endDate, page, pageSize, customerId)
            .map { it.result?.map { body -> createGuestVisit(body) } ?: listOf() }
    }

    /**
     * The details body is unwrapped and then combined with the franchise's minimum freeze days to
     * build the ServiceKit.
     */
    override fun getActiveServiceById(customerId: String, id: String): Observable<ServiceKit> {
        return serverApi
            .getActiveServiceDetails(id, customerId)
            .map(::extractActiveServiceDetails)
            .map { createServiceKit(it, franchisePrefs.minFreezeDays) }
    }

    /**
     * Variant for RxJava 3: a missing result is emitted as a NoSuchElementException error instead
     * of an empty value.
     */
    override fun getActiveServiceByIdRx3(customerId: String, id: String): io.reactivex.rxjava3.core.Observable<ServiceKit> {
        return apiEndpoint
            .getActiveServiceDetails(customerId, id)
            .map { it.result ?: throw NoSuchElementException() }
            .map { createServiceKit(it, franchisePrefs.minFreezeDays) }
    }

    /**
     * freezeDays is sent as text; begin stays null when no start date is given, otherwise it is
     * formatted for the server.
     */
    override fun freezeServiceKit(customerId: String, serviceId: String, freezeDays: Int, beginFreezeDate: DateTime?): Observable<Boolean> {
        return serverApi.freeze(
            itemId = serviceId,
            freezeDays = freezeDays.toString(),
            begin = beginFreezeDate?.let { toServerDateTime(it) },
            customerId = customerId,
        )
    }

    /**
     * A null freezeId is forwarded to the server as is.
     */
    override fun cancelFreeze(customerId: String, serviceId: String, freezeId: String?): Observable<Boolean> {
        return serverApi.cancelFreeze(serviceId, freezeId, customerId)
    }

    override fun activate(customerId: String, serviceId: String): Observable<Boolean> {
        return serverApi.activate(serviceId, customerId)
    }

    override fun cancelRecurrent(itemId: String, customerId: String): io.reactivex.rxjava3.core.Observable<Boolean> {
        return apiEndpoint.cancelRecurrent(itemId, customerId)
    }
}
