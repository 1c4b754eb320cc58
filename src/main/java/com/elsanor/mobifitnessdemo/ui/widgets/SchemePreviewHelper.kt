package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * Provides fixed preview values: the default palette and one hard-coded scheme with navigation
 * colours.
 */
object SchemePreviewHelper {

    /**
     * Built once per process and shared; every call to schemeProperties returns this same
     * instance.
     */
    private val scheme: SchemeProperties =
        SchemeProperties(
            4,
            name = "common1",
            navigationProperties = NavigationProperties(
                name = "main1",
                style = "color",
                backgroundColor = Color.parseColor("#ffffff"),
                iconColor = Color.parseColor("#ff9800"),
                textColor = Color.parseColor("#000000"),
                dividerColor = Color.parseColor("#f4f4f4"),
                unselectedIconColor = Color.parseColor("#ffffff"),
                unselectedTextColor = Color.parseColor("#000000"),
                accentColor = Color.parseColor("#ff9800"),
            ),
        )

    fun colorPalette(): ColorPalette = ColorPalette.DEFAULT

    fun schemeProperties(): SchemeProperties = scheme
}
