/*
 * String constants for item types, with a source-only annotation for marking the parameters that
 * take them.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * Type of a schedule item: a group class or a personal training.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ScheduleItemType {
    companion object {
        const val GROUP = "group"
        const val PERSONAL = "personal"
    }
}
