/*
 * Holds a club's shopping list as one immutable value. sections is one flat list in which type
 * headers and nomenclature sections follow each other, and expandedSections keeps the ids of
 * opened sections. reset returns a new default value and leaves this one as it is, so callers must
 * use its result.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * Shopping list of one club: nomenclature type headers and nomenclature sections with their skus,
 * and the customers the purchase can be made for.
 */
data class ShoppingListViewModel(
    val clubId: String = "",
    val selectedCustomerId: String = "",
    val selectCustomer: Boolean = false,
    val customers: List<CustomerListItemViewModel> = emptyList(),
    val sections: List<Section> = emptyList(),
    val expandedSections: Set<String> = emptySet(),
    val filter: String = "",
    val showFilter: Boolean = true,
    val moneyFormat: MoneyFormat? = null,
    val progress: Boolean = false
) {

    /**
     * The state before any club's data was loaded.
     */
    fun reset() = ShoppingListViewModel()

    /**
     * True until the club's nomenclatures have been loaded into sections.
     */
    val isEmpty: Boolean
        get() = sections.isEmpty()

    /**
     * A type header when isType is set, otherwise a nomenclature with its skus.
     */
    data class Section(
        val id: String = "",
        val title: String = "",
        val isType: Boolean = false,
        val items: List<Item> = emptyList()
    )

    /**
     * A sku; a missing price shows as zero.
     */
    class Item(
        val id: String = "",
        val title: String = "",
        val hasPriceTypes: Boolean = false,
        price: Float? = null,
        val dependentSkuIds: List<String> = emptyList(),
        private val dependentSkuPrice: Float? = null,
        dependentSkuRecurrent: Boolean = false
    ) {
        // The nullable constructor price becomes zero here, so readers never see null; Item(price
        // = null).price is 0f.
        val price: Float = price ?: 0f

        // Only exposes the constructor flag; Item is a plain class, so items, and the Sections
        // holding them, compare items by identity.
        val isRecurrent: Boolean = dependentSkuRecurrent

        // Like price, an absent dependent price reads as 0f, so it looks the same as a zero price.
        fun getDependentPrice(): Float = dependentSkuPrice ?: 0f
    }
}
