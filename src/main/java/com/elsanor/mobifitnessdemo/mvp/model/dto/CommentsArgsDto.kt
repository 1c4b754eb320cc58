/*
 * Moves staff and club ids through a Bundle; toBundle and the Bundle constructor use the same two
 * keys, so a round trip gives an equal object.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

/**
 * Identifies whose comments are shown: the instructor (staff) and the club.
 */
data class CommentsArgsDto(
    val staffId: String = "",
    val clubId: String = ""
) {

    /**
     * A null bundle or missing keys give empty strings.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_STAFF_ID).orEmpty(),
        bundle?.getString(PARAM_CLUB_ID).orEmpty()
    )

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_STAFF_ID, staffId)
        bundle.putString(PARAM_CLUB_ID, clubId)
        return bundle
    }

    companion object {
        private const val PARAM_STAFF_ID = "staff_id"
        private const val PARAM_CLUB_ID = "club_id"
    }
}
