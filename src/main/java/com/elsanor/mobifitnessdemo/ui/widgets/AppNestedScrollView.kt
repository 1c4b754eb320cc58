/*
 * A NestedScrollView whose background tint and overscroll edge glow follow the app color palette.
 * The tint index is read from the AppBackgroundView attributes during construction. applyStyle
 * then turns that index into a color through the palette, and the glow takes the palette's primary
 * color.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppNestedScrollView : NestedScrollView, ColorStyler.Styleable {
    private var bgTintEnum: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Returning here also skips the edit-mode preview, so a view built without attributes
        // stays unstyled until applyStyle is called.
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).let { typedArray ->
            bgTintEnum = typedArray.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
            typedArray.recycle()
        }
        if (isInEditMode) {
            SchemePreviewHelper.apply {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // A tint list needs a background drawable to act on, so one is created from the same
            // color; an existing background is kept and only tinted.
            if (background == null) {
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        EdgeEffectViewUtils.setEdgeGlowColor(this,colorPalette.primary)
    }
}
