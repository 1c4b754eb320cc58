/*
 * Club pass model whose JSON key validThru is read into validUntil through SerializedName.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.google.gson.annotations.SerializedName

data class ClubPassJson(
    val code: String? = null,
    @SerializedName("validThru")
    val validUntil: String? = null,
    val type: String? = null
)
