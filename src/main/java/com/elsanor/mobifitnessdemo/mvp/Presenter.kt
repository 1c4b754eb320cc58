/*
 * Generic presenter contract: a view is attached while the screen is shown and detached
 * afterwards, and state leaves through saveState and returns through restoreState. view is null
 * while nothing is attached, and the onView hooks mark those transitions. The payment callbacks
 * have empty defaults, so only presenters that need them implement them.
 */
package com.elsanor.mobifitnessdemo.mvp

import android.os.Bundle

/**
 * Base interface of the presenters: a screen attaches itself as the view while it is in the
 * foreground and hands its saved state over on recreation
 *
 * @param <V> type of view
 */
interface Presenter<V> {

    /**
     * A view attached to the presenter, or null
     */
    val view: V?

    val isViewAttached: Boolean

    fun attach(view: V)

    fun detach()

    fun requireView(): V

    fun runViewAction(action: Runnable)

    fun restoreState(savedState: Bundle?)

    fun saveState(): Bundle?

    fun destroy()

    fun onViewAttached()

    fun onViewDetached()

    fun onBeforeViewDetached()

    /**
     * Payment result callbacks; presenters that start a payment override them
     */
    fun onPaymentCompleted(s: String?) {
        // no action
    }

    fun onPaymentCanceled(s: String?) {
        // no action
    }
}
