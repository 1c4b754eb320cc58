/*
 * Gives the drawable id to load in place of the requested one, looking up names through the
 * Resources it is passed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.content.res.Resources
import androidx.annotation.DrawableRes

/**
 * Swaps a drawable for its counterpart in the franchise's icon pack.
 */
interface DrawableResMapper {
    @DrawableRes
    fun mapDrawableRes(resources: Resources, @DrawableRes resId: Int): Int
}
