package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Workout group, stored as the foreign group of a Workout.
 */
@DatabaseTable
data class Group(
    @DatabaseField(id = true)
    var id: String = "",
    @DatabaseField
    var title: String = "",
    @DatabaseField
    var sortOrder: Int = 0
)
