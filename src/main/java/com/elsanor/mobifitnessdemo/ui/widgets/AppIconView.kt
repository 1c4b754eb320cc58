/*
 * Image view whose background and icon are each tinted with one palette color, chosen by two slots
 * read from XML attributes. applyStyle applies both, and the layout editor gets the preview
 * palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconView : AppCompatImageView, ColorStyler.Styleable {
    /**
     * These slots are public, but setting them changes nothing until applyStyle runs again.
     */
    var bgTintEnum: Int = 0
    var iconTintEnum: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppIconView).also { ta ->
                bgTintEnum = ta.getInt(R.styleable.AppIconView_backgroundTintEnum, bgTintEnum)
                iconTintEnum = ta.getInt(R.styleable.AppIconView_iconTintEnum, iconTintEnum)
                ta.recycle()
            }
        }
        // In the layout editor the preview palette is applied right away, so the icon shows its
        // colors there.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        // Unlike the checkable icon, the icon tint here is a single color for every state.
        colorPalette.applyValidColor(iconTintEnum) { color ->
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }
    }
}
