/*
 * Helpers that read theme attributes and choose spelling-aware titles, leaving string lookup to
 * SpellingResHelper.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * The resource that a theme attribute points at, 0 when the theme has none.
 */
fun getResIdForAttribute(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to the final resource. An attribute
    // that holds a literal value and no resource also gives resourceId 0.
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

/**
 * The title of the club load block in the wording the club chose: 2 is the club's payload, any
 * other shown value its current load.
 */
fun getClubLoadTitle(spellingResHelper: SpellingResHelper, loadSpelling: Int): String =
    when (loadSpelling) {
        // Only FREE_PLACES gets the payload wording; every other value, including unknown ones,
        // gets the current-load wording.
        Club.LoadSpelling.FREE_PLACES -> spellingResHelper.getString(R.string.club_payload)
        else -> spellingResHelper.getString(R.string.current_club_load)
    }
