/*
 * Holds the immutable state of a hall-rental screen: the chosen hall, service, resources and time
 * slots, plus flags that gate each step. Picking resources or slots needs a service, and
 * committing also needs at least one slot. Derived values are recomputed on every read.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.database.UserRent
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class RentTemplateViewState(
        val rentItemInfo: RentItemInfo = RentItemInfo(),
        val moneyFormat: MoneyFormat? = null,
        val service: ServiceSummary? = null,
        val resourcesSummary: ResourcesSummary? = null,
        val resources: List<RentTemplate.Resource>? = null,
        val slots: List<RentTemplate.Slot>? = null,
        val resourcesIsEmpty: Boolean = true,
        val isLoading: Boolean = false
) {

    data class RentItemInfo(
            val id: String = "",
            override val title: String = "",
            override val cost: Double = 0.0,
            override val area: String = "",
            override val capacity: Int = 0,
            val photo: String = "",
            val resourcesUsed: Boolean? = false,
            override val description: String = "",
            override val pictures: List<String> = emptyList()
    ) : UserRent.HallSummary

    data class ServiceSummary(val id: String, val title: String, val resourcesCount: Int = 0,
                              val seanceLength: Int = 0)

    data class ResourcesSummary(val id: String, val title: String)

    /**
     * Sums the price of every selected slot, and null slots give 0.0; for example, slots priced
     * 500.0 and 250.0 total 750.0.
     */
    val totalPrice get() = slots?.sumByDouble { it.price } ?: 0.0

    val isPriceAvailable get() = slots != null && slots.isNotEmpty() && !isLoading

    val isCommitAllowed: Boolean get() = service?.id != null &&
            (!resources.isNullOrEmpty() || rentItemInfo.resourcesUsed == false)
                    && !slots.isNullOrEmpty()

    val isResourceSelectionAllowed: Boolean get() = service?.id != null
    val isSlotSelectionAllowed: Boolean get() = service?.id != null
            && (!resources.isNullOrEmpty() || rentItemInfo.resourcesUsed == false)

    data class Services(
            val items: List<Item> = emptyList(),
            val isLoading: Boolean = false) {
        data class Item(val id: String, val title: String = "")
    }

    companion object {
        /**
         * EMPTY has no service, so every selection and commit flag is false.
         */
        val EMPTY = RentTemplateViewState()
    }
}
