/*
 * A LayerDrawable with one icon layer that draws a filled circle, red by default, in the top-right
 * corner of its bounds after the icon is drawn. badgeSize is the circle's diameter in pixels, and
 * badgeColor is stored directly in the paint. Assigning icon replaces layer 0 and copies that
 * icon's bounds, or empty bounds for null.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.elsanor.mobifitnessdemo.application.Config

class BadgeWrapperDrawable(icon: Drawable?) : LayerDrawable(arrayOf(icon)) {

    private val paint = Paint()
    var badgeSize = 8

    var icon: Drawable? = icon
        set(value) {
            field = value
            // The layer itself is replaced only when Config.hasM() is true; the field and bounds
            // update in either case.
            if (Config.hasM()) setDrawable(0, value)
            field?.let {
                setBounds(it.bounds)
            } ?: setBounds(Rect())
        }
    var badgeColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    init {
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Example: badgeSize 8 gives radius 4, with the center 4 px in from the right and top
        // edges, so the circle touches both.
        var radius = badgeSize * 0.5f
        canvas.drawCircle(
            bounds.right - radius,
            bounds.top + radius,
            radius,
            paint
        )
    }
}
