/*
 * Extends the MaterialEditText widget so that its background, text, link, hint, primary and base
 * colors can be driven by a color palette. Each color is picked by an integer field that XML
 * attributes may override while the view is constructed. Later, applyStyle passes each integer to
 * the palette's applyValidColor and feeds the color that method supplies into the matching setter.
 * The error color comes straight from the palette's warning color. In the layout editor the
 * constructor applies a preview palette at once.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.rengwuxian.materialedittext.MaterialEditText

open class AppMaterialEditText4 : MaterialEditText, ColorStyler.Styleable {
    /**
     * These defaults survive whenever the matching XML attribute is absent, because initAttrs
     * passes each current value as the getInt fallback.
     */
    var bgTintEnum: Int = 0
    var textTintEnum: Int = 7
    var textLinkTintEnum: Int = 11
    var hintTintEnum: Int = 8
    var primaryTintEnum: Int = 1
    var baseTintEnum: Int = 8

    /**
     * No AttributeSet here, so initAttrs is skipped: the defaults stand and no edit-mode preview
     * is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs,
                R.styleable.AppMaterialEditText4).let { typedArray ->
                bgTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_backgroundTintEnum, bgTintEnum)
                textTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_textTintEnum, textTintEnum)
                textLinkTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_textLinkTintEnum, textLinkTintEnum)
                hintTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_hintTintEnum, hintTintEnum)
                primaryTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_primaryTintEnum, primaryTintEnum)
                baseTintEnum = typedArray.getInt(R.styleable.AppMaterialEditText4_baseTintEnum, baseTintEnum)
                // Recycled only after every read, since the TypedArray must not be touched once
                // returned.
                typedArray.recycle()
            }
        }
        if (isInEditMode) {
            SchemePreviewHelper.apply {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(textTintEnum) {
            setMetTextColor(it)
        }
        colorPalette.applyValidColor(textLinkTintEnum) {
            setLinkTextColor(it)
        }
        colorPalette.applyValidColor(hintTintEnum) {
            setMetHintTextColor(it)
        }
        colorPalette.applyValidColor(primaryTintEnum) {
            setPrimaryColor(it)
        }
        colorPalette.applyValidColor(baseTintEnum) {
            setBaseColor(it)
        }
        // Unlike the other colors, this one is not routed through applyValidColor and is set on
        // every call.
        setErrorColor(colorPalette.warning)
    }
}
