/*
 * Immutable state for a course details screen. It holds the course (null until loaded), its slot
 * counts and record status, and the customers, one of whom is chosen by id. The defaults describe
 * a screen that is still loading with nothing chosen.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus

data class CourseDetailsViewState(
        val item: Course? = null,
        val status: Status = Status(),
        val customers: List<CustomerInfo> = emptyList(),
        val selectedCustomerId: String = "",
        val isLoading: Boolean = true
) {
    data class Status(
            val availableSlots: Int = 0,
            val recordStatus: RecordStatus = RecordStatus.NONE,
            val totalSlots: Int = 0
    )

    /**
     * One customer row. isSelected is a flag stored on each entry and is not derived from
     * selectedCustomerId.
     */
    data class CustomerInfo(
            val id: String = "",
            val title: String = "",
            val subtitle: String = "",
            val isDefaultCustomer: Boolean = false,
            val isSelected: Boolean = false,
            val reserved: Boolean = false,
            val recordStatus: RecordStatus = RecordStatus.NONE
    )
}
