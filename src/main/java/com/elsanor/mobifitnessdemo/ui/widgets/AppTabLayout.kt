/*
 * Gives a Material TabLayout the colours of the current palette when the ColorStyler styles it;
 * only the palette is used, and the scheme properties are ignored.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.google.android.material.tabs.TabLayout

/**
 * Tabs in the palette's colours: secondary text for the tabs, primary for the selected tab and its
 * indicator.
 */
class AppTabLayout : TabLayout, ColorStyler.Styleable {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(palette: ColorPalette, properties: SchemeProperties) {
        // The first argument colours tabs that are not selected and the second the selected tab,
        // so tabs are secondary text and the selected one is primary, like its indicator.
        setTabTextColors(palette.textSecondary, palette.primary)
        setSelectedTabIndicatorColor(palette.primary)
    }
}
