/*
 * Holds one customer service plus alias getters for the screens. totalActiveDays and
 * leftActiveDays count whole days with Joda's Days.daysBetween, which drops partial days:
 * activation at 10:00 and an end 30 days later at 09:00 gives 29. leftActiveDays measures from
 * DateTime.now() on each read and is clamped, so an expired kit shows 0, while totalActiveDays
 * goes negative if the end precedes activation. Nothing in ServiceKit fills FreezeDetails.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * A customer's service (membership, package or single service) with its included services,
 * freezes and guest visits. Named views below give the same values under the names the screens
 * use.
 */
data class ServiceKit(
    val id: String = "",
    val title: String = "",
    val priceType: String = "",
    val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
    val activeDate: DateTime? = null,
    val endDate: DateTime? = null,
    val statusDate: DateTime? = null,
    val startStatusDate: DateTime? = null,
    val totalFrozen: Int = 0,
    val balanceFrozen: Int = 0,
    val minFrozenCount: Int = 0,
    val totalGuestVisit: Int = 0,
    val balanceGuestVisit: Int = 0,
    val activationEnabled: Boolean = false,
    val services: List<ActiveService> = emptyList(),
    val canBeFrozen: Boolean = false,
    val futureFreezes: List<ServiceFreeze> = emptyList(),
    val recurrent: Boolean = false,
    val availableModifiers: List<String> = emptyList(),
    val recurrentSettings: RecurrentSettings? = null
) {
    companion object {
        /**
         * Shared all-default instance. Data class equality makes any kit built with only default
         * values equal to it.
         */
        val EMPTY = ServiceKit()
    }

    /**
     * Unlike the get() aliases below, these two are stored once at construction. They still match
     * activeDate and endDate because those are vals, and copy() recomputes them from the new
     * dates.
     */
    val kitStartDate: DateTime? = activeDate
    val kitEndDate: DateTime? = endDate
    /**
     * The names cross over: the status start comes from startStatusDate, and the status end comes
     * from statusDate.
     */
    val currentStatusStartAt: DateTime? get() = startStatusDate
    val currentStatusEndAt: DateTime? get() = statusDate
    val isActivationEnabled: Boolean get() = activationEnabled
    val includedServices: List<ActiveService> get() = services
    val freezeAllowedTotal: Int get() = totalFrozen
    val freezeAllowed: Int get() = balanceFrozen
    val freezeMinimum: Int get() = minFrozenCount
    val isFutureFreezesAllowed: Boolean get() = canBeFrozen

    /**
     * Days from activation to the end date; null while either date is unknown.
     */
    val totalActiveDays: Int?
        get() = if (activeDate != null && endDate != null) Days.daysBetween(activeDate, endDate).days else null

    /**
     * Days from now to the end date, never below zero; null without an end date.
     */
    val leftActiveDays: Int?
        get() = endDate?.let { maxOf(0, Days.daysBetween(DateTime.now(), it).days) }

    /**
     * What the freeze block of the service screen shows.
     */
    data class FreezeDetails(
        val checked: Boolean = false,
        val showFreeze: Boolean = false,
        val showScheduleFreeze: Boolean = false,
        val showFreezeAlways: Boolean = false,
        val isActive: Boolean = false,
        val freezeAllowedTotal: Int = 0,
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val isHidden: Boolean = false
    ) {
        /**
         * These getters rename the flags: the freeze action reads showFreezeAlways, and the
         * unfreeze action reads checked.
         */
        val isEnabled: Boolean get() = showFreeze
        val isShowFreezesActionEnabled: Boolean get() = showScheduleFreeze
        val isFreezeActionEnabled: Boolean get() = showFreezeAlways
        val isUnfreezeActionEnabled: Boolean get() = checked
        /**
         * Inverted: the summary shows unless isHidden is set.
         */
        val isSummaryShown: Boolean get() = !isHidden
        val total: Int get() = freezeAllowedTotal
        val available: Int get() = freezeAllowed
        val minimumFreezeDurationDays: Int get() = freezeMinimum
    }
}
