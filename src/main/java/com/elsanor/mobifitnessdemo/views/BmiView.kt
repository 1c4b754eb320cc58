/*
 * Draws the BMI scale as four coloured rectangles across the view's padded area, left to right
 * from 15 to 40. It takes no value and draws no marker. The bands are laid out from BANDS in
 * order, each starting where the previous one ended.
 */
package com.elsanor.mobifitnessdemo.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The body mass index scale from 15 to 40, drawn as bands: underweight (below 18.5), normal (to
 * 25), overweight (to 30) and obese.
 */
class BmiView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        // Pixels per BMI unit, computed as an Int divided by a Float. For example, 500 px of
        // content gives 500 / 25 = 20 px per unit.
        val scale = (width - paddingLeft - paddingRight) / (MAX - MIN)
        // BANDS must be sorted by upper bound and end at MAX, or the rectangles would overlap or
        // stop short.
        var start = MIN
        BANDS.forEach { (end, color) ->
            paint.color = color
            // With 20 px per unit, the normal band from 18.5 to 25 spans x = left + 70 to left +
            // 200, over the full padded height.
            canvas.drawRect(left + (start - MIN) * scale, paddingTop.toFloat(), left + (end - MIN) * scale, (height - paddingBottom).toFloat(), paint)
            start = end
        }
    }

    private companion object {
        const val MIN = 15f
        const val MAX = 40f
        /**
         * Each pair is a band's upper BMI bound and its fill colour.
         */
        val BANDS = listOf(
            18.5f to Color.rgb(0x4F, 0xA3, 0xE0),
            25f to Color.rgb(0x5C, 0xB8, 0x5C),
            30f to Color.rgb(0xF0, 0xAD, 0x4E),
            MAX to Color.rgb(0xD9, 0x53, 0x4F)
        )
    }
}
