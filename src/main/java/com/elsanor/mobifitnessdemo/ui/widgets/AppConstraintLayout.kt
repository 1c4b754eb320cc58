/*
 * A constraint layout whose background colour comes from a palette index read from XML.
 * applyDesign can switch it between a card look and a plain look. applyStyle resolves the index
 * and tints the background, while applyDesign sets the index, applies card margins and then
 * restyles.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.applyCardMargins

class AppConstraintLayout: ConstraintLayout, ColorStyler.Styleable, CardAwareView {

    private var bgTintEnum = 0

    /**
     * Built from code, this layout keeps index 0 until applyDesign sets it.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
            .apply {
                bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, bgTintEnum)
                recycle()
            }

        if (isInEditMode) {
            val colorPalette = SchemePreviewHelper.colorPalette()
            val schemeProperties = SchemePreviewHelper.schemeProperties()
            applyStyle(colorPalette, schemeProperties)
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {

        colorPalette.applyValidColor(bgTintEnum) {
            // With no background there would be nothing to tint, so a ColorDrawable is created
            // first; an existing drawable is kept and tinted.
            if (background == null) {
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }

    override fun applyDesign(isCardEnabled: Boolean, colorPalette: ColorPalette) {
        // This overwrites the index read from XML, so every later applyStyle uses the card or
        // plain background colour (palette indices 2 and 1).
        bgTintEnum = if (isCardEnabled) {
            // The card corner radius in pixels goes to the margins helper, while the plain branch
            // calls it with no argument.
            val radius = context.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
            applyCardMargins(radius)
            2
        } else {
            applyCardMargins()
            1
        }
        // applyStyle here reads no scheme properties, so the empty set is enough.
        applyStyle(colorPalette, SchemeProperties.EMPTY)
    }
}
