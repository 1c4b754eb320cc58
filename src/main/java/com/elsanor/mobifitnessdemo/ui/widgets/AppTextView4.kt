/*
 * Text view whose background, text, link and hint colors come from palette enum slots read from
 * AppTextView4 attributes. applyStyle converts the slots into colors, and setTextTintEnum changes
 * only the text slot at runtime. Edit mode previews the result with SchemePreviewHelper's palette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppTextView4 : AppCompatTextView, ColorStyler.Styleable {

    /**
     * Built from code, this view skips initAttrs and keeps all slots at 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    var bgTintEnum = 0
    var textTintEnum = 0
    var textLinkTintEnum = 0
    var hintTintEnum = 0

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // Missing attributes keep 0, and the TypedArray must be recycled once read.
            context.obtainStyledAttributes(attrs, R.styleable.AppTextView4).apply {
                bgTintEnum = getInt(R.styleable.AppTextView4_backgroundTintEnum, bgTintEnum)
                textTintEnum = getInt(R.styleable.AppTextView4_textTintEnum, textTintEnum)
                textLinkTintEnum =
                    getInt(R.styleable.AppTextView4_textLinkTintEnum, textLinkTintEnum)
                hintTintEnum = getInt(R.styleable.AppTextView4_hintTintEnum, hintTintEnum)
                recycle()
            }
        }

        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    /**
     * Stores the new enum so a later applyStyle reuses it, then recolors the text from the given
     * palette and invalidates to redraw.
     */
    fun setTextTintEnum(colorPalette: ColorPalette, textTintEnum: Int) {
        this.textTintEnum = textTintEnum
        colorPalette.applyValidColor(this.textTintEnum) {
            setTextColor(it)
        }
        invalidate()
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            // A plain color or absent background is replaced by a solid color. Any other drawable
            // is tinted instead, so its shape is kept.
            if (background is ColorDrawable || background == null)
                setBackgroundColor(it)
            else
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
    }
}
