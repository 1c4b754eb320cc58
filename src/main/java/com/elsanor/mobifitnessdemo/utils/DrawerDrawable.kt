/*
 * Draws a white icon centred in its bounds, with a rounded counter badge at the icon's top-right
 * corner holding a number in the caption text style. Text size and typeface are copied from a
 * throwaway TextView styled with that appearance. Badge sizes come from dimension resources, and
 * all of these are fixed at construction. setCount and setShowCount trigger a redraw;
 * setAlwaysShowCounter only stores its flag, which takes effect on the next draw.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.elsanor.mobifitnessdemo.R

class DrawerDrawable(
    context: Context,
    @DrawableRes iconResId: Int,
    @ColorInt counterColor: Int,
    private var count: Int = 0,
    private var showAlways: Boolean = false
) : Drawable() {

    private val textBounds = Rect()
    private val counterBackground = getNotificationCounterBackground(context, counterColor)
    /**
     * The !! throws if the resource cannot be loaded.
     */
    private val iconDrawable = ContextCompat.getDrawable(context, iconResId)!!
    private val textPaint = TextPaint()

    private val counterHeight: Int
    private val counterSidePadding: Int
    private val counterTopMargin: Int

    private var showCount = true

    init {
        iconDrawable.setTint(Color.WHITE)
        val placeholderTextView = TextView(context)
        TextViewCompat.setTextAppearance(placeholderTextView, R.style.TextAppearance_AppTheme_Caption)
        textPaint.textSize = placeholderTextView.textSize
        textPaint.typeface = placeholderTextView.typeface
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        counterHeight = context.resources.getDimensionPixelSize(R.dimen.notification_counter_height)
        counterSidePadding = context.resources.getDimensionPixelSize(R.dimen.notification_counter_side_padding)
        counterTopMargin = context.resources.getDimensionPixelSize(R.dimen.drawer_counter_top_margin)
    }

    override fun draw(canvas: Canvas) {
        //draw icon
        val drawerBounds = bounds
        val iconLeft: Int = (drawerBounds.centerX() - iconDrawable.intrinsicWidth / 2)
        val iconTop: Int = (drawerBounds.centerY() - iconDrawable.intrinsicHeight / 2)
        iconDrawable.setBounds(iconLeft, iconTop, iconLeft + iconDrawable.intrinsicWidth, iconTop + iconDrawable.intrinsicHeight)
        iconDrawable.draw(canvas)
        //draw count if needed
        if (count == 0 && !showAlways) return
        var displayCount = count
        // With showCount off, the badge is drawn as the small empty shape with no text.
        if(!showCount){
            displayCount = 0
        }
        //calculate counter height and text size
        val countHeight = if (displayCount == 0) (counterHeight * 0.65f).toInt() else counterHeight
        val countString = if (displayCount == 0) "" else displayCount.toString()
        val countTextWidth: Int = textPaint.measureText(countString).toInt()
        // A single character gets a square badge as wide as it is tall. Otherwise the width is the
        // text width plus padding on both sides: "12" measuring 14 px with 6 px padding gives 26.
        // An empty string has length 0, so its width is just twice the side padding.
        val countWidth: Int = if (countString.length == 1) countHeight else countTextWidth + counterSidePadding * 2
        // Centres the badge on the icon's right edge, then shifts it left if it would pass the
        // right edge of the bounds.
        var countLeft: Int = iconLeft + iconDrawable.intrinsicWidth - countWidth / 2
        if (countLeft + countWidth > drawerBounds.right) {
            countLeft = drawerBounds.right - countWidth
        }
        // Centres the badge on the icon's top edge, then pushes it down by the top margin.
        val countTop = iconTop - countHeight / 2 + counterTopMargin
        //draw background
        counterBackground.setBounds(countLeft, countTop, countLeft + countWidth, countTop + countHeight)
        counterBackground.draw(canvas)
        //draw text if needed
        if(showCount)
        {
            textPaint.getTextBounds(countString, 0, countString.length, textBounds)
            // The text starts one side padding in from the badge's left edge. The baseline is the
            // badge's vertical centre plus half the measured text height, so the glyphs sit
            // roughly centred.
            canvas.drawText(
                countString,
                countLeft + counterSidePadding.toFloat(),
                countTop + countHeight / 2 + textBounds.height() / 2.0f, textPaint
            )
        }
    }

    fun setCount(count: Int) {
        this.count = count
        invalidateSelf()
    }

    fun setShowCount(flag: Boolean) {
        showCount = flag
        invalidateSelf()
    }

    /**
     * Alpha and colour filter requests are ignored.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    fun setAlwaysShowCounter(alwaysShow: Boolean) {
        // Does not call invalidateSelf, so the change shows only on the next redraw.
        showAlways = alwaysShow
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private fun getNotificationCounterBackground(context: Context, @ColorInt color: Int): Drawable {
            val bg = GradientDrawable()
            bg.setColor(color)
            bg.shape = GradientDrawable.RECTANGLE
            bg.cornerRadius = context.resources.getDimension(R.dimen.notification_counter_radius)
            return bg
        }
    }
}
