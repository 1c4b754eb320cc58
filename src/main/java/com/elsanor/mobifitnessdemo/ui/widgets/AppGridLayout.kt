/*
 * Grid layout that lays out only children that are not GONE, and tints its background from a color
 * palette. It overrides getChildCount and getChildAt to serve a cached list of non-GONE children,
 * and requestLayout rebuilds that list from the real children before passing the request on. A
 * shared global-layout listener is attached to each child as it is added. It compares each child's
 * visibility with the value stored in viewsMap and asks for a new layout when any of them changed,
 * so hiding a child closes its grid cell.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.gridlayout.widget.GridLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppGridLayout : GridLayout, ColorStyler.Styleable {
    private var bgTintEnum = 0

    /**
     * Both collections are nullable and created on first use by the getters below, so overrides
     * that run while the superclass constructor is still executing, before Kotlin field
     * initializers, still get a list.
     */
    private var visibleViews: MutableList<View>? = null
    private var viewsMap: MutableMap<View, Boolean>? = null

    private val onGlobalLayoutChangesListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayoutChanges() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppBackgroundView)?.also { ta ->
                bgTintEnum = ta.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
                ta.recycle()
            }
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color ->
            if (background == null) {
                background = ColorDrawable(color)
            }
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child ?: return
        // Stores the starting visibility so the listener reacts only to later changes.
        getViewsMap()[child] = child.visibility == VISIBLE
        child.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutChangesListener)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child ?: return
        child.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutChangesListener)
        getViewsMap().remove(child)
    }

    // Re-lays out the grid when any child's visibility changed since the last check
    private fun handleOnGlobalLayoutChanges() {
        // Example: a child going from VISIBLE to GONE is stored as true but now reads false. It is
        // picked up, its entry is set to false, and the rebuilt list no longer holds it.
        val differentEntries =
            getViewsMap().entries.filter { it.key.visibility == VISIBLE != it.value }
        differentEntries.forEach { entry -> entry.setValue(entry.key.visibility == VISIBLE) }
        if (differentEntries.isNotEmpty()) {
            requestLayout()
            invalidate()
        }
    }

    override fun requestLayout() {
        updateVisibleViewList()
        super.requestLayout()
    }

    private fun updateVisibleViewList() {
        val visibleViewList = getVisibleViews()
        if (visibleViewList.isNotEmpty()) {
            visibleViewList.clear()
        }
        super.getChildCount().takeIf { it > 0 }
            .run {
                for (i in 0 until super.getChildCount()) {
                    super.getChildAt(i)?.let { child ->
                        if (child.visibility != GONE) {
                            visibleViewList.add(child)
                        }
                    }
                }
            }
    }

    // The grid only sees children that are not GONE
    override fun getChildCount() = getVisibleViews().size

    /**
     * An index past the end of the visible list gives null rather than throwing.
     */
    override fun getChildAt(index: Int) = getVisibleViews().getOrNull(index)

    private fun getVisibleViews() = visibleViews ?: arrayListOf<View>().also { visibleViews = it }

    private fun getViewsMap() = viewsMap ?: mutableMapOf<View, Boolean>().also { viewsMap = it }
}
