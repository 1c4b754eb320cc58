/*
 * The defaults describe an unbooked customer: no reservation, a disabled waiting record and an
 * EMPTY hook.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * One customer's booking state on a schedule item.
 */
data class ScheduleItemCustomer(
    val customerId: String = "",
    val comment: String = "",
    val reserved: Boolean = false,
    val temporarilyReserved: Boolean = false,
    val bookingStatus: String = "",
    val waitingRecord: WaitingRecord = WaitingRecord(),
    val hook: HookDto = HookDto.EMPTY
) {
    /**
     * Disabled and empty by default.
     */
    data class WaitingRecord(
        val enabled: Boolean = false,
        val id: String = "",
        val comment: String = ""
    )
}
