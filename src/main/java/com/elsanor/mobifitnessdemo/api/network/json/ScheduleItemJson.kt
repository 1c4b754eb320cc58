/*
 * Holds one schedule entry as read from JSON by Gson, with nested objects for trainers, room,
 * group, course and similar parts. Two JSON keys differ from the property names: "activity" fills
 * workout and "new" fills isNew.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.database.ScheduleItem

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults: subscriptionId gets ScheduleItem.DEFAULT_SUB_ID,
 * clubId gets 0, and the four flags get false. An explicit JSON null still sets null, which is why
 * every property is nullable.
 */
data class ScheduleItemJson(
    val id: String? = null,
    val title: String? = null,
    val datetime: String? = null,
    val note: String? = null,
    val trainers: List<TrainerJson>? = null,
    val type: String? = null,
    @SerializedName("activity") val workout: WorkoutJson? = null,
    val room: RoomJson? = null,
    val resourcesTitle: String? = null,
    val color: String? = null,
    val group: GroupJson? = null,
    val change: ScheduleChangeJson? = null,
    val subscriptionId: Long? = ScheduleItem.DEFAULT_SUB_ID,
    @SerializedName("new") val isNew: Boolean? = false,
    val commercial: Boolean? = false,
    val preEntry: Boolean? = false,
    val firstFree: Boolean? = false,
    val popular: Boolean? = false,
    val length: Int? = null,
    val totalSlots: Int? = null,
    val availableSlots: Int? = null,
    val reserved: Boolean? = null,
    val cost: Number? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val temporarilyReserved: Boolean? = null,
    val comment: String? = null,
    val age: AgeJson? = null,
    val level: LevelJson? = null,
    val hook: HookJson? = null,
    val courseActivity: Boolean? = null,
    val clubId: Long? = 0L,
    val bookingStatus: String? = null,
    val waitingList: ScheduleWaitingListJson? = null,
    val relations: List<ScheduleItemRelationStatusJson>? = null,
    val course: CoursesJson.CourseJson? = null
)
