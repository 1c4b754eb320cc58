/*
 * Draws a horizontal row of star drawables, with the first stars up to the current rating in the
 * active icon and the rest in the normal icon, and can let the user pick a rating by tapping. init
 * reads the icons, count, initial progress, sizes and tint enums from XML, fills any gaps with
 * defaults and then calls setRate. setRate feeds setCount, which stores the rating as a zero-based
 * index and either requests layout or just redraws. onMeasure builds the cached per-star x-ranges
 * that both onDraw and tap hit-testing read, and applyStyle swaps the two drawables for
 * palette-tinted ones.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

class AppStarsView : View, RatingView, ColorStyler.Styleable {

    private lateinit var drawableProcessor: DrawableProcessor

    private lateinit var starActive: Drawable
    private lateinit var starNormal: Drawable

    private var bgTintEnum = 0
    private var iconActiveTintEnum = 0
    private var iconNormalTintEnum = 0

    private var itemHeight = 0
    private var itemWidth = 0
    private var itemsMargin = 0
    private var starCount = 5
    /**
     * Zero-based index of the last active star, where -1 means no stars are active;
     * getSelectedRate adds one to it.
     */
    private var selectedStarIndex = -1
    /**
     * One [left, right) pixel range per star along x, or null until onMeasure rebuilds it after
     * setCount clears it.
     */
    private var itemLocations: Array<IntArray>? = null

    private var listener: ((Int) -> Unit)? = null
    /**
     * When false, touches get the default View handling and taps do not change the rating.
     */
    private var isWaitingClick = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val starIconNormal = R.drawable.ic_star_filled_transparent_black_48dp
        val starIconActive = R.drawable.ic_star_filled_black_48dp

        // Default gap of 4dp in pixels, for example 8px at density 2.0; the itemMargin attribute
        // can override it.
        itemsMargin = (4f * resources.displayMetrics.density).toInt()
        drawableProcessor = DrawableProcessor(context)

        var initRate = 0
        var fitParent = true

        itemHeight = 0
        itemWidth = 0

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AppStarsView).also { a ->
                bgTintEnum = a.getInt(R.styleable.AppStarsView_backgroundTintEnum, 0)
                iconNormalTintEnum = a.getInt(R.styleable.AppStarsView_iconTintEnum, 0)
                iconActiveTintEnum = a.getInt(R.styleable.AppStarsView_iconTintActivatedEnum, 0)

                a.getResourceId(R.styleable.AppStarsView_iconNormalSrc, starIconNormal).also {
                    starNormal = drawableProcessor.getDrawable(it)!!
                }
                a.getResourceId(R.styleable.AppStarsView_iconActiveSrc, starIconActive).also {
                    starActive = drawableProcessor.getDrawable(it)!!
                }

                starCount = a.getInt(R.styleable.AppStarsView_android_max, starCount)
                initRate = a.getInt(R.styleable.AppStarsView_android_progress, 0)
                itemsMargin = a.getDimensionPixelSize(R.styleable.AppStarsView_itemMargin, itemsMargin)
                itemHeight = a.getDimensionPixelSize(R.styleable.AppStarsView_itemHeight, itemHeight)
                itemWidth = a.getDimensionPixelSize(R.styleable.AppStarsView_itemWidth, itemWidth)
                fitParent = a.getBoolean(R.styleable.AppStarsView_fitHeight, true)
            }.recycle()
        }

        // Runs when no AttributeSet was given, since the styled-attribute block above is then
        // skipped and the lateinit drawables are still unset.
        if (!::starNormal.isInitialized) {
            starNormal = drawableProcessor.getDrawable(starIconNormal)!!
        }
        if (!::starActive.isInitialized) {
            starActive = drawableProcessor.getDrawable(starIconActive)!!
        }

        // An explicit size is kept only when fitHeight is true and the size is positive; otherwise
        // both dimensions come from the normal star's intrinsic size.
        if (itemHeight <= 0 || !fitParent) {
            itemHeight = starNormal.intrinsicHeight
        }
        if (itemWidth <= 0 || !fitParent) {
            itemWidth = starNormal.intrinsicWidth
        }

        // itemLocations is still null here, so this takes the requestLayout path and onMeasure
        // builds the star ranges.
        setRate(initRate)
        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(iconNormalTintEnum) {
            starNormal = applyTint(starNormal, it)
        }
        colorPalette.applyValidColor(iconActiveTintEnum) {
            starActive = applyTint(starActive, it)
        }
    }

    private fun applyTint(drawable: Drawable, @ColorInt color: Int): Drawable {
        // Keeps the untinted drawable when setTint returns null.
        return drawableProcessor.setTint(drawable, color) ?: drawable
    }

    /**
     * selectedIndex is a one-based rating that becomes a zero-based index clamped to
     * -1..starCount; with 5 stars a value of 3 gives index 2 (three active stars), while 0 or any
     * negative value gives -1.
     */
    fun setCount(count: Int, @IntRange(from = 0) selectedIndex: Int) {
        // A null itemLocations also counts as a change, so the first call after init forces a
        // layout pass.
        val isCountChange = starCount != count || itemLocations == null
        starCount = count
        selectedStarIndex = (selectedIndex - 1).coerceIn(-1, starCount)
        if (isCountChange) {
            itemLocations = null
            // Item locations are recalculated in onMeasure
            requestLayout()
        } else {
            invalidate()
        }
    }

    /**
     * The measure specs are ignored, so the view always takes its content size. With 5 stars 48px
     * wide and an 8px margin the width is 5*48 + 8*4 = 272. Star 2 starts at 2*48 + 2*8 = 112 and
     * covers [112, 160). The ranges are rebuilt only after setCount clears them, not when sizes
     * change.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemLocations == null) {
            itemLocations = Array(starCount) { index ->
                val mod = index * itemWidth + index * itemsMargin
                intArrayOf(mod, mod + itemWidth)
            }
        }
        setMeasuredDimension(
            starCount * itemWidth + itemsMargin * (starCount - 1),
            itemHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until onMeasure has built the star ranges.
        val locations = itemLocations ?: return

        for (index in 0 until starCount) {
            val position = locations[index]
            // The same two drawable instances are reused for every star, so their bounds are set
            // again right before each draw.
            val star = if (index <= selectedStarIndex) starActive else starNormal
            star.setBounds(
                position[0],
                0,
                position[1],
                itemHeight
            )
            star.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isWaitingClick) {
            return super.onTouchEvent(event)
        }

        // Only ACTION_DOWN sets the rating, and the listener is called even when the rating is
        // unchanged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val rate = getRateByPosition(event.x)
                setRate(rate)
                listener?.invoke(rate)
            }
        }

        // Returning true consumes the whole gesture, so later move and up events also come here
        // instead of the default handling.
        return true
    }

    /**
     * Returns the one-based number of the star whose range holds x; with the ranges above, x = 130
     * gives 3. A tap in a margin such as x = 100, outside all stars, or before measuring keeps the
     * current rating.
     */
    private fun getRateByPosition(x: Float): Int {
        val locations = itemLocations ?: return getSelectedRate()
        for (index in 0 until starCount) {
            val position = locations[index]
            if (x >= position[0] && x < position[1]) {
                return index + 1
            }
        }
        return getSelectedRate()
    }

    override fun setRate(rate: Int) {
        // Ratings above starCount are capped here; the count stays the same, so once the ranges
        // exist this only invalidates.
        setCount(starCount, (if (rate >= starCount) starCount else rate))
    }

    override fun getSelectedRate(): Int {
        return selectedStarIndex + 1
    }

    fun isWaitingClick(): Boolean {
        return isWaitingClick
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setWaitingClick(isWaitingClick: Boolean) {
        this.isWaitingClick = isWaitingClick
    }
}
