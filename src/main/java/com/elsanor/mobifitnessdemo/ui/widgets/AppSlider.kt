/*
 * A Material Slider whose background, thumb and track colors come from palette choices read from
 * the AppSlider attributes. Every constructor runs initAttrs, which creates the ColorProcessor and
 * reads the three enums. applyStyle then turns each chosen color into a three-slot state list
 * through ColorProcessor, using a faded copy of the color for inactive parts.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.google.android.material.slider.Slider
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSlider : Slider, ColorStyler.Styleable {

    @ColorStyler.Companion.SchemeBaseColor
    private var bgTintEnum : Int = 0
    @ColorStyler.Companion.SchemeBaseColor
    private var thumbTintEnum : Int = 0
    @ColorStyler.Companion.SchemeBaseColor
    private var trackTintEnum : Int = 0

    private lateinit var colorProcessor : ColorProcessor

    // alpha component (0..255) for inactive parts
    private val inactiveAlpha = 62

    constructor(context : Context) : super(context) {
        initAttrs(null)
    }

    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * A null attribute set or missing attributes leave each enum at 0; in layout preview the style
     * is applied straight away with preview values.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        // Created here; every constructor calls this, so it is set before applyStyle can run.
        colorProcessor = ColorProcessor(context)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AppSlider)?.run {
                bgTintEnum = getInt(R.styleable.AppSlider_backgroundTintEnum, bgTintEnum)
                thumbTintEnum = getInt(R.styleable.AppSlider_thumbTintEnum, thumbTintEnum)
                trackTintEnum = getInt(R.styleable.AppSlider_trackTintEnum, trackTintEnum)
                recycle()
            }
        }
        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum){ color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        // The thumb list gets the color twice, then the same color at alpha 62 of 255, about a
        // quarter opacity; what each slot stands for is defined by
        // ColorProcessor.getColorStateList.
        colorPalette.applyValidColor(thumbTintEnum){ color ->
            thumbTintList = colorProcessor.getColorStateList(
                color,
                color,
                ColorUtils.setAlphaComponent(color, inactiveAlpha)
            )
        }
        // The active track uses the color in the first two slots and the palette's secondary text
        // color in the third.
        colorPalette.applyValidColor(trackTintEnum){ color ->
            trackActiveTintList = colorProcessor.getColorStateList(
                color,
                color,
                colorPalette.textSecondary
            )
            // The inactive track repeats the same three colors at alpha 62, so it draws fainter
            // than the active track.
            trackInactiveTintList = colorProcessor.getColorStateList(
                ColorUtils.setAlphaComponent(color, inactiveAlpha),
                ColorUtils.setAlphaComponent(color, inactiveAlpha),
                ColorUtils.setAlphaComponent(colorPalette.textSecondary, inactiveAlpha)
            )
        }
        // Redraws so the new tint lists show at once.
        this.invalidate()
    }
}
