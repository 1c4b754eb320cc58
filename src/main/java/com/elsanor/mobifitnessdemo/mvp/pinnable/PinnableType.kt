/*
 * String constants none, top and bottom, checked by StringDef as the allowed PinnableType values
 * and kept at runtime.
 */
package com.elsanor.mobifitnessdemo.mvp.pinnable

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    PinnableType.NONE,
    PinnableType.TOP,
    PinnableType.BOTTOM
)
annotation class PinnableType {
    companion object {
        const val NONE = "none"
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }
}
