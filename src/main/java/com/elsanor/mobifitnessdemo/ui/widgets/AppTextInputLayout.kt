/*
 * Material text-input container whose icons, error parts, hint texts and box outline are colored
 * from a palette. Its enum slots default to 0 and are read from the AppTextInputLayout attributes.
 * applyStyle sets the fixed icon and warning colors, then the enum-driven text colors, and last
 * derives a box stroke ColorStateList from the hint, primary and base colors. Edit mode previews
 * it with SchemePreviewHelper's palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppTextInputLayout: TextInputLayout, ColorStyler.Styleable {

    /**
     * Without attrs, initAttrs never runs, so no preview styling is applied.
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var baseTintEnum = 0
    var bgTintEnum = 0
    var textTintEnum = 0
    var hintTintEnum = 0
    var primaryTintEnum = 0

    private fun initAttrs(attrs: AttributeSet?) {
        if(attrs != null) {
            // Absent attributes keep the field's initial value of 0, and the TypedArray is
            // recycled after reading.
            context.obtainStyledAttributes(attrs, R.styleable.AppTextInputLayout).apply {
                bgTintEnum =
                    getInt(R.styleable.AppTextInputLayout_backgroundTintEnum, bgTintEnum)
                textTintEnum =
                    getInt(R.styleable.AppTextInputLayout_textTintEnum, textTintEnum)
                hintTintEnum =
                    getInt(R.styleable.AppTextInputLayout_hintTintEnum, hintTintEnum)
                primaryTintEnum = getInt(
                    R.styleable.AppTextInputLayout_primaryTintEnum,
                    primaryTintEnum
                )
                baseTintEnum = getInt(
                    R.styleable.AppTextInputLayout_baseTintEnum,
                    baseTintEnum
                )
                recycle()
            }
        }

        if(isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // Icon and warning colors come straight from palette fields and do not depend on any enum
        // slot.
        setStartIconTintList(ColorStateList.valueOf(colorPalette.icon))
        setEndIconTintList(ColorStateList.valueOf(colorPalette.icon))

        setErrorIconTintList(ColorStateList.valueOf(colorPalette.warning))
        setErrorTextColor(ColorStateList.valueOf(colorPalette.warning))
        setBoxStrokeErrorColor(ColorStateList.valueOf(colorPalette.warning))
        setCounterOverflowTextColor(ColorStateList.valueOf(colorPalette.warning))

        colorPalette.applyValidColor(bgTintEnum) {
            setBoxBackgroundColor(it)
        }
        colorPalette.applyValidColor(textTintEnum) {
            setCounterTextColor(ColorStateList.valueOf(it))
            setPrefixTextColor(ColorStateList.valueOf(it))
            setSuffixTextColor(ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(hintTintEnum) {
            setHelperTextColor(ColorStateList.valueOf(it))
            setDefaultHintTextColor(ColorStateList.valueOf(it))
            setHintTextColor(ColorStateList.valueOf(it))
            setPlaceholderTextColor(ColorStateList.valueOf(it))
        }

        //border colors
        val normalBorderColor = getHintTextColor()?.defaultColor ?: Color.TRANSPARENT

        // Focused and disabled outlines use the primary and base slot colors when applyValidColor
        // supplies them, and otherwise the normal border color.
        val focusedBorderColor = colorPalette.let { palette ->
            var focusedBorderColor = normalBorderColor
            palette.applyValidColor(primaryTintEnum) {
                focusedBorderColor = it
            }
            focusedBorderColor
        }

        val disabledBorderColor =  colorPalette.let { palette ->
            var disabledBorderColor = normalBorderColor
            palette.applyValidColor(baseTintEnum) {
                disabledBorderColor = it
            }
            disabledBorderColor
        }

        // 256 * 0.1171875 = 30, so the fill keeps the disabled color's RGB at alpha 30 of 255.
        val fillColor = disabledBorderColor.colorWithAlpha(backgroundAlpha)

        // ColorStateList takes the first entry whose states match. Focus therefore wins over press
        // or hover, a disabled field gets the dimmed color, and the empty set catches every other
        // state.
        val stateIds = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        // The disabled entry uses alpha 68, from 256 * 0.265625.
        var stateColors = intArrayOf(
            focusedBorderColor,
            focusedBorderColor,
            focusedBorderColor,
            disabledBorderColor.colorWithAlpha(disabledAlpha),
            fillColor
        )
        setBoxStrokeColorStateList(ColorStateList(stateIds, stateColors))
    }


    private var textAlpha = 0.8745f
    private var backgroundAlpha = 0.1171875f
    private var disabledAlpha = 0.265625f

    /**
     * Scales the alpha to 0–256 and clamps at 255, so 1.0 gives 255 rather than overflowing the
     * byte. toInt truncates, so 0.8745 gives 223.
     */
    private fun Int.colorWithAlpha(alpha: Float): Int =
        ColorUtils.setAlphaComponent(this, minOf(255, (256 * alpha).toInt()))
}
