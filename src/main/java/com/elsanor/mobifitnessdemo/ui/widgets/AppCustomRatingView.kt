/*
 * Draws a row of star icons that shows a fractional rating, with an outline star under a filled
 * star clipped to the rated part of each slot. Construction reads size, count, rating, icon and
 * tint-enum attributes, loads both star drawables, then calls setValue so the first measure pass
 * builds the slot positions. onMeasure caches one horizontal start/end pair per star in
 * itemLocations, and onDraw reads that cache, so setValue clears it whenever the count changes.
 * applyStyle swaps in tinted copies of the star drawables and tints the background from the
 * palette enums.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppCustomRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ColorStyler.Styleable {

    private lateinit var drawableProcessor: DrawableProcessor
    /**
     * These initial enum values only hold when the view is built without an AttributeSet. When
     * attributes are present, each missing tint attribute is read as 0 instead.
     */
    private var bgTintEnum: Int = 3
    private var iconNormalTintEnum: Int = 15
    private var iconActiveTintEnum: Int = 15
    private lateinit var starNormal: Drawable
    private lateinit var starActive: Drawable
    private var itemsMargin: Int = 0
    private var itemItemHeight = 0
    private var itemWidth: Int = 0
    /**
     * Holds the cached [start, end) x pixel range of each star, one entry per count. It is null
     * until onMeasure runs, and onDraw skips drawing while it is null.
     */
    private var itemLocations: Array<IntArray>? = null

    var count = 5
        private set

    var rating: Float = 0f
        private set

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        var iconNormalSrc = R.drawable.ic_star_filled_transparent_black_48dp
        var iconActiveSrc = R.drawable.ic_star_filled_black_48dp

        // The 4dp default gap converted to pixels, for example 8 px at density 2.0. An itemMargin
        // attribute overrides it.
        itemsMargin = (4 * resources.displayMetrics.density).toInt()

        drawableProcessor = DrawableProcessor(context)

        itemItemHeight = 0
        itemWidth = 0
        var fitHeight = true

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AppCustomRatingView)
            bgTintEnum = a.getInt(
                R.styleable.AppCustomRatingView_backgroundTintEnum, 0)
            iconNormalTintEnum = a.getInt(
                R.styleable.AppCustomRatingView_iconTintEnum, 0)
            iconActiveTintEnum = a.getInt(
                R.styleable.AppCustomRatingView_iconTintActivatedEnum, 0)
            iconNormalSrc = a.getResourceId(
                R.styleable.AppCustomRatingView_iconNormalSrc, iconNormalSrc)
            iconActiveSrc = a.getResourceId(
                R.styleable.AppCustomRatingView_iconActiveSrc, iconActiveSrc)
            // The count is kept at 1 or more, and the rating is clamped to 0..count, so onMeasure
            // and onDraw never work with an empty or negative row.
            this.count = a.getInt(R.styleable.AppCustomRatingView_android_max, count).coerceAtLeast(1)
            rating = a.getFloat(R.styleable.AppCustomRatingView_android_rating, rating)
                .coerceIn(0f, count.toFloat())
            this.itemsMargin = a.getDimensionPixelSize(R.styleable.AppCustomRatingView_itemMargin, itemsMargin)
            this.itemItemHeight = a.getDimensionPixelSize(R.styleable.AppCustomRatingView_itemHeight, itemItemHeight)
            this.itemWidth = a.getDimensionPixelSize(R.styleable.AppCustomRatingView_itemWidth, itemWidth)
            fitHeight = a.getBoolean(R.styleable.AppCustomRatingView_fitHeight, true)
            a.recycle()
        }

        starNormal = requireNotNull(drawableProcessor.getDrawable(iconNormalSrc))
        starActive = requireNotNull(drawableProcessor.getDrawable(iconActiveSrc))

        // An explicit item height or width is used only when it is positive and fitHeight is true.
        // Otherwise the slot takes the outline star's intrinsic size.
        itemItemHeight =
            if (itemItemHeight > 0 && fitHeight) itemItemHeight else starNormal.intrinsicHeight
        itemWidth =
            if (itemWidth > 0 && fitHeight) itemWidth else starNormal.intrinsicWidth

        // itemLocations is still null here, so this call always requests a layout.
        this.setValue(count, rating)

        if (isInEditMode) {
            SchemePreviewHelper.apply {
                this@AppCustomRatingView.applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    /**
     * A tinted star replaces the stored drawable. When DrawableProcessor returns null, applyTint
     * keeps the existing drawable.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this@AppCustomRatingView, ColorStateList.valueOf(it))
        }

        colorPalette.applyValidColor(iconNormalTintEnum) { color ->
            starNormal = applyTint(starNormal, color)
        }
        colorPalette.applyValidColor(iconActiveTintEnum) { color ->
            starActive = applyTint(starActive, color)
        }
    }

    private fun applyTint(drawable: Drawable, color: Int): Drawable {
        return drawableProcessor.setTint(drawable, color) ?: drawable
    }

    fun setValue(count: Int, rating: Float) {
        // The comparison uses the caller's count before it is coerced. A layout pass is requested
        // only when the count changes or no positions exist yet. Otherwise only a redraw is
        // requested.
        val needRedraw = this.count != count || itemLocations == null
        this.count = count.coerceAtLeast(1)
        this.rating = rating.coerceIn(0f, this.count.toFloat())

        if (needRedraw) {
            itemLocations = null
            requestLayout()
        }

        invalidate()
    }

    /**
     * The measure specs are ignored. The size is count stars plus count-1 gaps, for example 5×48 +
     * 4×8 = 272 px wide and itemItemHeight tall.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemLocations == null) {
            itemLocations = Array(count) { i ->
                val wStart = i * itemWidth + i * itemsMargin
                intArrayOf(wStart, wStart + itemWidth)
            }
        }
        val width = count * itemWidth + itemsMargin * (count - 1)
        val realheight = itemItemHeight
        setMeasuredDimension(width, realheight)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val locations = itemLocations ?: return

        for (i in 0 until count) {
            val segment = locations[i]
            starNormal.setBounds(segment[0], 0, segment[1], itemItemHeight)
            starNormal.draw(canvas)

            // fill is the part of this star covered by the rating. For rating 3.5, star 3 gets 0.5
            // and star 4 gets -0.5, so star 4 shows only the outline.
            val fill = rating - i
            if (fill > 0) {
                starActive.setBounds(segment[0], 0, segment[1], itemItemHeight)
                // The clip is saved and restored for each star, so one star's clip never cuts off
                // the stars drawn after it.
                val saveCount = canvas.save()
                try {
                    // Clip the active star to the filled fraction of this item
                    val width = if (fill >= 1) itemWidth else fill * itemWidth
                    canvas.clipRect(
                        segment[0],
                        0,
                        segment[1] - itemWidth + width.toInt(),
                        itemItemHeight
                    )
                    starActive.draw(canvas)
                } finally {
                    canvas.restoreToCount(saveCount)
                }
            }
        }
    }
}
