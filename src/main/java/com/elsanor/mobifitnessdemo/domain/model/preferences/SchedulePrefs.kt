/*
 * Declares a single operation that wipes all stored schedule state.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Stored schedule state, dropped on an app update.
 */
interface SchedulePrefs {
    fun clear()
}
