/*
 * Infers whether the soft keyboard is open by comparing a content view's laid-out height with
 * contentHeight, the height expected without a keyboard. Layout changes that alter the height, and
 * the first one after a zero height, update state. The state setter then passes the new value to
 * listener.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.view.View
import com.elsanor.mobifitnessdemo.utils.LogHelper

class KeyboardTracker(
        private val contentView: View,
        private val contentHeight: Int)
    : View.OnLayoutChangeListener {

    private var previousHeight = contentView.height.takeIf { it != 0 }?: 0
    private var state: Boolean? = contentView.height.takeIf { it != 0 }?.let { it != contentHeight }
    set(value) {
        // The listener is skipped while the state is still unknown, so the first measurement after
        // a zero-height start sets state silently.
        if (field != null && value != null) {
            listener?.invoke(value)
        }
        field = value
    }

    var listener: ((Boolean) -> Unit)? = null



    val isShown get() = state == true

    init {
        contentView.addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(v: View,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val nextHeight = contentView.height
        when {
            previousHeight == 0 -> state = contentView.height != contentHeight
            nextHeight != previousHeight -> {
                // For example, with contentHeight 1800, a change from 1800 to 1100 sets state to
                // true and calls the listener with true.
                state = nextHeight != contentHeight
                LogHelper.i(TAG, "keyboard state changed. shown? $state")
            }
        }
        previousHeight = nextHeight
    }

    companion object {
        private const val ADVANCED_LOGGING = false
        private const val TAG = "KeyboardTracker"
    }
}
