/*
 * Describes a waiting list's enabled flag and optional record; RecordJson is reused by
 * ScheduleItemRelationStatusJson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class ScheduleWaitingListJson(
    @SerializedName("enabled") var enabled: Boolean? = null,
    @SerializedName("record") var record: RecordJson? = null
) {
    data class RecordJson(
        @SerializedName("id") var id: String? = null,
        @SerializedName("comment") var comment: String? = null
    )
}
