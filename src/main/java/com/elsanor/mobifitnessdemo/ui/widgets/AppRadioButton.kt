/*
 * Radio button that reads two enum values from XML, one for its background tint and one for its
 * button tint, and recolors itself when applyStyle receives a palette. In the layout editor it
 * styles itself at once from SchemePreviewHelper's values.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppRadioButton : AppCompatRadioButton, ColorStyler.Styleable {

    var bgTintEnum = 0

    var iconTintEnum = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.AppRadioButton).apply {
            bgTintEnum = getInt(R.styleable.AppIconView_backgroundTintEnum, 0)
            iconTintEnum = getInt(R.styleable.AppIconView_iconTintEnum, 0)

            recycle()
        }

        // Outside the layout editor nothing in this class calls applyStyle, so the caller has to
        // supply a palette.
        if (isInEditMode) SchemePreviewHelper.run { applyStyle(colorPalette(), schemeProperties()) }
    }

    @SuppressLint("NewApi")
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }

        colorPalette.applyValidColor(iconTintEnum) {
            // The disabled look defaults to the icon color at alpha 0x40, which is 64 of 255,
            // about a quarter opacity.
            var disableColor = ColorUtils.setAlphaComponent(it, 0x40)

            // A disabled color already in the current tint list wins over the derived one, so
            // restyling keeps whatever disabled tint was set earlier.
            disableColor = buttonTintList?.getColorForState(intArrayOf(-android.R.attr.state_enabled), disableColor)
                ?: disableColor

            buttonTintList = ColorProcessor(context).getColorStateList(it, it, disableColor)
        }
    }
}
