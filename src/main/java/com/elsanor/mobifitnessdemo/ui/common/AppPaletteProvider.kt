package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import javax.inject.Inject

/**
 * The application's palettes: each design type has the palette the franchise settings gave it,
 * and the canvas one is the default.
 */
class AppPaletteProvider @Inject constructor(
    private val franchisePrefs: FranchisePrefs
) : ColorStyler.PaletteProvider {

    override val palette: ColorPalette
        get() = franchisePrefs.getColorPalette("canvas")

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.schemeProperties

    override fun paletteByType(type: String): ColorPalette = franchisePrefs.getColorPalette(type)
}
