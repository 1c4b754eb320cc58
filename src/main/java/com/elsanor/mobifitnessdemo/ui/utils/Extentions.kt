/*
 * Inflates layouts and styles views through ColorStyler with a palette provider, and reads whether
 * the night UI mode is on.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

fun ColorStyler.PaletteProvider.inflateView(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(this)

fun <T: View> T.withPalette(provider: ColorStyler.PaletteProvider) : T = apply {
        ColorStyler.apply(this, provider)
}

fun Context.isDarkThemeOn(): Boolean {
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}
