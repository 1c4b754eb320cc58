/*
 * Immutable header state; EMPTY has a blank club title and no active filter.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * Title of the schedule screen's club and whether a schedule filter is set.
 */
data class GroupScheduleViewModel(
    val clubTitle: String = "",
    val filterIsActive: Boolean = false
) {
    companion object {
        val EMPTY = GroupScheduleViewModel()
    }
}
