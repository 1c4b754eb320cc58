/*
 * Color helpers: one tests a color's weighted brightness, and the other blends two colors by
 * drawing both onto a one-pixel bitmap and reading that pixel back.
 */
package com.elsanor.mobifitnessdemo.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt

object ThemeUtils {

    fun isLightColor(primaryColor: Int): Boolean {
        val rgb =
            Color.red(primaryColor) * 0.299 + Color.green(primaryColor) * 0.587 + Color.blue(primaryColor) * 0.114
        // Returns true when the weighted brightness is at most half of 255.
        return (1 - rgb / 255) >= 0.5
    }

    fun mixColors(@ColorInt firstColor: Int, @ColorInt secondColor: Int): Int {
        val width = 1
        val height = 1
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val rect1 = Paint()
        rect1.color = firstColor
        canvas.drawRect(0f, 0f, 1f, 1f, rect1)
        val rect2 = Paint()
        rect2.color = secondColor
        // Paint's default source-over blending puts this over the first rect, so an opaque second
        // color fully replaces it and only partial alpha lets the first show.
        canvas.drawRect(0f, 0f, 1f, 1f, rect2)
        return bmp.getPixel(0, 0)
    }
}
