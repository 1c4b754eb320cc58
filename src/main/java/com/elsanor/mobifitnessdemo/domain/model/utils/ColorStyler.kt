/*
 * Resolves colour palettes for views and pushes them down view trees. A view's palette type comes
 * from the nearest ComponentInfo or ScreenInfo tag on it or its ancestors, and the application's
 * palette provider maps that type to a ColorPalette. The apply methods walk a hierarchy and hand
 * the palette and scheme properties to every Styleable view.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo

object ColorStyler {
    /**
     * Throws NullPointerException when the application context is not a MobiFitnessApplication or
     * its provider is null.
     */
    fun Context.paletteProvider() =
        (applicationContext as? MobiFitnessApplication)?.paletteProvider
            ?: throw NullPointerException("No palette provider defined in application")

    @JvmName("paletteProviderOf")
    fun paletteProvider(context: Context) = context.paletteProvider()

    /**
     * On each view the component tag is checked before the screen tag, then the search moves to
     * the parent; reaching the root with no tag yields ComponentInfo.DEFAULT.
     */
    private fun findParentDesignInfo(view: View): PaletteTypeProvider =
        (view.getTag(R.id.component_info_tag_key) as? ComponentInfo)
            ?: (view.getTag(R.id.screen_info_tag_key) as? ScreenInfo)
            ?: (view.parent as? View)?.let(::findParentDesignInfo)
            ?: ComponentInfo.DEFAULT

    fun getPalette(view: View?): ColorPalette {
        if (view == null) {
            return ColorPalette.DEFAULT
        }
        return findParentDesignInfo(view).paletteType
            .let { paletteType -> view.context.paletteProvider().paletteByType(paletteType) }
    }

    fun apply(view: View, paletteProvider: PaletteProvider): Unit =
        apply(view, paletteProvider.palette, paletteProvider.schemeProperties)

    /**
     * Depth first and pre-order: a Styleable ViewGroup is styled before its children, and the walk
     * continues into every child whether or not the parent is Styleable.
     */
    fun apply(view: View, palette: ColorPalette, properties: SchemeProperties) {
        if (view is Styleable) {
            applyStyle(view, palette, properties)
        }
        if (view is ViewGroup && view.childCount != 0) {
            for (i in 0..view.childCount - 1) {
                apply(view.getChildAt(i), palette, properties)
            }
        }
    }

    fun applyStyle(
        styleable: Styleable,
        palette: ColorPalette,
        properties: SchemeProperties
    ) {
        styleable.applyStyle(palette, properties)
    }

    interface PaletteTypeProvider {
        val paletteType: String
    }

    interface PaletteProvider {

        val palette: ColorPalette

        val schemeProperties: SchemeProperties

        /**
         * The default ignores the type, so a provider that does not override it returns the same
         * palette for every view.
         */
        fun paletteByType(type: String): ColorPalette = palette
    }

    interface Styleable {
        fun applyStyle(palette: ColorPalette, properties: SchemeProperties)
    }

    // Named as the widgets reach it: ColorStyler.Companion.SchemeBaseColor
    object Companion {
        /** Marks an Int that holds a palette colour number (the widgets' *TintEnum fields). */
        annotation class SchemeBaseColor
    }
}
