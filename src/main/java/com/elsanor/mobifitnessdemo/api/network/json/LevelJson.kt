/*
 * Gson-parsed level record, with each property tied to its JSON key by @SerializedName; any
 * missing key stays null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class LevelJson(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("sortOrder")
        var sortOrder: Int? = null
)
