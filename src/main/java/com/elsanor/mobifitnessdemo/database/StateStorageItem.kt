/*
 * Maps one row of the StateStorageItem table keyed by id. time defaults to the creation moment in
 * epoch milliseconds.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "StateStorageItem")
data class StateStorageItem(
        @DatabaseField(id = true)
        val id: String = "",
        @DatabaseField
        val data: String = "",
        @DatabaseField
        val time: Long = System.currentTimeMillis()
)
