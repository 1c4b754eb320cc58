/*
 * Gives a LinearLayout a background color taken from the app's color palette. The tint enum is
 * read from the shared AppBackgroundView attributes. When applyStyle runs, it installs a
 * ColorDrawable if there is no background yet and then tints the background with the palette
 * color.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppLinearLayout : LinearLayout, ColorStyler.Styleable {
    private var bgTintEnum: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes, the method returns early, so bgTintEnum stays 0 and the
        // layout-editor preview below is skipped.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).apply {
            bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
            recycle()
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // An existing background is kept and only tinted, while a missing one is created so
            // the tint has something to color.
            if (background == null) {
                background = ColorDrawable(it)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }
}
