/*
 * Immutable state for a schedule screen: the selected customer, the customers to choose from, one
 * flat list of rows and a loading flag. Section headers, class items, footers and waiting-list
 * labels all share the single items list through GroupedItem. Each row's integer view type, one of
 * the four companion constants, lets a list adapter pick a layout per row. Emptiness is tested by
 * data-class equality with an all-default instance.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime

data class MyScheduleViewModel(
    val selectedCustomerId: String = "",
    val customers: List<CustomerInfo> = emptyList(),
    val items: List<GroupedItem> = emptyList(),
    val isLoading: Boolean = false,
) {
    /**
     * True only when every property equals its default, so a state that is loading but has no data
     * is not empty.
     */
    fun isEmpty() = this == EMPTY

    companion object {

        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_WAITING_LIST_LABEL = 3

        val EMPTY = MyScheduleViewModel()

    }

    /**
     * Each implementation defaults viewType to its own constant, but since it is a constructor
     * parameter a caller can pass another value.
     */
    interface GroupedItem {
        val viewType: Int
    }

    data class CustomerInfo(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val isDefaultCustomer: Boolean = false
    )

    data class Section(
        val title: String = "",
        override val viewType: Int = VIEW_TYPE_SECTION
    ) : GroupedItem

    data class Item(
        val id: String,
        val color: Int,
        val time: DateTime = DateTime(0),
        val duration: Int = 0,
        val title: String = "",
        val type: String = "",
        val club: String = "",
        val room: String = "",
        val trainers: List<Trainer> = emptyList(),
        val change: Change = Change.EMPTY,
        val isNew: Boolean = false,
        val hasFirstFree: Boolean = false,
        val isCommerce: Boolean = false,
        val isActive: Boolean = true,
        val isFlame: Boolean = false,
        val hasCall: Boolean = false,
        val canCalendar: Boolean = false,
        val canStar: Boolean = false,
        val isPersonal:Boolean = false,
        val isCourseActivity: Boolean = false,
        override val viewType: Int = VIEW_TYPE_ITEM
    ) : GroupedItem


    data class SectionFooter(
            override val viewType: Int = VIEW_TYPE_FOOTER
    ) : GroupedItem


    data class WaitingListLabel(
            val hasWaitingList: Boolean = true,
            override val viewType: Int = VIEW_TYPE_WAITING_LIST_LABEL
    ) : GroupedItem

    data class Change(
        val title: String = "",
        val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
        val isVisible: Boolean = false
    ) {
        /**
         * Same equality test as the outer isEmpty, so a Change that differs only by isVisible
         * being true is not empty.
         */
        fun isEmpty() = this == EMPTY

        companion object {
            val EMPTY = Change()
        }
    }
}
