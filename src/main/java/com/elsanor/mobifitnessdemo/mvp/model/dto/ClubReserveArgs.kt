/*
 * Describes one reservation request as plain fields with a type tag. The group, personal and
 * course factories each fill only the fields their kind uses and leave the rest at their defaults.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import org.joda.time.DateTime

/**
 * Arguments of a club reservation, kept in ArgsStorage; the date is kept as text so that it
 * survives serialization.
 */
data class ClubReserveArgs(
    val type: String? = null,
    val clubId: Long = 0L,
    val scheduleItemId: String? = null,
    val activityId: String = "",
    val serviceId: String? = null,
    val dateTime: String? = null,
    val trainerId: String? = null,
    val comment: String = "",
    val customerId: String = "",
    val courseId: String = "",
    val cycleId: String = "",
    val resultKey: String = ""
) {
    companion object {
        const val TYPE_GROUP = "group_club_reserve"
        const val TYPE_PERSONAL = "personal_club_reserve"
        const val TYPE_COURSE = "course_club_reserve"

        /**
         * All-default instance with a null type, matching none of the three factories.
         */
        val EMPTY = ClubReserveArgs()

        /**
         * The date is stored through DateTime.toString, so a null date stays null; unlike
         * personal, this factory also keeps customerId.
         */
        fun group(clubId: Long, scheduleItemId: String, activityId: String, dateTime: DateTime?,
                  trainerId: String?, comment: String, customerId: String) = ClubReserveArgs(
            type = TYPE_GROUP,
            clubId = clubId,
            scheduleItemId = scheduleItemId,
            activityId = activityId,
            dateTime = dateTime?.toString(),
            trainerId = trainerId,
            comment = comment,
            customerId = customerId
        )

        /**
         * Needs a non-null date and a service id, and leaves customerId empty and scheduleItemId
         * null.
         */
        fun personal(clubId: Long, dateTime: DateTime, serviceId: String, trainerId: String?,
                     comment: String) = ClubReserveArgs(
            type = TYPE_PERSONAL,
            clubId = clubId,
            serviceId = serviceId,
            dateTime = dateTime.toString(),
            trainerId = trainerId,
            comment = comment
        )

        /**
         * Carries no date, service or schedule item; the course and cycle ids identify what is
         * reserved.
         */
        fun course(clubId: Long, courseId: String, cycleId: String, customerId: String) = ClubReserveArgs(
            type = TYPE_COURSE,
            clubId = clubId,
            courseId = courseId,
            cycleId = cycleId,
            customerId = customerId
        )
    }
}
