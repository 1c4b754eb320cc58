/*
 * Moves a schedule item id and club id through a Bundle; toBundle and the Bundle constructor share
 * the two keys, so a round trip gives an equal object.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

/**
 * Identifies the schedule item shown and its club; a blank club id means the stored club.
 */
data class ScheduleItemArgsDto(
    val id: String = "",
    val clubId: String = ""
) {

    /**
     * A null bundle or missing keys give empty strings.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_ID).orEmpty(),
        bundle?.getString(PARAM_CLUB_ID).orEmpty()
    )

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_ID, id)
        bundle.putString(PARAM_CLUB_ID, clubId)
        return bundle
    }

    companion object {
        private const val PARAM_ID = "schedule_item_id"
        private const val PARAM_CLUB_ID = "club_id"
    }
}
