/*
 * Refuses the text action mode outright. Returning false from onCreateActionMode makes the system
 * abandon the mode, so the other callbacks are never reached.
 */
package com.elsanor.mobifitnessdemo.views

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Refuses to start the text selection mode, so no copy/paste menu appears over a field.
 */
class SelectionPreventingCallback : ActionMode.Callback {
    /**
     * Returning false aborts the mode before any menu is shown.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
