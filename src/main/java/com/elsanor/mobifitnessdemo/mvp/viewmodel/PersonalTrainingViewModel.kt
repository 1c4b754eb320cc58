/*
 * Holds immutable screen state for booking a personal training session. The top-level model
 * carries the chosen customer, club, service item, instructor and slot, and derives whether the
 * booking can be submitted. Nested classes hold state for the instructor list, instructor details,
 * service list and slot picker screens. Every class has defaults, so callers build new states with
 * copy instead of changing shared fields. Emptiness checks compare against a default-built
 * instance.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

data class PersonalTrainingViewModel(
    val customer: Customer = Customer(),
    val club: ClubSummary? = null,
    val sku: SkuSummary? = null,
    val instructor: InstructorSummary? = null,
    val slot: SlotTime? = null,
    val commentAllowed: Boolean = false,
    val comment: String = "",
    val withoutInstructorAllowed: Boolean = false,
    val changeClubAllowed: Boolean = false,
    val availableCustomers: List<Customer> = emptyList()
) {

    /**
     * A default Customer has a blank id and title, and it is the initial customer of a fresh
     * top-level model.
     */
    data class Customer(
        val id: String = "",
        val title: String = "",
        val relationship: String = "",
        val isSelf: Boolean = false
    )

    data class ClubSummary(
        val id: String,
        val title: String,
        val phone: String?
    )

    data class SkuSummary(
        val id: String,
        val title: String,
        val price: Float? = null
    )

    data class InstructorSummary(
        val id: String,
        val title: String
    )

    data class Instructors(
        val items: List<Item> = emptyList(),
        val filter: String = "",
        val isLoading: Boolean = false
    ) {
        data class Item(
            val id: String,
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String = "",
            val description: String = "",
            val rating: Number = 0,
            val commentsCount: Int = 0
        )
    }

    data class Instructor(
        val id: String = "",
        val clubId: String = "",
        val title: String = "",
        val thumbnail: String = "",
        val description: String = "",
        val socialVk: String = "",
        val socialInstagram: String = "",
        val socialTwitter: String = "",
        val socialFacebook: String = "",
        val role: String = "",
        val commentsCount: Int = 0,
        val rating: Number = 0,
        val isLoading: Boolean = false
    ) {
        companion object {
            /**
             * isEmpty relies on data-class equality with this instance, so a value such as
             * Instructor(isLoading = true) does not count as empty.
             */
            val EMPTY = Instructor()
        }

        val isSocialEnabled: Boolean
            get() = socialFacebook.isNotBlank() || socialTwitter.isNotBlank() ||
                    socialInstagram.isNotBlank() || socialVk.isNotBlank()

        /**
         * Selection needs a non-blank id, so the default EMPTY instructor can never be selected.
         */
        val isSelectAllowed: Boolean
            get() = id.isNotBlank()

        fun isEmpty() = this == EMPTY
    }

    data class Sku(
        val id: String,
        val title: String,
        val description: String,
        val price: Float?,
        val priceText: String = ""
    )

    /**
     * Items are grouped: each Nomenclature holds its own priced Item list, and any price may be
     * null.
     */
    data class Skus(
        val items: List<Nomenclature> = emptyList(),
        val moneyFormat: MoneyFormat? = null,
        val allExpanded: Boolean = false,
        val filter: String = "",
        val isLoading: Boolean = false
    ) {
        data class Item(
            val id: String,
            val title: String,
            val price: Float?
        )

        data class Nomenclature(
            val id: String,
            val title: String,
            val items: List<Item>
        )
    }

    /**
     * dates defaults to null, which is a different value from an empty list.
     */
    data class Slots(
        val dates: List<DateTime>? = null,
        val morningSlots: List<DateTime> = emptyList(),
        val afternoonSlots: List<DateTime> = emptyList(),
        val eveningSlots: List<DateTime> = emptyList(),
        val selectedDate: DateTime? = null,
        val selectedSlot: DateTime? = null,

        val noDatesAlert: Boolean = false,

        val isDatesLoading: Boolean = false,
        val isSlotsLoading: Boolean = false
    ) {
        companion object {
            const val MORNING = 0
            const val AFTERNOON = 1
            const val EVENING = 2

            val EMPTY = Slots()
        }


        val isConfirmAllowed: Boolean
            get() = selectedSlot != null

        /**
         * This is true only once a date is selected and all three period lists are empty. Before
         * any date is chosen, empty lists do not report missing slots.
         */
        val isNoSlotsAvailable: Boolean
            get() = selectedDate != null && morningSlots.isEmpty()
                        && afternoonSlots.isEmpty() && eveningSlots.isEmpty()

        /**
         * Joda DateTime equality compares the instant and the chronology, so two values on the
         * same day but at different times are not equal.
         */
        fun isSameDaySelected(dateTime: DateTime) = selectedDate == dateTime

        fun isEmpty() = this == EMPTY
    }

    /**
     * This is computed once at construction and then stored, so each copy recomputes it. For
     * example, with club, slot and sku set, instructor null and withoutInstructorAllowed false,
     * the result is false.
     */
    val submitAllowed: Boolean = club != null && slot != null
            && sku != null && (instructor != null || withoutInstructorAllowed)

    /**
     * Switching customers needs at least two entries, so an empty list or a single customer
     * disables it.
     */
    val changeCustomerAllowed: Boolean = availableCustomers.size > 1
}
