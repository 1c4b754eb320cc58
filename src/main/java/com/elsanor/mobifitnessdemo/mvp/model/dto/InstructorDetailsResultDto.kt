/*
 * Packs an instructor details result into a Bundle or an Intent's extras and reads it back. The
 * Intent constructor delegates to the Bundle one, so a null intent, null extras or absent keys
 * yield the EMPTY field values.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.content.Intent
import android.os.Bundle

data class InstructorDetailsResultDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelected: Boolean = false
) {

    constructor(intent: Intent?) : this(intent?.extras)

    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getBoolean(PARAM_SELECTED, EMPTY.isSelected) ?: EMPTY.isSelected
    )

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_CLUB_ID, clubId)
        bundle.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bundle.putBoolean(PARAM_SELECTED, isSelected)
        return bundle
    }

    /**
     * Wraps toBundle in a fresh Intent, the same form the Intent constructor reads back.
     */
    fun toIntentData(): Intent {
        return Intent().putExtras(toBundle())
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_SELECTED = "is_selected"
        val EMPTY = InstructorDetailsResultDto()
    }

}
