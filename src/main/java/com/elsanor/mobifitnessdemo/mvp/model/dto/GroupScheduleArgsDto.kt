/*
 * Carries the group schedule arguments through an Android Bundle. The Bundle constructor reads
 * back what toBundle writes under the same private keys. A null bundle or a missing key falls back
 * to the matching EMPTY default.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class GroupScheduleArgsDto(
    val clubId: String = "",
    val instructorId: String = "",
    val instructorTitle: String = "",
    val onlyCommerce: Boolean = false
) {

    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_INSTRUCTOR_TITLE) ?: EMPTY.instructorTitle,
        bundle?.getBoolean(PARAM_ONLY_COMMERCE, EMPTY.onlyCommerce) ?: EMPTY.onlyCommerce
    )


    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_CLUB_ID, clubId)
        bundle.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bundle.putString(PARAM_INSTRUCTOR_TITLE, instructorTitle)
        bundle.putBoolean(PARAM_ONLY_COMMERCE, onlyCommerce)
        return bundle
    }

    /**
     * Data class equality compares all four fields, so this is true only when every field equals
     * its default, as it does after reading a null bundle.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_ONLY_COMMERCE = "param_only_commerce"
        private const val PARAM_INSTRUCTOR_TITLE = "instructor_title"
        val EMPTY = GroupScheduleArgsDto()
    }

}
