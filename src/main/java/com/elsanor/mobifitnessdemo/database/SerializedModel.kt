/*
 * One text row per id, holding data as a string.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A JSON blob under a fixed numeric id (1: legacy personal data, 3: dropped on app update,
 * 4: prizes).
 */
@DatabaseTable
class SerializedModel {
    /**
     * Not generated: callers set the id themselves, and one id names one row.
     */
    @DatabaseField(id = true)
    var id: Long = 0
    @DatabaseField
    var data: String? = null
}
