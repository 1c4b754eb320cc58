/*
 * Extends the Material floating action button so its background, icon and ripple colors come from
 * three palette enums. The enums are read from XML in the attribute constructors and, in the
 * layout editor, applied at once with a preview palette. applyStyle maps each enum to a color and
 * sets the matching property.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppFloatingActionButton : FloatingActionButton, ColorStyler.Styleable {

    /**
     * These enums are public and can be changed in code. The new colors appear only after
     * applyStyle is called again.
     */
    var backgroundTintEnum: Int = 0
    var iconTintEnum: Int = 0
    var rippleTintEnum: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppFloatingActionButton)
        // Each enum uses its current field value, 0, as the default when the attribute is absent.
        backgroundTintEnum = array.getInt(R.styleable.AppFloatingActionButton_backgroundTintEnum, backgroundTintEnum)
        iconTintEnum = array.getInt(R.styleable.AppFloatingActionButton_iconTintEnum, iconTintEnum)
        rippleTintEnum = array.getInt(R.styleable.AppFloatingActionButton_rippleTintEnum, rippleTintEnum)
        array.recycle()

        if (isInEditMode) {
            SchemePreviewHelper.apply {
                this@AppFloatingActionButton.applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    /**
     * imageTintList on ImageView belongs to API 21 and later, which is why the NewApi lint check
     * is suppressed here.
     */
    @SuppressLint("NewApi")
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(backgroundTintEnum) {
            backgroundTintList = ColorStateList.valueOf(it)
        }
        colorPalette.applyValidColor(iconTintEnum) {
            imageTintList = ColorStateList.valueOf(it)
        }
        colorPalette.applyValidColor(rippleTintEnum) {
            rippleColor = it
        }
    }
}
