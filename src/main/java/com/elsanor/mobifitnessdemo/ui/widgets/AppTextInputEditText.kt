/*
 * Material text field that takes its colors from a palette instead of fixed resources. Six palette
 * enum slots start from defaults and are overridden from the AppTextInputEditText styleable
 * attributes during inflation. They become colors only when applyStyle receives a ColorPalette,
 * and the layout editor previews this with SchemePreviewHelper's palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

open class AppTextInputEditText: TextInputEditText, ColorStyler.Styleable
{
    // This constructor skips initAttrs, so a view built in code keeps an untinted background and
    // gets no preview styling.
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

    // Kotlin runs these initializers before any secondary constructor body, so initAttrs sees them
    // as the defaults for absent attributes.
    var bgTintEnum = 0
    var textTintEnum = 7
    var textLinkTintEnum = 11
    var hintTintEnum = 8
    var primaryTintEnum = 1
    var baseTintEnum = 8

    private fun initAttrs(attrs: AttributeSet?){
        if(attrs != null) {
            // The TypedArray is read once and must be recycled, and each getInt falls back to the
            // field's current value.
            context.obtainStyledAttributes(attrs, R.styleable.AppTextInputEditText).apply {
                bgTintEnum =
                    getInt(R.styleable.AppTextInputEditText_backgroundTintEnum, bgTintEnum)
                textTintEnum =
                    getInt(R.styleable.AppTextInputEditText_textTintEnum, textTintEnum)
                textLinkTintEnum =
                    getInt(R.styleable.AppTextInputEditText_textLinkTintEnum, textLinkTintEnum)
                hintTintEnum =
                    getInt(R.styleable.AppTextInputEditText_hintTintEnum, hintTintEnum)
                primaryTintEnum = getInt(
                    R.styleable.AppTextInputEditText_primaryTintEnum,
                    primaryTintEnum
                )
                baseTintEnum = getInt(
                    R.styleable.AppTextInputEditText_baseTintEnum,
                    baseTintEnum
                )
                recycle()
            }
        }

        // Clears the background tint up front; applyStyle replaces it only when bgTintEnum yields
        // a color.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.TRANSPARENT))

        // Only the layout preview styles itself here; at runtime the colors stay as inflated until
        // applyStyle is called with a real palette.
        if(isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    // Each setter runs inside applyValidColor's block, so whether a slot changes depends on that
    // palette method supplying a color for its enum. primaryTintEnum drives the text selection
    // highlight color.
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(textTintEnum) {
            setTextColor(it)
        }
        colorPalette.applyValidColor(textLinkTintEnum) {
            setLinkTextColor(it)
        }
        colorPalette.applyValidColor(hintTintEnum) {
            setHintTextColor(it)
        }

        colorPalette.applyValidColor(primaryTintEnum) {
            setHighlightColor(it)
        }
    }
}
