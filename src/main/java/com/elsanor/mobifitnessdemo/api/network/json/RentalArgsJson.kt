/*
 * Holds the arguments of a rental request for Gson; each field defaults to null, so a caller sets
 * only the ids that apply.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class RentalArgsJson(
    @SerializedName("rentalId") val rentalId: String? = null,
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("clubId") val clubId: String? = null,
    @SerializedName("recordArray") val recordArray: List<Record>? = null,
    @SerializedName("resources") val resources: List<String>? = null
) {
    /**
     * One booked slot; it has no annotations, so Gson uses dateTime and length as its keys.
     */
    data class Record(val dateTime: String, val length: Int)
}
