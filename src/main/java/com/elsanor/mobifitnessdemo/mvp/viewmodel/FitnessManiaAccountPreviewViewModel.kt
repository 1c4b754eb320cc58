/*
 * Immutable preview state holding three balances as total and left counters: membership days,
 * personal service units and kit service units, plus freeze limits. Both service types default to
 * NO_TYPE and every counter to 0, so an unfilled preview has no typed service.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService

/**
 * The main membership with its days and freezes, and the personal and kit service balances.
 */
data class FitnessManiaAccountPreviewViewModel(
    val serviceId: String = "",
    val serviceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val totalActiveDays: Int = 0,
    val leftActiveDays: Int = 0,
    val freezeAllowedTotal: Int = 0,
    val freezeAllowed: Int = 0,
    val freezeMinimum: Int = 0,
    val freezeAllowedStatus: Boolean = false,
    val isFutureFreezesAllowed: Boolean = false,
    val personalServiceId: String = "",
    val personalServiceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val personalServiceTotal: Int = 0,
    val personalServiceLeft: Int = 0,
    val kitServiceTotal: Int = 0,
    val kitServiceLeft: Int = 0
) {
    /**
     * EMPTY is that all-zero instance.
     */
    companion object {
        val EMPTY = FitnessManiaAccountPreviewViewModel()
    }
}
