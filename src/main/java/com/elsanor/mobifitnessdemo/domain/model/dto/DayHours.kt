package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.DayInterval

/**
 * Hours of the three day periods that the schedule filter offers.
 */
data class DayHours(
    val morning: DayInterval? = null,
    val afternoon: DayInterval? = null,
    val evening: DayInterval? = null
)
