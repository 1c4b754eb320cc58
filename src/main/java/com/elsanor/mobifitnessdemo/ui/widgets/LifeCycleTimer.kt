/*
 * Repeats an action on the main thread every timeout milliseconds while the owner is resumed. It
 * observes the owner from construction: resume starts posting, pause removes the pending post, and
 * each run reposts itself through scheduleTimer. Setting enabled reschedules, so false stops
 * further runs.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifeCycleTimer(
    private val owner: LifecycleOwner,
    private val timeout: Long,
    private val action: () -> Unit
) : LifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private val timerTask = Runnable {
        if (enabled) {
            action.invoke()
        }
        scheduleTimer()
    }
    var enabled: Boolean = true
        set(value) {
            field = value
            scheduleTimer()
        }

    init {
        owner.lifecycle.addObserver(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        scheduleTimer()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        handler.removeCallbacks(timerTask)
    }

    fun scheduleTimer() {
        // Clearing first keeps at most one pending run, even when this is called repeatedly.
        handler.removeCallbacks(timerTask)
        if (enabled && owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            handler.postDelayed(timerTask, timeout)
        }
    }
}
