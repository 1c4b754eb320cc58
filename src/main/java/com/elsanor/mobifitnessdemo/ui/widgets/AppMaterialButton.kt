/*
 * Styles a MaterialButton from the app's color palette, covering its background, stroke, text,
 * ripple, icon tint and corner radius, with each part driven by its own tint enum read from XML.
 * It also lets the icon be hidden and shown again without losing it, by moving it to hiddenIcon,
 * and re-applies the stored alpha whenever the icon changes. The setIcon, setIconVisible and
 * setIconAlpha methods call one another, and they reach super.setIcon directly so the overrides do
 * not recurse. A corner-radius override can lock the radius against both applyStyle and outside
 * callers.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.button.MaterialButton
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.roundToInt

@SuppressLint("CustomViewStyleable")
open class AppMaterialButton : MaterialButton, ColorStyler.Styleable {
    private var iconAlpha: Float = 1.0f

    private var bgTintEnum: Int = 0
    private var strokeTintEnum: Int = 0
    private var textTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    private var ignoreCornerRadius = false
    private var iconVisible = true
    private var hiddenIcon: Drawable? = null
    /**
     * colorProcessor is assigned only in initAttrs, so applyStyle depends on one of the
     * constructors that take attributes having run.
     */
    private lateinit var colorProcessor: ColorProcessor

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

    fun getIconAlpha(): Float = iconAlpha

    private fun initAttrs(attrs: AttributeSet?) {
        colorProcessor = ColorProcessor(context)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AppMaterialButton)?.apply {
                iconVisible = getBoolean(R.styleable.AppMaterialButton_iconVisible, true)
                iconAlpha = getFloat(R.styleable.AppMaterialButton_iconAlpha, iconAlpha)
                bgTintEnum = getInt(R.styleable.AppMaterialButton_backgroundTintEnum, bgTintEnum)
                strokeTintEnum = getInt(R.styleable.AppMaterialButton_strokeTintEnum, strokeTintEnum)
                textTintEnum = getInt(R.styleable.AppMaterialButton_textTintEnum, textTintEnum)
                iconTintEnum = getInt(R.styleable.AppMaterialButton_iconTintEnum, iconTintEnum)
                ignoreCornerRadius = getBoolean(R.styleable.AppMaterialButton_ignoreCornerRadius, ignoreCornerRadius)
                recycle()
            }
        }

        // The XML visibility and alpha are applied after the attributes are read, so an icon set
        // by MaterialButton's own attributes is hidden or faded as configured.
        setIconVisible(iconVisible)
        setIconAlpha(iconAlpha)

        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            backgroundTintList = colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary)
        }

        colorPalette.applyValidColor(strokeTintEnum) {
            this.strokeColor = colorProcessor.getSimpleColorStateList(it, colorPalette.textSecondary)
        }

        colorPalette.applyValidColor(textTintEnum) {
            this.setTextColor(ColorStateList.valueOf(it))
            // The ripple uses the text color passed through getColorWithMultiAlpha with a factor
            // of 0.1.
            this.rippleColor = ColorStateList.valueOf(colorProcessor.getColorWithMultiAlpha(it, 0.1f))
        }

        colorPalette.applyValidColor(iconTintEnum) {
            iconTint = ColorStateList.valueOf(it)
        }
        // buttonsRadius is in dp; for example, 10 at density 2.75 gives 27.5, which is truncated
        // to 27 px. This assignment goes through the setCornerRadius override, so
        // ignoreCornerRadius blocks it.
        cornerRadius = (properties.buttonsRadius * resources.displayMetrics.density).toInt()
    }

    open fun setIconVisible(iconShow: Boolean) {
        iconVisible = iconShow
        if (!iconShow) {
            // An earlier hidden icon is kept when no icon is currently shown, so hiding twice does
            // not lose it.
            hiddenIcon = icon ?: hiddenIcon
            // super.setIcon is called to bypass the override below, which would otherwise clear
            // hiddenIcon and call back into this method.
            super.setIcon(null)
        } else if (hiddenIcon != null) {
            super.setIcon(hiddenIcon)
            hiddenIcon = null
            // A hidden icon did not receive alpha changes, so the alpha is re-applied once it is
            // restored.
            setIconAlpha(iconAlpha)
        }
    }

    open fun setIconAlpha(alpha: Float) {
        iconAlpha = alpha
        icon?.let {
            // The alpha is scaled to 0–255 and rounded; 0.5 gives 128. Only the icon currently
            // shown is affected.
            it.alpha = (iconAlpha * 255).roundToInt()
        }
    }

    override fun setIcon(drawable: Drawable?) {
        // hiddenIcon is cleared so the new drawable replaces any stashed one; if the icon is
        // currently hidden, setIconVisible immediately stashes the new drawable instead.
        hiddenIcon = null
        super.setIcon(drawable?.let { DrawableCompat.wrap(it) })
        setIconVisible(iconVisible)
        setIconAlpha(iconAlpha)
    }

    override fun setCornerRadius(corners: Int) {
        // When the flag is set from XML, every radius change, including those from MaterialButton
        // itself, is dropped.
        if (ignoreCornerRadius) return
        super.setCornerRadius(corners)
    }
}
