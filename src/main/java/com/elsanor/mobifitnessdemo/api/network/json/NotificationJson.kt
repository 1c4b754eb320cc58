/*
 * Models a notification with an optional nested data block holding its type and a news id.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType

data class NotificationJson(val id: Long? = null,
                            val message: String? = null,
                            val publishDate: String? = null,
                            val data: Data? = null) {

    /**
     * newsId is non-null and stays 0 when no value is given.
     */
    data class Data(val type: NotificationType? = null,
                    val newsId: Long = 0)
}
