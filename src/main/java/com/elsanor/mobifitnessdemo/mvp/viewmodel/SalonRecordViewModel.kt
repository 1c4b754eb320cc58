/*
 * Holds the immutable state for a salon booking screen. The top-level model carries the club, the
 * list of records, a comment, loading and permission flags and a money format, and nested types
 * hold each sub-view. Only Slots has any logic, so a change means building a new instance, for
 * example with copy(). RecordSummary ties one record to its stuff, services, slot and duration.
 * Services, Slots and Stuffs each hold a selection list with its own loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * Every field has a default, so SalonRecordViewModel() is a valid empty state: not loading, with
 * no club, no records, and submit and add-record both disallowed.
 */
data class SalonRecordViewModel(
        val club: ClubSummary? = null,
        val records: List<RecordSummary> = emptyList(),
        val comment: String = "",
        val isSubmitAllowed: Boolean = false,
        val isAddRecordAllowed: Boolean = false,
        val isLoading: Boolean = false,
        val moneyFormat: MoneyFormat? = null,
        val withoutInstructorAllowed: Boolean = false
) {

    data class ClubSummary(
            val id: String,
            val title: String?,
            val address: String?,
            val phone: String?,
            val lat: Double?,
            val lng: Double?,
            val imageUrl: String = ""
    )

    /**
     * Every part is nullable or empty by default, so a record can exist before its stuff, slot or
     * duration has been chosen.
     */
    data class RecordSummary(
            val stuff: StuffSummary? = null,
            val services: List<ServiceSummary> = emptyList(),
            val slot: SlotSummary? = null,
            val duration: DurationSummary? = null,
            val isEditable: Boolean = false,
            val isDeletable: Boolean = false
    )

    data class ServiceSummary(
            val id: String,
            val name: String
    )

    data class StuffSummary(
            val id: String,
            val name: String,
            val imageUrl: String = ""
    )

    /**
     * Prices are a range from priceMin to priceMax for the given duration, not a single figure.
     */
    data class DurationSummary(val duration: Int, val priceMin: Float, val priceMax: Float, val currencyCode: String = "RUR")

    data class SlotSummary(
            val dateTime: DateTime
    )

    /**
     * Unlike DurationSummary, both prices here are nullable, and priceText carries a separate text
     * form.
     */
    data class Service(
            val id: String = "",
            val groupTitle: String = "",
            val title: String = "",
            val duration: Int = 0,
            val priceMin: Float? = null,
            val priceMax: Float? = null,
            val priceText: String = "",
            val description: String = ""
    )


    /**
     * selectedServiceIds is a Set, so adding an id that is already selected changes nothing, and
     * several services can be selected at once.
     */
    data class Services(
            val isLoading: Boolean = false,
            val filter: String = "",
            val expressFlag: Boolean = false,
            val expressAllowed: Boolean = false,
            val selectedServiceIds: Set<String> = emptySet(),
            val groups: List<Group> = emptyList(),
            val moneyFormat: MoneyFormat? = null
    ) {

        data class Item(
                val id: String = "",
                val title: String = "",
                val priceMin: Float? = null,
                val priceMax: Float? = null,
                val duration: Int = 0,
                val relatedServices: Set<String> = emptySet()
        )

        data class Group(
                val id: String = "",
                val title: String = "",
                val items: List<Item> = emptyList()
        )
    }

    data class Slots(
            val isLoading: Boolean = false,
            val items: List<DateTime>? = null,
            val morningSlots: List<DateTime> = emptyList(),
            val afternoonSlots: List<DateTime> = emptyList(),
            val eveningSlots: List<DateTime> = emptyList(),
            val selectedDate: DateTime? = null,
            val selectedSlot: DateTime? = null) {
        /**
         * Joda DateTime equality compares the exact instant and chronology, so a value on the same
         * calendar day but at another time or zone returns false.
         */
        fun isSameDaySelected(dateTime: DateTime): Boolean = selectedDate == dateTime
        fun isNoSlotsAvailable(): Boolean {
            // True only when a date is picked and all three buckets are empty. With selectedDate
            // null it returns false even if every list is empty.
            return selectedDate != null &&
                    morningSlots.isEmpty() &&
                    afternoonSlots.isEmpty() &&
                    eveningSlots.isEmpty()
        }
    }

    /**
     * selectedItem is a single nullable value, so at most one entry is selected at a time, unlike
     * the set used in Services.
     */
    data class Stuffs(
            val isLoading: Boolean = false,
            val filter: String = "",
            val selectedItem: String? = null,
            val items: List<Item> = emptyList()
    ) {
        data class Item(
                val id: String = "",
                val name: String = "",
                val position: String = "",
                val thumbnailUrl: String? = null,
                val rating: Number = 0,
                val nearestAvailability: List<DateTime> = emptyList()
        )
    }

    /**
     * The three social fields are null when absent, while url defaults to an empty string instead.
     */
    data class Stuff(
            val id: String = "",
            val name: String = "",
            val position: String = "",
            val description: String = "",
            val rating: Number = 0,
            val commentsCount: Number = 0,
            val url: String = "",
            val socialVk: String? = null,
            val socialFb: String? = null,
            val socialInstagram: String? = null,
            val images: List<String> = emptyList()
    )
}
