/*
 * Supplies a fixed color scheme and the default palette for previewing the design. Both values are
 * constants, so every call returns the same objects, and the scheme is built once, when the object
 * is first used.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Color
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

object SchemePreviewHelper {

    /**
     * Colors are parsed from hex strings into ARGB ints once, when the object is initialized.
     */
    private val scheme: SchemeProperties =
        SchemeProperties(
            4,
            navBarType = "common1",
            leftMenu = NavigationProperties(
                variant = "main1",
                backgroundType = "color",
                backgroundColor = Color.parseColor("#ffffff"),
                iconsColor = Color.parseColor("#ff9800"),
                textColor = Color.parseColor("#000000"),
                separatorColor = Color.parseColor("#f4f4f4"),
                activeItemColor = Color.parseColor("#ffffff"),
                badgeColor = Color.parseColor("#000000"),
                activeItemBackgroundColor = Color.parseColor("#ff9800"),
            ),
        )

    fun colorPalette(): ColorPalette = ColorPalette.DEFAULT

    fun schemeProperties(): SchemeProperties = scheme
}
