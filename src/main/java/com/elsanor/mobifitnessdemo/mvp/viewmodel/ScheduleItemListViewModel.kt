/*
 * Immutable state for a schedule list screen: club, date, filter and loading flags, plus entries
 * that can each carry a schedule change.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime

/**
 * Every field has a default, so a no-argument instance starts with isLoading true and no items,
 * and date is taken when the object is built.
 */
data class ScheduleItemListViewModel(
    val clubId: String = "",
    val isOnlyCommerce: Boolean = false,
    val instructorTitle: String = "",
    val date: DateTime = DateTime(),
    val items: List<Item> = emptyList(),
    val isLoading: Boolean = true,
    val filterIsActive: Boolean = false
) {

    /**
     * Only id and color must be given; time defaults to the epoch instant, DateTime(0).
     */
    data class Item(
        var id: String,
        var color: Int,
        var time: DateTime = DateTime(0),
        var duration: Int = 0,
        var title: String = "",
        var club: String = "",
        var room: String = "",
        var age: String = "",
        var level: String = "",
        var trainers: List<Trainer> = emptyList(),
        val change: Change = Change.EMPTY,
        var isNew: Boolean = false,
        var hasFirstFree: Boolean = false,
        var isCommerce: Boolean = false,
        var isActive: Boolean = true,
        var isFlame: Boolean = false,
        var hasCall: Boolean = false,
        var canCalendar: Boolean = false,
        var canStar: Boolean = false,
        var isCourseActivity: Boolean = false,
        var hasSlotsCapacity: Boolean = false,
        var slots: Int = 0,
        var totalSlots: Int = 0
    )

    data class Change(
        val title: String = "",
        val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
        val isVisible: Boolean = false
    ) {
        /**
         * Data-class equality is used, so any Change holding all default values counts as empty,
         * not just the EMPTY instance.
         */
        fun isEmpty(): Boolean = Change.EMPTY == this

        companion object {
            /**
             * Shared default value for Item.change.
             */
            val EMPTY = Change()
        }
    }
}
