/*
 * Gives a CardView a card background color from the app's color palette. The tint enum is read
 * from the shared AppBackgroundView attributes, and applyStyle resolves it through the palette and
 * passes the result to setCardBackgroundColor.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppMaterialCardView : CardView, ColorStyler.Styleable {
    /**
     * backgroundTintEnum is public, but a new value only takes effect the next time applyStyle
     * runs.
     */
    var backgroundTintEnum = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes, the method returns early, so the enum stays 0 and the layout-editor
        // preview below is skipped.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).apply {
            backgroundTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
            recycle()
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(backgroundTintEnum) { setCardBackgroundColor(it) }
    }
}
