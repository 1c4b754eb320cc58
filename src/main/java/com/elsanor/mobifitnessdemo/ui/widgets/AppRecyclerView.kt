/*
 * RecyclerView whose background and edge glow follow a color palette passed to applyStyle. An XML
 * enum chooses the background color, and in the layout editor the list styles itself from
 * SchemePreviewHelper's values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppRecyclerView : RecyclerView, ColorStyler.Styleable {

    private var bgTintEnum = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).apply {
            bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)

            recycle()
        }

        if (isInEditMode) SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // A tint list has no effect without a background drawable, so a plain color drawable
            // is installed first when none exists.
            if (background == null) background = ColorDrawable(it)
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }

        // The edge glow uses the palette's primary color regardless of the enum and is skipped in
        // the layout editor.
        if (!isInEditMode) EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
    }
}
