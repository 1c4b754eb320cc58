/*
 * Provides a plain View whose background color comes from a palette enum read from XML. applyStyle
 * resolves the enum through the palette and either tints an existing ColorDrawable background or
 * sets a background color.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppDivider : View, ColorStyler.Styleable {

    private var bgTintEnum: Int = 0

    /**
     * This constructor reads no attributes, so bgTintEnum stays 0 and no edit-mode preview is
     * applied.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppDivider)
        bgTintEnum = array.getInt(R.styleable.AppDivider_backgroundTintEnum, 0)
        array.recycle()

        if (isInEditMode) {
            SchemePreviewHelper.apply {
                this@AppDivider.applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            applyBackgroundColor(it)
        }
    }

    /**
     * The check passes only when the current background is a ColorDrawable. In that case the
     * drawable tinted by DrawableProcessor replaces it. With no background or any other drawable
     * type, setBackgroundColor is used instead.
     */
    private fun applyBackgroundColor(color: Int) {
        val bg = background
        if ((bg == null || bg is ColorDrawable) && background != null) {
            ViewCompat.setBackground(this, DrawableProcessor(context).setTint(background, color))
        } else {
            setBackgroundColor(color)
        }
    }
}
