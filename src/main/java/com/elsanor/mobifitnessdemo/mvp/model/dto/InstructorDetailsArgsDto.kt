package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class InstructorDetailsArgsDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelectAction: Boolean = false
) {

    /**
     * isSelectAction is false when the bundle does not contain it.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID).orEmpty(),
        bundle?.getString(PARAM_CLUB_ID).orEmpty(),
        bundle?.getBoolean(PARAM_IS_SELECT_ACTION, false) ?: false
    )

    /**
     * The two ids and isSelectAction are stored, so a round trip through the bundle keeps them.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_CLUB_ID, clubId)
        bundle.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bundle.putBoolean(PARAM_IS_SELECT_ACTION, isSelectAction)
        return bundle
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_IS_SELECT_ACTION = "is_select_action"
    }

}
