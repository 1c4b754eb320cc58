/*
 * Maps one row of the CustomerScheduleChain table, which links a customer id to a schedule item id
 * with a type string. The database generates id on insert, so an object not yet stored holds 0.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "CustomerScheduleChain")
data class DbCustomerScheduleChain(

    // Primary Key
    @DatabaseField(generatedId = true)
    val id: Long = 0,

    // Columns
    @DatabaseField
    val scheduleItemId: String = "",

    @DatabaseField
    val customerId: String = "",

    @DatabaseField
    val type: String = ""

) {
    /**
     * Column names equal the property names, so queries can refer to them.
     */
    companion object {
        // Columns
        const val COLUMN_SCHEDULE_ID: String = "scheduleItemId"
        const val COLUMN_CUSTOMER_ID: String = "customerId"
        const val COLUMN_TYPE: String = "type"

        // Customer Types
        const val TYPE_USER: String = "user"
        /**
         * These are the values defined here for the type column.
         */
        const val TYPE_WAITING_LIST: String = "waiting_list"

    }
}
