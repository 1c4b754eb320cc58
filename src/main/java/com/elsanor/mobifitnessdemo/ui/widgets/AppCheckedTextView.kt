/*
 * A checked text view whose text, hint, background and check-mark colours are chosen from a colour
 * palette by integer indices read from XML attributes. initAttrs stores the indices and sets a
 * default check mark. applyStyle then turns each index into a colour; the styler calls it, and in
 * the layout editor it is called with a sample palette. Without attributes every index stays 0.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppCheckedTextView: AppCompatCheckedTextView, ColorStyler.Styleable {

    private var textTintEnum = 0
    private var bgTintEnum = 0
    private var hintTintEnum = 0
    private var iconTintEnum = 0
    private var iconTintActivatedEnum = 0
    private var iconTintDisabledEnum = 0
    private var iconColorStateList: ColorStateList? = null

    /**
     * Built from code, this view skips initAttrs, so no default check mark is set and every index
     * stays 0.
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
        context.obtainStyledAttributes(attrs, R.styleable.AppCheckedTextView).apply {
            bgTintEnum = getInt(R.styleable.AppCheckedTextView_backgroundTintEnum, bgTintEnum)
            textTintEnum = getInt(R.styleable.AppCheckedTextView_textTintEnum, textTintEnum)
            hintTintEnum = getInt(R.styleable.AppCheckedTextView_hintTintEnum, hintTintEnum)
            iconTintEnum = getInt(R.styleable.AppCheckedTextView_iconTintEnum, iconTintEnum)
            // The activated and disabled indices fall back to the icon index read just above, so
            // iconTintEnum must be read first.
            iconTintActivatedEnum = getInt(R.styleable.AppCheckedTextView_iconTintActivatedEnum, iconTintEnum)
            iconTintDisabledEnum = getInt(R.styleable.AppCheckedTextView_iconTintDisabledEnum, iconTintEnum)
            recycle()
        }

        // Supplies the default check mark only when the XML set none.
        if (checkMarkDrawable == null) {
            checkMarkDrawable = DrawableProcessor.with(context)
                .getDrawable(R.drawable.selector_checkable_rect)
        }

        if (isInEditMode) {
            val colorPalette = SchemePreviewHelper.colorPalette()
            val schemeProperties = SchemePreviewHelper.schemeProperties()
            applyStyle(colorPalette, schemeProperties)
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {

        colorPalette.applyValidColor(textTintEnum) { setTextColor(it) }
        colorPalette.applyValidColor(hintTintEnum) { setHintTextColor(it) }
        colorPalette.applyValidColor(bgTintEnum) {
            val bg = background
            // A plain colour or a missing background is replaced by the colour; any other drawable
            // keeps its shape and is tinted instead.
            if (bg is ColorDrawable || bg == null) {
                setBackgroundColor(it)
            } else {
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
            }
        }

        colorPalette.applyColor(iconTintEnum, iconTintActivatedEnum, iconTintDisabledEnum) {
                // The icon is tinted only when the normal colour resolves; the activated and
                // disabled colours are passed on even when null.
                normal, activated, disabled -> if (normal != null) {
            iconColorStateList = ColorProcessor(context)
                .getColorStateList(normal, activated, disabled)
            checkMarkDrawable = DrawableProcessor.with(context)
                    .setTintList(checkMarkDrawable, iconColorStateList)
        }
        }
    }
}
