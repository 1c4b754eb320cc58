/*
 * Draws a horizontal row of indicator icons, one per page up to a cap, and highlights the icon
 * that stands for the current ViewPager page. initAttrs reads XML attributes, then sets the count,
 * selection and icon. setIcon and applyIconTint give the single shared drawable a state list, so
 * it draws full colour when selected and faded otherwise. onMeasure sizes the view from the icon
 * size and spacing, onLayout fills the shared iconBounds rectangles, and onDraw draws the one
 * drawable into each rectangle, switching its state per index. setViewPager attaches listeners, so
 * adapter size changes update the count and maxValue, and scrolling updates the selection.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

import kotlin.math.max
import kotlin.math.min

/**
 * Implements Styleable, so a palette can tint the background and icons through the enum keys read
 * from XML.
 */
class AppPagerIndicator : View, ColorStyler.Styleable {

    constructor(context: Context) : super(context) {
        this.initAttrs(null)
    }
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        this.initAttrs(set)
    }

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        this.initAttrs(set)
    }


    /**
     * Palette keys passed to ColorPalette.applyValidColor in applyStyle; both default to 0.
     */
    private var bgTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    /**
     * 0 means no tint has been set, and applyIconTint then returns without touching the drawable.
     */
    private var iconTint: Int = 0
    /**
     * -1 means the size comes from the drawable's intrinsic size, or 8dp when the drawable has
     * none.
     */
    private var defaultIconSize: Int = -1
    private var iconAlphaInactive = 0.5f
    private var space: Int = 16
    private var iconDrawable: Drawable = ColorDrawable()
    /**
     * -1 means nothing is selected: getRealSelectionIndex returns -1 unchanged, no index matches,
     * and every icon draws faded.
     */
    private var currentValue = -1
    private var maxCount = 5
    /**
     * Last selectable value; with an attached adapter it becomes count - 1.
     */
    private var maxValue = 5
    /**
     * One reusable Rect per visible icon; the list's size is the icon count, and layout rewrites
     * the rects in place.
     */
    private val iconBounds = mutableListOf<Rect>()


    private fun initAttrs(set: AttributeSet?) {
        // Set before the attributes are read, so the XML default for space is already
        // density-scaled.
        space = (16 * resources.displayMetrics.density).toInt()
        var count = 5
        var iconResource = 0
        if (set != null) {
            val array = context.obtainStyledAttributes(set, R.styleable.AppPagerIndicator)
            count = array.getInt(R.styleable.AppPagerIndicator_count, 5)
            maxCount = array.getInt(R.styleable.AppPagerIndicator_maxCount, maxCount)
            maxValue = array.getInt(R.styleable.AppPagerIndicator_maxValue, maxValue)
            defaultIconSize =
                array.getDimensionPixelSize(R.styleable.AppPagerIndicator_iconSize, defaultIconSize)
            space = array.getDimensionPixelSize(R.styleable.AppPagerIndicator_space, space)
            iconAlphaInactive =
                array.getFloat(R.styleable.AppPagerIndicator_iconAlphaInactive, iconAlphaInactive)
            currentValue = array.getInt(R.styleable.AppPagerIndicator_value, currentValue)
            bgTintEnum = array.getInt(R.styleable.AppPagerIndicator_backgroundTintEnum, 0)
            iconTintEnum = array.getInt(R.styleable.AppPagerIndicator_iconTintEnum, 0)
            iconTint = array.getColor(R.styleable.AppPagerIndicator_iconTint, 0)
            iconResource = array.getResourceId(R.styleable.AppPagerIndicator_iconDrawable, 0)
            array.recycle()
        }
        // The count is set before the selection and the icon; resource 0 or a failed lookup ends
        // in the default oval in setIcon.
        setCount(count)
        setSelected(currentValue)
        setIcon(iconResource)
        // The layout preview has no real scheme, so it is styled with sample palette values.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    /**
     * Clamps to maxCount and only rebuilds on a size change; e.g. count 8 with maxCount 5 gives 5
     * rects, while a count of 0 or less leaves none, and then nothing is drawn.
     */
    fun setCount(count: Int) {
        var itemCount = count
        if (itemCount >= maxCount) itemCount = maxCount
        if (itemCount == iconBounds.size) return
        val bound = (0 until itemCount).map {
            Rect()
        }
        iconBounds.clear()
        iconBounds.addAll(bound)
        requestLayout()
    }

    fun setIcon(drawableId: Int) {
        val drawable = try {
            DrawableProcessor(context).getDrawable(drawableId)
                ?: defaultDrawable()
        } catch (e: Exception) {
            defaultDrawable()
        }
        setIcon(drawable)
    }

    private fun defaultDrawable(): Drawable {
        // A positive iconSize wins; otherwise 8dp, e.g. 16px at density 2.
        val size = defaultIconSize.takeIf { it > 0 } ?: (8 * resources.displayMetrics.density).toInt()
        val oval = OvalShape()
        val drawable = ShapeDrawable(oval)
        drawable.intrinsicWidth = size
        drawable.intrinsicHeight = size
        drawable.paint.color = Color.WHITE
        drawable.paint.style = Paint.Style.FILL
        // A white state list makes unselected dots look faded even when no iconTint is ever
        // applied.
        DrawableCompat.setTintList(drawable, getColorStateList(Color.WHITE))
        return drawable
    }

    /**
     * The first matching state wins, so the empty catch-all set must stay last; e.g. opaque tint
     * with ratio 0.5 gives alpha 255 * 0.5 = 127.5, stored as 127.
     */
    private fun getColorStateList(color: Int): ColorStateList {
        val colors = intArrayOf(color, color, getColorMultAlpha(color, iconAlphaInactive))
        val states = arrayOfNulls<IntArray>(3)
        states[0] = intArrayOf(android.R.attr.state_selected)
        states[1] = intArrayOf(android.R.attr.state_pressed)
        states[2] = intArrayOf()
        return ColorStateList(states, colors)
    }

    private fun getColorMultAlpha(color: Int, ratio: Float): Int {
        val alpha = Color.alpha(color) * ratio
        // The clamp keeps ratios above 1 or below 0 inside the valid 0..255 alpha range.
        return ColorUtils.setAlphaComponent(color, alpha.coerceIn(0f, 255f).toInt())
    }

    fun setIcon(icon: Drawable) {
        // mutate gives this view its own drawable state, so tinting doesn't change other users of
        // the same resource.
        val result = DrawableCompat.wrap(icon).mutate()
        this.iconDrawable = result
        applyIconTint()
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(iconTintEnum) {
            setIconTint(it)
        }
    }

    fun setIconTint(iconTint: Int) {
        this.iconTint = iconTint
        applyIconTint()
    }

    private fun applyIconTint() {
        // 0 is treated as unset, so the drawable keeps whatever tint it already has.
        if (iconTint == 0) {
            return
        }
        // SRC_IN replaces the drawable's colours with the tint but keeps its shape's alpha.
        DrawableCompat.setTintMode(iconDrawable, PorterDuff.Mode.SRC_IN)
        DrawableCompat.setTintList(iconDrawable, getColorStateList(iconTint))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // With no rects the view still reserves room for one icon. Example: 5 icons of 16px, space
        // 32, no padding: 16 * 5 + 32 * 4 = 208.
        val count = if (iconBounds.isEmpty()) 1 else iconBounds.size
        val iconSize = getSrcIconSize()
        val desireW = iconSize.x * count + space * (count - 1) + paddingLeft + paddingRight
        val desireH = iconSize.y + paddingTop + paddingBottom
        var finalWidth: Int = widthSize
        var finalHeight: Int = heightSize
        when (widthMode) {
            MeasureSpec.AT_MOST -> finalWidth = desireW.coerceAtMost(widthSize)
            // EXACTLY keeps the given size; UNSPECIFIED falls to the else branch and uses the
            // desired size.
            MeasureSpec.EXACTLY -> {}
            else -> finalWidth = desireW
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> finalHeight = desireH.coerceAtMost(heightSize)
            MeasureSpec.EXACTLY -> {}
            else -> finalHeight = desireH
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    private fun getSrcIconSize(): Point {
        if (defaultIconSize > 0) {
            return Point(defaultIconSize, defaultIconSize)
        }
        val defaultSize = (8 * resources.displayMetrics.density).toInt()
        // A ColorDrawable reports -1 in both dimensions, so it gets the 8dp square; if only one
        // side is negative, the other side is used for both.
        val maxIntrinsicSize = max(iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        val minIntrinsicSize = min(iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
        if (maxIntrinsicSize < 0){
            return Point(defaultSize, defaultSize)
        }else if(minIntrinsicSize < 0) {
            return Point(maxIntrinsicSize, maxIntrinsicSize)
        }
        return Point(iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateIconBounds(right - left, bottom - top)
    }

    // Icons are centered vertically and aligned to the right edge
    private fun updateIconBounds(width: Int, height: Int) {
        if (iconBounds.isNullOrEmpty() || height == 0 || width == 0) {
            return
        }
        // The source size is scaled to fit, so icons can shrink or grow with the view.
        val itemSize = getItemSize(width, height)
        val count = iconBounds.size
        // Spacing is stretched to fill the padded width, with a floor of 4px; with one icon it is
        // multiplied by zero and has no effect.
        val space = getSpaceFitSize(width, itemSize.x, count)
        // Centering uses the full height, not the padded height.
        val startHeight = (height - itemSize.y) / 2
        val endHeight = startHeight + itemSize.y
        // With the example above (width 208, icons 16, space 32), this gives 208 - 80 - 128 = 0.
        // When the space is stretched, icons start at paddingLeft; when the 4px floor overflows,
        // they run further left.
        val startWidth = width - paddingRight - (itemSize.x * count) - (count - 1) * space
        for(index in 0 until iconBounds.size){
            val start = startWidth + itemSize.x * index + space * index
            val end = start + itemSize.x
            iconBounds[index].set(start, startHeight, end, endHeight)
        }
    }

    private fun getItemSize(width: Int, height: Int):Point{
        if (iconBounds.isNullOrEmpty() || height == 0 || width == 0) {
            return Point()
        }
        val count = iconBounds.size
        return getIconSize(getIconFitSize(width, height, count))
    }

    private fun getIconFitSize(width: Int, height: Int, count: Int): Float {
        if (count <= 0){
            return 0f
        }
        // Gives the largest square per icon. If the configured spacing eats all the width, only
        // the height limits it.
        val pH = height - paddingTop - paddingBottom
        val pW = width - paddingLeft - paddingRight
        val maxByY = pH.toFloat()
        val maxByX = (pW - ((count - 1) * this.space)).toFloat() / count
        return if (maxByX > 0f) min(maxByY, maxByX) else maxByY
    }

    private fun getIconSize(size: Float): Point {
        val srcSize = getSrcIconSize()
        // Keeps the aspect ratio; e.g. source 16x8 fit to 24: ratios 1.5 and 3, so min 1.5 gives
        // 24x12.
        val xRatio = size / srcSize.x
        val yRatio = size / srcSize.y
        val ratio = min(xRatio, yRatio)
        srcSize.x = (srcSize.x * ratio).toInt()
        srcSize.y = (srcSize.y * ratio).toInt()
        return srcSize
    }

    private fun getSpaceFitSize(width: Int, iconWidth: Int, count: Int): Int {
        val iconsWidth = iconWidth * count
        val pW = width - paddingLeft - paddingRight
        val maxByX = pW.toFloat() - iconsWidth
        val maxSpace = (maxByX / (count - 1)).toInt()
        return max(maxSpace, 4)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (iconBounds.isEmpty()) {
            return
        }
        val selectionIndex = getRealSelectionIndex(currentValue)
        // The one drawable is redrawn for each rect, so its state and bounds must be set before
        // every draw.
        iconBounds.forEachIndexed {index, rect ->
            iconDrawable.setState(if (index == selectionIndex) {
                intArrayOf(android.R.attr.state_selected)
            }else{
                // A negative attribute id means "not selected" and matches the catch-all entry,
                // giving the faded colour.
                intArrayOf(-android.R.attr.state_selected)
            })
            iconDrawable.bounds = rect
            iconDrawable.draw(canvas)
        }
    }

    // Maps the selected value onto an icon index: the selection stays in the middle
    // until the end of the value range comes into view
    private fun getRealSelectionIndex(value: Int): Int {
        // Example with 5 icons and maxValue 9: realCount 2, endValue 9 - 2 = 7. Value 1 stays 1,
        // value 5 becomes 2, value 8 gives 8 - 7 + 2 = 3, value 9 gives 4.
        var realValue = value
        val realCount = iconBounds.size / 2
        val endValue = maxValue - (iconBounds.size - 1 - realCount)
        // Values at or below the middle index keep their own index, and that includes -1.
        if (realValue <= realCount)
        else if (realValue > endValue) {
            realValue = realValue - endValue + realCount
        }else{
            realValue = realCount
        }
        return realValue
    }

    /**
     * onPageScrolled passes the first visible page, so the selection follows the left page while
     * dragging.
     */
    private val onPagerListener = OnPageChangeListener {
        setSelected(it)
    }

    /**
     * The adapter count drives both the number of icons and the last value; a null adapter gives 0
     * icons and maxValue -1.
     */
    private val onAdapterChangeListener = OnAdapterChangeListener {
        setCount(it)
        setMaxValue(it - 1)
    }

    /**
     * Removing before adding keeps repeated calls from registering duplicates. The direct call
     * syncs with the current adapter at once, unregistering and re-registering the observer on it.
     */
    fun setViewPager(viewPager: ViewPager) {
        viewPager.removeOnPageChangeListener(onPagerListener)
        viewPager.removeOnAdapterChangeListener(onAdapterChangeListener)
        viewPager.addOnPageChangeListener(onPagerListener)
        viewPager.addOnAdapterChangeListener(onAdapterChangeListener)
        onAdapterChangeListener.onAdapterChanged(viewPager, viewPager.adapter, viewPager.adapter)
    }

    fun clearSelection() {
        setSelected(-1)
    }

    fun setSelected(currentValue: Int){
        this.currentValue = currentValue
        invalidate()
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        invalidate()
    }

    companion object {

        class OnPageChangeListener(val listener: (Int) -> Unit) :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listener.invoke(position)
            }
        }

        class OnAdapterChangeListener(val listener: (Int) -> Unit) :
            ViewPager.OnAdapterChangeListener {
            /**
             * Kept so that onDataChanged can read the current count when the data set changes.
             */
            private var adapter: PagerAdapter? = null
            private val datasetObserver = DatasetObserver {
                onDataChanged()
            }

            override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
                if (oldAdapter != null) {
                    // Failures are ignored, e.g. when this observer was never registered on that
                    // adapter, so the switch still completes.
                    try {
                        oldAdapter.unregisterDataSetObserver(datasetObserver)
                    } catch (e: Exception) {
                    }
                }
                adapter = newAdapter
                if (adapter != null) {
                    checkNotNull(adapter)
                    adapter!!.registerDataSetObserver(datasetObserver)
                }
                // Reports the new count at once, and 0 when the adapter is null.
                onDataChanged()
            }

            fun onDataChanged() {
                listener.invoke(adapter?.count ?: 0)
            }
        }

        class DatasetObserver(val listener: () -> Unit) : DataSetObserver() {

            override fun onChanged() {
                listener.invoke()
            }

        }
    }
}
