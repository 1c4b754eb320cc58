/*
 * Screens that host group schedule components implement this so each component can read the same
 * schedule arguments.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto

/**
 * A screen that hands the group schedule arguments to its components.
 */
interface GroupScheduleArgsProvider {
    fun getGroupScheduleArgs(): GroupScheduleArgsDto
}
