/*
 * Tints the overscroll glow of scrolling views: for a RecyclerView through its EdgeEffectFactory,
 * and for a NestedScrollView through reflection on its private glow fields.
 */
package com.elsanor.mobifitnessdemo.utils

import android.widget.EdgeEffect
import androidx.annotation.ColorInt
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Colours the overscroll glow of scrolling views.
 */
object EdgeEffectViewUtils {

    /**
     * Every edge effect the list creates from now on takes the colour.
     */
    fun setEdgeGlowColor(view: RecyclerView, @ColorInt color: Int) {
        view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                EdgeEffect(view.context).apply { this.color = color }
        }
    }

    /**
     * NestedScrollView keeps its glows private and creates them lazily, so they are created and
     * coloured through reflection; with overscroll off there are no glows and nothing is coloured.
     */
    fun setEdgeGlowColor(view: NestedScrollView, @ColorInt color: Int) {
        val type = NestedScrollView::class.java
        // Creates the glows before they are read. If the private method or fields are absent,
        // reflection throws NoSuchMethodException or NoSuchFieldException.
        type.getDeclaredMethod("ensureGlows").apply { isAccessible = true }.invoke(view)
        listOf("mEdgeGlowTop", "mEdgeGlowBottom").forEach { name ->
            val glow = type.getDeclaredField(name).apply { isAccessible = true }.get(view) as? EdgeEffect
            glow?.color = color
        }
    }
}
