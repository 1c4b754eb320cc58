/*
 * getItems returns the list unsorted, as it was passed in; this is a plain class, so equality is
 * by identity.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.elsanor.mobifitnessdemo.api.models.NavigationItem

/**
 * The menu items of both lists, kept in the franchise prefs as one JSON object.
 */
class NavigationItems(private val items: List<NavigationItem> = emptyList()) {
    fun getItems(): List<NavigationItem> = items
}
