/*
 * Picks the one service to show as primary from a list of active services, for memberships and for
 * packages. Both keep only services of the wanted type whose status is ACTIVE, FROZEN or
 * NOT_ACTIVE, sort them with a type-specific comparator and return the first, or null when none
 * remain.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ActiveService
import kotlin.comparisons.compareBy
import org.joda.time.DateTime

object NomenclatureHelper {

    fun getPrimaryMembershipService(items: List<ActiveService>): ActiveService? =
        getPrimaryService(
            items,
            ActiveService.ServiceType.MEMBERSHIP,
            compareBy(::comparableByStatus, ::comparableByDate)
        )

    fun getPrimaryPackageService(items: List<ActiveService>): ActiveService? =
        getPrimaryService(
            items,
            ActiveService.ServiceType.PACKAGE,
            compareBy(::comparableByDate, ActiveService::statusDate)
        )

    private fun getPrimaryService(
        items: List<ActiveService>,
        serviceType: ActiveService.ServiceType,
        comparator: Comparator<ActiveService>
    ): ActiveService? {
        val availableStatuses = getAvailableStatuses()
        // sortedWith is stable, so services that tie on every key keep their input order and the
        // earliest of them wins.
        return items
            .filterTo(mutableListOf()) { item ->
                serviceType == item.type && availableStatuses.contains(item.status)
            }
            .sortedWith(comparator).firstOrNull()
    }

    private fun getAvailableStatuses(): List<ActiveService.ServiceStatus> {
        return listOf(
            ActiveService.ServiceStatus.ACTIVE,
            ActiveService.ServiceStatus.FROZEN,
            ActiveService.ServiceStatus.NOT_ACTIVE
        )
    }

    /**
     * ACTIVE and FROZEN share rank 1, so a frozen membership ending in January beats an active one
     * ending in March once dates break the tie.
     */
    fun comparableByStatus(service: ActiveService): Comparable<*> =
        when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> 1
            ActiveService.ServiceStatus.FROZEN -> 1
            ActiveService.ServiceStatus.NOT_ACTIVE -> 2
            else -> 999
        }

    fun comparableByDate(service: ActiveService): Comparable<*> {
        val date = when (service.status) {
            ActiveService.ServiceStatus.ACTIVE -> service.endDate
            ActiveService.ServiceStatus.FROZEN -> service.endDate
            ActiveService.ServiceStatus.NOT_ACTIVE -> service.statusDate
            else -> service.endDate
        }
        // A missing date becomes the latest possible instant, so undated services sort after dated
        // ones.
        return date ?: DateTime(Long.MAX_VALUE)
    }

}
