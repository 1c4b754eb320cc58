/*
 * A stored category row; types lives only in memory.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A category of workout types. types is not stored; the logic classes fill it after a query.
 */
@DatabaseTable
class WorkoutTypesGroup(
    @DatabaseField(id = true)
    var id: String = "",
    @DatabaseField
    var title: String? = null
) {
    /**
     * Mutable and empty in every new instance, including the ones OrmLite loads.
     */
    val types: MutableList<WorkoutType> = ArrayList()
}
