/*
 * Pairs two ScheduleItem lists, user and waitingList, each empty unless given.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.ScheduleItem

data class UserScheduleDto (

    val user: List<ScheduleItem> = emptyList(),
    val waitingList: List<ScheduleItem> = emptyList(),
)
