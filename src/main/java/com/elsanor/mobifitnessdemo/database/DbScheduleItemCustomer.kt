/*
 * Maps one customer's booking state for one schedule item to an OrmLite table row. Every column
 * has a default, so Kotlin generates the no-argument constructor OrmLite needs. The database
 * assigns the id on insert, so new rows keep the default 0.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "ScheduleItemCustomer")
data class DbScheduleItemCustomer(
        @DatabaseField(generatedId = true)
        val id: Long                    = 0,
        @DatabaseField
        val scheduleItemId: String      = "",
        @DatabaseField
        val customerId: String          = "",
        @DatabaseField
        val comment: String?            = "",
        @DatabaseField
        val reserved: Boolean           = false,
        @DatabaseField
        val temporarilyReserved: Boolean= false,
        @DatabaseField
        val bookingStatus: String       = "",
        @DatabaseField
        val waitingListEnabled: Boolean = false,
        @DatabaseField
        val waitingRecordId: String     = "",
        @DatabaseField
        val waitingComment: String      = "",
        @DatabaseField
        val hookStatus: String          = "",
        @DatabaseField
        val hookMessage: String         = ""
) {
    companion object {
        /**
         * Equals the scheduleItemId property name, which OrmLite uses as the column name because
         * no columnName is given.
         */
        const val COLUMN_SCHEDULE_ID = "scheduleItemId"
    }
}
