/*
 * Stores a string payload under a caller-chosen key, stamped by default with its creation time in
 * epoch milliseconds.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "DbSerializedItem")
data class DbSerializedItem(
        @DatabaseField(id = true)
        val id: String      = "",
        @DatabaseField
        val data: String    = "",
        @DatabaseField
        val time: Long      = System.currentTimeMillis()
)
