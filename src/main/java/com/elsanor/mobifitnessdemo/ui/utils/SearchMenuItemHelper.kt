/*
 * Reports every text change and submit of a search menu item as a non-null string. Collapsing the
 * item reports an empty string, so the list the caller filters goes back to unfiltered.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

/**
 * Passes the text of a search menu item on each change; closing the search clears it.
 */
class SearchMenuItemHelper(
    menuItem: MenuItem,
    private val onQueryChanged: (String) -> Unit
) : SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    init {
        (menuItem.actionView as? SearchView)?.setOnQueryTextListener(this)
        menuItem.setOnActionExpandListener(this)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryChanged(query.orEmpty())
        // Returning true marks the submit as handled, so SearchView does not run its default
        // search action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChanged(newText.orEmpty())
        return true
    }

    /**
     * Returning true lets the item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    /**
     * Returning true lets the collapse go ahead.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onQueryChanged("")
        return true
    }
}
