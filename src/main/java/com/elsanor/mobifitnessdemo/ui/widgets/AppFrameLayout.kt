/*
 * Provides a FrameLayout whose background tint comes from a palette enum. The enum is read from
 * the AppBackgroundView styleable or set later through setBackgroundTintEnum. Both paths end in
 * applyPalette, which makes sure a background exists and then sets its tint list.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppFrameLayout : FrameLayout, ColorStyler.Styleable {

    private var bgTintEnum: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        // This view reads the AppBackgroundView styleable, not a styleable of its own name.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView)
        bgTintEnum = array.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
        array.recycle()

        if (isInEditMode) {
            SchemePreviewHelper.apply {
                this@AppFrameLayout.applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        applyPalette(colorPalette)
    }

    private fun applyPalette(palette: ColorPalette) {
        palette.applyValidColor(bgTintEnum) {
            // A tint list has no visible effect without a background. A ColorDrawable in the same
            // color is therefore created first, and any existing background is only tinted.
            if (background == null) {
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this@AppFrameLayout, ColorStateList.valueOf(it))
        }
    }

    /**
     * The caller must pass the palette because the view does not store one. The new enum is
     * applied immediately rather than waiting for the next applyStyle call.
     */
    fun setBackgroundTintEnum(colorPalette: ColorPalette, bgTintEnum: Int) {
        this.bgTintEnum = bgTintEnum
        applyPalette(colorPalette)
    }
}
