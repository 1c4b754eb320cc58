package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class InstructorDetailsArgsDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelectAction: Boolean = false
) {

    /**
     * isSelectAction is always false here, because toBundle never writes it.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID).orEmpty(),
        bundle?.getString(PARAM_CLUB_ID).orEmpty(),
        false
    )

    /**
     * Only the two ids are stored, so a round trip through the bundle resets isSelectAction to
     * false.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_CLUB_ID, clubId)
        bundle.putString(PARAM_INSTRUCTOR_ID, instructorId)
        return bundle
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
    }

}
