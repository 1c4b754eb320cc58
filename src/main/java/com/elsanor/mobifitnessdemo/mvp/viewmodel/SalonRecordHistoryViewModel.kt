package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * Upcoming and past salon bookings; displayPastFirst opens the past page when nothing is upcoming.
 */
data class SalonRecordHistoryViewModel(
    val isLoading: Boolean = false,
    val displayPastFirst: Boolean = false,
    val moneyFormat: MoneyFormat? = null,
    val itemsPast: List<Item> = emptyList(),
    val itemsUpcoming: List<Item> = emptyList()
) {

    /**
     * duration is in minutes; rescheduleEnabled only for an upcoming booking with one staff member.
     */
    data class Item(
        val id: String = "",
        val staffName: String = "",
        val services: List<String> = emptyList(),
        val salonName: String = "",
        val price: Float = 0f,
        val start: DateTime = DateTime(0),
        val duration: Int = 0,
        val rescheduleEnabled: Boolean = false
    )
}
