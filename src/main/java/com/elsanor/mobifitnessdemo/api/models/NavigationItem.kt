/*
 * Sorting a list of items orders them by position alone, ascending, so two items with equal
 * position compare as equal even when their actions differ.
 */
package com.elsanor.mobifitnessdemo.api.models

/**
 * One entry of the franchise's main or secondary menu; items sort by position.
 */
data class NavigationItem(
    val action: String,
    val title: String,
    val position: Int,
    val isMainList: Boolean
) : Comparable<NavigationItem> {

    val isMain: Boolean get() = isMainList

    override fun compareTo(other: NavigationItem): Int = position.compareTo(other.position)

    companion object {
        /**
         * Returned when no menu item has the requested action.
         */
        val ITEM_NONE = NavigationItem("", "", 0, false)
    }
}
