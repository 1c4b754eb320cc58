/*
 * Holds one club as parsed from JSON by Gson, with @SerializedName mapping keys such as sortOrder,
 * default and colorSchemeData onto differently named properties, and timezone accepted under three
 * spellings. Photos and country are nested records read the same way. The only behaviour is
 * getTimeZoneValue, which turns the raw timeZone text into a signed millisecond offset.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson
import com.elsanor.mobifitnessdemo.utils.LogHelper

data class ClubJson(
    val id: Long? = 0,
    val title: String? = null,
    val city: String? = null,
    val address: String? = null,
    val siteUrl: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val description: String? = null,
    val workingHours: String? = null,
    val virtualTourUrl: String? = null,
    val coordinatesLatLong: List<Double>? = null,
    val country: CountryJson? = null,
    @SerializedName("sortOrder")
    val position: Int? = 0,
    @SerializedName("default")
    val isDefaultUserClub: Boolean? = false,
    val scheduleOpenAt: String? = null,
    val scheduleCache: Int? = null,
    @SerializedName(value = "timezone", alternate = ["timeZone", "TimeZone"])
    val timeZone: String? = null,
    val photos: List<ClubPhotoJson>? = null,
    val logo: String? = null,
    @SerializedName("colorSchemeData")
    val colorSettings: ColorSettingsJson? = null,
    val integration: String? = null,
    val registrationUrl: String? = null,
    val currentLoad: String? = null,
    val loadSpelling: Int? = null,
    val replenishAccountBalance: Boolean? = null,
    val reserveCommentEnabled: Boolean? = null,
    val prolongationAction: String? = null,
    val integrationImageAuthToken: String? = null,
    val authType: String? = null,
    val vkUrl: String? = null,
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val telegramUrl: String? = null,
    val okUrl: String? = null,
    val instagramUrl: String? = null,
    val whatsAppUrl: String? = null,
    @SerializedName("giftCertificateActivationField")
    val giftCertificateEnabled: Boolean? = false
) {

    // One club photo in two resolutions, with isDefault read from the JSON key default.
    data class ClubPhotoJson(
        val normal: String? = null,
        val high: String? = null,
        @SerializedName("default")
        val isDefault: Boolean? = false
    )

    // Converts an offset like "+03:00" into milliseconds; 0 when missing or malformed.
    fun getTimeZoneValue(): Int = timeZone?.let { zone ->
        val zoneHours = zone.split(":", limit = 2)
        /**
         * With limit 2, text without a colon, such as a zone name, gives one part and yields 0.
         * Extra colons stay in the minutes part, so "01:02:03" fails on "02:03" and also yields 0.
         */
        if (zoneHours.size != 2) return@let 0

        val result = runCatching {
            val hours = zoneHours[0]
            // The sign from the hours part applies to the whole sum, so "-05:30" gives -(5 *
            // 3,600,000 + 30 * 60,000) = -19,800,000.
            val sign = if (hours.startsWith("-")) -1 else 1
            val value = if (hours.startsWith("-") || hours.startsWith("+")) hours.substring(1) else hours
            (sign * (value.toInt() * 3_600_000L +
                    zoneHours[1].toInt() * 60_000L)).toInt()
        }
        /**
         * A number that fails to parse, such as the hours part of "UTC+03:00", is logged here
         * before falling back to 0.
         */
        result.exceptionOrNull()?.run(LogHelper::printStackTrace)
        result.getOrNull() ?: 0
    } ?: 0

}
