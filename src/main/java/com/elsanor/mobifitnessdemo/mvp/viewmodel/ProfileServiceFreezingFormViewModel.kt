/*
 * Holds form state for freezing one service; the chosen dates become an inclusive day count
 * checked against the service's minimum and allowance.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.utils.isZero
import org.joda.time.DateTime
import org.joda.time.Days

data class ProfileServiceFreezingFormViewModel(
        val customerId: String = "",
        val serviceId: String = "",
        val serviceName: String = "",
        val minDate: DateTime = DateTime(0),
        val startDate: DateTime = DateTime(0),
        val endDate: DateTime = DateTime(0),
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val isLoading: Boolean = false
) {
    fun isEmpty() = this == EMPTY

    val freezeEnabled: Boolean
        get()  = serviceId.isNotBlank() && freezeDays.let {
                // A span shorter than freezeMinimum still passes when it equals freezeAllowed
                // exactly, e.g. minimum 7, allowed 5, five days.
                it > 0 && (it >= freezeMinimum || it == freezeAllowed)
            }

    val freezeDays: Int
        get() {
            if(startDate.isZero() || endDate.isZero()) return 0
            // Inclusive count: the same start and end gives 1.
            return Days.daysBetween(startDate, endDate).days + 1
        }

    companion object {
        val EMPTY = ProfileServiceFreezingFormViewModel()
    }
}
