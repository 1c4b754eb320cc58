/*
 * Gives a SwitchCompat colors from the app palette, choosing the palette entry for each part
 * through an enum read from XML. initAttrs reads the enums and the track alpha, then applies a
 * sample scheme when shown in the layout editor. applyStyle tints the background and text
 * directly. It builds the track and thumb color state lists from three colors: the palette's
 * textSecondary, the chosen active color, and a dimmed copy of textSecondary.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwitch : SwitchCompat, ColorStyler.Styleable {

    private var bgTintEnum = 0
    private var textTintEnum = 0
    private var textLinkTintEnum = 0
    private var hintTintEnum = 0
    private var trackTintEnum = 0
    private var thumbTintEnum = 0

    /**
     * Alpha factor passed with each track color to getColorWithMultiAlpha, which makes the track
     * fainter than the thumb; the trackTintAlpha attribute can override it.
     */
    private var trackTintAlpha = .125f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes every enum stays 0 and the editor preview is not applied.
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.AppSwitch).also { a ->
            bgTintEnum =
                a.getInt(R.styleable.AppSwitch_backgroundTintEnum, bgTintEnum)
            textTintEnum =
                a.getInt(R.styleable.AppSwitch_textTintEnum, textTintEnum)
            textLinkTintEnum =
                a.getInt(R.styleable.AppSwitch_textTintEnum, textLinkTintEnum)
            hintTintEnum =
                a.getInt(R.styleable.AppSwitch_hintTintEnum, hintTintEnum)

            trackTintEnum =
                a.getInt(R.styleable.AppSwitch_trackTintEnum, trackTintEnum)
            thumbTintEnum =
                a.getInt(R.styleable.AppSwitch_thumbTintEnum, thumbTintEnum)

            trackTintAlpha =
                a.getFloat(R.styleable.AppSwitch_trackTintAlpha, trackTintAlpha)
        }.recycle()

        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // A new ColorProcessor is created on each applyStyle call.
        val colorProcessor = ColorProcessor(context)
        val primaryText = colorPalette.textSecondary
        // disabled state color
        val colorThumbNormal = colorProcessor.getColorWithMultiAlpha(primaryText, .4f)

        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(textTintEnum, this::setTextColor)
        colorPalette.applyValidColor(textLinkTintEnum, this::setLinkTextColor)
        colorPalette.applyValidColor(hintTintEnum, this::setHintTextColor)
        // The track list gets the same three colors as the thumb list below, each passed through
        // trackTintAlpha; no track tint is set unless trackTintEnum maps to a valid palette color.
        colorPalette.applyValidColor(trackTintEnum) { ctrlActive ->
            setTrackTintList(
                colorProcessor.getColorStateList(
                    colorProcessor.getColorWithMultiAlpha(primaryText, trackTintAlpha),
                    colorProcessor.getColorWithMultiAlpha(ctrlActive, trackTintAlpha),
                    colorProcessor.getColorWithMultiAlpha(colorThumbNormal, trackTintAlpha)
                )
            )
        }
        // The thumb gets the three colors without the extra track alpha, so it stays more opaque
        // than the track.
        colorPalette.applyValidColor(thumbTintEnum) { ctrlActive ->
            setThumbTintList(
                colorProcessor.getColorStateList(
                    primaryText,
                    ctrlActive,
                    colorThumbNormal
                )
            )
        }
    }
}
