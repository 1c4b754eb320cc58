/*
 * Builds a rent around a RentTemplate: createRentTemplate starts one for a room, setService,
 * setSlots and setResources fill it, and createRent takes no arguments, so the template must be
 * filled first. setTargetUserRentId picks the rent that getTargetRentDetails, and cancelRent
 * called without an id, refer to.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.AvailableRent
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import org.joda.time.DateTime
import rx.Observable

interface RentLogic {

    fun getRecentTemplate(): Observable<RentTemplate>

    fun observeTemplate(): Observable<RentTemplate>

    fun clear(): Observable<Boolean>

    fun getUserRentList(upToDate: Long?): Observable<List<UserRent>>

    fun getTargetRentDetails(forceReload: Boolean = true): Observable<UserRent>

    fun cancelRent(rentId: String? = null): Observable<Boolean>

    fun setService(id: String): Observable<Boolean>

    fun getSlotsList(date: DateTime?): Observable<List<RentTemplate.Slot>>

    fun getSelectedSlotsList(): Observable<List<RentTemplate.Slot>>

    fun setSlots(slots: List<RentTemplate.Slot>?): Observable<Boolean>

    fun getResourcesList(): Observable<List<RentTemplate.Resource>>

    fun setResources(resources: List<RentTemplate.Resource>?): Observable<Boolean>

    fun getAvailableRentsList(): Observable<List<AvailableRent>>

    fun createRentTemplate(roomId: String): Observable<RentTemplate>

    fun getServicesList(): Observable<List<RentTemplate.Service>>

    fun createRent(): Observable<Boolean>

    /**
     * Returns Unit and takes slot start times as DateTime, unlike setSlots, which takes Slot
     * objects.
     */
    fun removeSlots(slots: List<DateTime>)

    fun setTargetUserRentId(id: String)
}
