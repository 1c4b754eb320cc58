/*
 * Holds card items and a loading flag; defaults give an empty, still-loading state, and every card
 * field defaults to an empty string.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class UserCardsViewState(val items: List<Item> = emptyList(),
                              val isLoading: Boolean = true) {
    data class Item(val id: String = String(),
                    val type: String = String(),
                    val owner: String = String(),
                    val cardNumber: String = String(),
                    val factoryCard: String = String())
}
