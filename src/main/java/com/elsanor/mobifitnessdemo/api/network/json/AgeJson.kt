/*
 * Gson-mapped age entry; id, title and sortOrder each stay null when the JSON omits them.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class AgeJson(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("sortOrder")
    var sortOrder: Int? = null
)
