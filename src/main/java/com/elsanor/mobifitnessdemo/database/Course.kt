/*
 * Defines an immutable course record with nested value types for its schedule details, age, level,
 * service and per-customer relations. Every property has a default, so a Course or any nested
 * value can be built with no arguments.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus

data class Course(
    val id: String = "",
    val title: String = "",
    val totalSlots: Int = 0,
    val availableSlots: Int = 0,
    val color: String = "0",
    val days: List<Int> = emptyList(),
    val details: List<Details> = emptyList(),
    val recordStatus: RecordStatus = RecordStatus.NONE,
    val trainers: List<Trainer> = emptyList(),
    val rooms: List<Room> = emptyList(),
    val level: Level = Level(),
    val age: Age = Age(),
    val service: Service = Service(),
    val price: Int = 0,
    val cycleId: String = "",
    val relations: List<Relation>? = null,
    val reserved: Boolean = false,
) {

    data class Details(
        val day: Int? = null,
        val time: String? = null,
        val title: String? = null
    )

    data class Period(
        val id: String? = null,
        val title: String? = null
    )

    data class Age(
        val id: String? = null,
        val title: String? = null
    )

    data class Level(
        val id: String? = null,
        val title: String? = null
    )

    data class Service(
        val id: String? = null,
        val price: String? = null,
        val description: String? = null,
        val title: String? = null
    )

    /**
     * Holds one customer's own record status and reservation flag, both nullable with null
     * defaults, unlike the course-level recordStatus and reserved, which default to NONE and
     * false.
     */
    data class Relation(
        val customerId: String? = null,
        val recordStatus: RecordStatus? = null,
        val reserved: Boolean? = null
    )
}
