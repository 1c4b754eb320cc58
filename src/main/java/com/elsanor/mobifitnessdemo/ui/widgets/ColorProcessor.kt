/*
 * Builds ColorStateLists and alpha-adjusted colors for tinting widgets, from color ints or from
 * color resources resolved through the held Context. The resource variants call getColor, then
 * delegate to the int versions. Each builder lists specific state rows first and an empty
 * catch-all row last, because a ColorStateList returns the color of the first row whose states all
 * match, so the row order sets the priority.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

class ColorProcessor (
    val context: Context
) {
    fun getPressMoreTransparentColorStateListFromRes(@ColorRes colorResId: Int): ColorStateList =
        getPressMoreTransparentColorStateList(getColor(colorResId))

    /**
     * The disabled row is the same color with its alpha multiplied; 0.3 on an opaque color gives
     * alpha 76.
     */
    fun getColorStateListWithAlphaStates(@ColorInt color: Int, alphaFactor: Float = 0.3f): ColorStateList =
        getPressMoreTransparentColorStateList(
            color,
            getColorWithMultiAlpha(color, alphaFactor)
        )

    fun getPressMoreTransparentColorStateList(@ColorInt color: Int): ColorStateList =
        getPressMoreTransparentColorStateList(color, Color.GRAY)

    /**
     * The first matching row wins, so a focused view gets the 40% row even while pressed. For an
     * opaque color, focused is 102, pressed 153 and the default is the color unchanged.
     */
    fun getPressMoreTransparentColorStateList(@ColorInt color: Int, @ColorInt disabledColor: Int): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            getColorWithMultiAlpha(color, 0.4f),
            getColorWithMultiAlpha(color, 0.6f),
            getColorWithMultiAlpha(color, 0.6f),
            disabledColor,
            color
        )
    )

    /**
     * Scales the existing alpha rather than setting it; the clamps keep negative factors or
     * factors above 1 within 0..255. Example: alpha 200 with factor 0.5 gives 100.
     */
    fun getColorWithMultiAlpha(@ColorInt color: Int, alphaFactor: Float): Int{
        var alpha = (alphaFactor * Color.alpha(color)).toInt()
        if (alpha < 0)
            alpha = 0
        if (alpha > 255)
            alpha = 255
        return ColorUtils.setAlphaComponent(color, alpha)
    }

    /**
     * Holds only two colors; the catch-all row repeats the enabled color.
     */
    fun getSimpleColorStateList(@ColorInt enabledColor: Int, @ColorInt disabledColor: Int): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            disabledColor,
            enabledColor,
            enabledColor
        )
    )

    fun getColorStateListTransparentFromRes(@ColorRes colorResId: Int): ColorStateList  =
        getColorStateListTransparent(getColor(colorResId))

    /**
     * Integer division on the alpha: 255 gives 42 when focused and 63 when pressed. The default
     * and disabled rows are fully transparent, so only interaction shows the color.
     */
    fun getColorStateListTransparent(@ColorInt color: Int): ColorStateList {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val a = alpha/6
        val b = alpha/4
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                Color.argb(a, red, green, blue),
                Color.argb(b, red, green, blue),
                Color.argb(b, red, green, blue),
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
    }

    fun getColorStateListWithDarkerFromColorRes(@ColorRes colorResId: Int): ColorStateList =
        getColorStateListWithDarkerFromColor(getColor(colorResId))

    fun getColorStateListWithDarkerFromColor(@ColorInt color: Int): ColorStateList =
        getColorStateListWithDarkerFromColor(color, Color.GRAY)

    fun getColorStateListWithDarkerFromColor(@ColorInt color: Int, @ColorInt disabledColor: Int): ColorStateList {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Each channel is scaled to three quarters with integer math, for example 200 to 150 and
        // 255 to 191, while alpha is kept.
        val darker = Color.argb(alpha, 3 * red / 4, 3 * green / 4, 3 * blue / 4)
        return getColorStateList(color, darker, disabledColor)
    }

    /**
     * Five interaction rows share focusedColor and the disabled row uses disabledColor; either one
     * falls back to color when null.
     */
    fun getColorStateList(
        @ColorInt color: Int, @ColorInt focusedColor: Int? = null,
        @ColorInt disabledColor: Int? = null
    ): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            focusedColor ?: color,
            focusedColor ?: color,
            focusedColor ?: color,
            focusedColor ?: color,
            focusedColor ?: color,
            disabledColor ?: color,
            color
        )
    )

    /**
     * With a source list, its activated color becomes the focus color and its disabled color
     * becomes the disabled color, each falling back to color, and the explicit focusedColor and
     * disabledColor are ignored. Without a list, the explicit values are used.
     */
    fun getColorStateList(
        @Nullable colorStateList: ColorStateList? = null, @ColorInt color: Int,
        @ColorInt focusedColor: Int? = null, @ColorInt disabledColor: Int? = null
    ) : ColorStateList = colorStateList?.let { colorState ->
        getColorStateList(
            color,
            colorState.getColorForState(intArrayOf(android.R.attr.state_activated), color),
            colorState.getColorForState(intArrayOf(-android.R.attr.state_enabled), color)
        )
    } ?: getColorStateList(color, focusedColor ?: color, disabledColor ?: color)

    /**
     * Resolves against the held context's theme, so the same resource id can give different colors
     * in different contexts.
     */
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

}
