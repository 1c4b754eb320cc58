/*
 * Loads drawables and colors from resources through ContextCompat and tints them with either one
 * color or a ColorStateList. The ...Res variants resolve both resource ids before tinting. Every
 * tinting path ends in setTint or setTintList. Both call mutate() first, so the tint changes this
 * drawable's own state rather than state shared with other drawables loaded from the same
 * resource.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class DrawableProcessor(val context: Context) {
    companion object {
        fun with(context: Context) = DrawableProcessor(context)
    }

    fun getDrawableWithTintRes(drawableRes: Int, colorRes: Int) =
            setTint(getDrawable(drawableRes), getColor(colorRes))

    fun getDrawableWithTint(drawableRes: Int, color: Int) =
            setTint(getDrawable(drawableRes), color)

    fun getDrawableWithTintListRes(drawableRes: Int, colorListRes: Int) =
            setTintList(getDrawable(drawableRes), getColorStateList(colorListRes))

    fun getColorStateList(colorRes: Int): ColorStateList? =
            ContextCompat.getColorStateList(context, colorRes)

    fun getDrawableWithTintList(drawableRes: Int, colorStateList: ColorStateList) =
            setTintList(getDrawable(drawableRes), colorStateList)

    fun getDrawable(drawableRes: Int) = ContextCompat.getDrawable(context, drawableRes)

    fun setTintFromColorId(drawable: Drawable, colorId: Int) = setTint(drawable, getColor(colorId))

    fun getColor(colorRes: Int) = ContextCompat.getColor(context, colorRes)

    fun setTint(drawable: Drawable?, color: Int): Drawable? {
        // A null drawable yields null, so a failed lookup flows through without a tint call.
        drawable ?: return null
        val newDrawable = drawable.mutate()
        DrawableCompat.setTint(newDrawable, color)
        return newDrawable
    }

    fun setTintList(drawable: Drawable?, tintList: ColorStateList?): Drawable? {
        // Unlike setTint, a missing tint list returns the drawable as it is instead of null.
        if (drawable == null || tintList == null) return drawable
        val newDrawable = drawable.mutate()
        DrawableCompat.setTintList(newDrawable, tintList)
        return newDrawable
    }
}
