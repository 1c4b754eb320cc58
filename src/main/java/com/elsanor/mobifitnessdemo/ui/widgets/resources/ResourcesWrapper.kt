/*
 * Resources built on the base's assets, display metrics and configuration. It overrides only
 * getDrawable(id, theme), so the mapper can replace each id before the drawable is loaded. It
 * passes itself to the mapper, so name lookups also go through these resources.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * The application's resources, with every drawable taken from the franchise's icon pack.
 */
@Suppress("DEPRECATION")
class ResourcesWrapper(
    base: Resources,
    private val drawableResMapper: DrawableResMapper
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    override fun getDrawable(id: Int, theme: Theme?): Drawable =
        super.getDrawable(drawableResMapper.mapDrawableRes(this, id), theme)
}
