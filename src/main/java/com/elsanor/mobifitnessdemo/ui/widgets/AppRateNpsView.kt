/*
 * Draws a row of numbered rating items from 0 to totalCount−1 (11 by default) as tinted copies of
 * one drawable, and lets the user pick one by touch. init reads the XML attributes, picks the
 * drawable and prepares the paints. onMeasure splits the width into equal items and caches each
 * item's x range in itemLocations. onDraw colors each item by whether it is active and whether its
 * index is below NEUTRAL_INDEX, below POSITIVE_INDEX, or at or above it. itemLocations and
 * rateLabels must both hold totalCount entries, and setTotalCount keeps them in step.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.views.RatingView

class AppRateNpsView : View, RatingView, ColorStyler.Styleable {

    private var bgTintEnum = 0

    private var itemsMargin = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemPaddingTop = 0

    private var totalCount = 11
    private var rateLabels: List<String> = emptyList()

    /**
     * When active, items 0–6 use the negative color, 7–8 the neutral one, and 9 onward the
     * positive one.
     */
    private val NEUTRAL_INDEX = 7
    private val POSITIVE_INDEX = 9

    /**
     * One drawable is shared by all items and retinted before each item is drawn.
     */
    private lateinit var rateNormalDrawable: Drawable


    private lateinit var drawableProcessor: DrawableProcessor

    private lateinit var normalTextPaint: TextPaint
    private lateinit var activeTextPaint: TextPaint

    private var bgColor = 0
    private var bgColorPositive = 0
    private var bgColorNeutral = 0
    private var bgColorNegative = 0
    private var textColorLight = 0
    private var textColorDark = 0


    /**
     * Index of the chosen item. setRate keeps it within -1..totalCount-1, but setCount stores its
     * argument unchecked.
     */
    private var selectedRateIndex = -1

    // Left and right x bounds of each rate item
    private var itemLocations: Array<IntArray>? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // The gap between items is 4dp in pixels, e.g. 8 px at density 2.
        itemsMargin = (4 * resources.displayMetrics.density).toInt()

        drawableProcessor = DrawableProcessor.with(context)

        // Resource id of the item drawable from XML, or 0 when there are no attributes or no
        // drawable is given.
        val drawableViewId = attrs?.let {
            var iconViewId: Int

            context.obtainStyledAttributes(it, R.styleable.AppRateNpsView).apply {
                iconViewId = getResourceId(R.styleable.AppRateNpsView_iconDrawable, 0)

            bgTintEnum = getInt(R.styleable.AppRateNpsView_backgroundTintEnum, 0)
                recycle()
            }

            iconViewId
        } ?: 0


        // Falls back to the built-in oval when no id is set or drawableProcessor returns null for
        // it.
        rateNormalDrawable = if (drawableViewId != 0) {
            drawableProcessor.getDrawable(drawableViewId) ?: defaultDrawable()
        } else defaultDrawable()

        initColors()
        initPaints()

        if (isInEditMode) {
            totalCount = 11
            selectedRateIndex = NEUTRAL_INDEX
        }

        itemLocations = Array(totalCount) { intArrayOf(0, 0) }

        updateRateLabels()
    }

    /**
     * A white filled oval, 24dp on each side, whose color is replaced by the per-item tint at draw
     * time.
     */
    private fun defaultDrawable(): Drawable = ShapeDrawable(OvalShape()).apply {
        with((24 * (resources.displayMetrics.density)).toInt()) {
            intrinsicWidth = this
            intrinsicHeight = this
        }

        paint.run {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    private fun initColors() {
        bgColor = Color.parseColor("#BDBDBD")
        bgColorNegative = Color.parseColor("#C70000")
        bgColorNeutral = Color.parseColor("#FFA800")
        bgColorPositive = Color.parseColor("#3A9944")

        textColorLight = Color.parseColor("#FFFFFF")
        textColorDark = Color.parseColor("#222222")

    }

    private fun initPaints() {
        // A throwaway TextView with the caption text appearance supplies the base text size and
        // typeface. onMeasure later replaces the size, and bold replaces the typeface.
        TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppTheme_Caption)
        }.run {

            normalTextPaint = TextPaint().apply {
                textSize = this@run.textSize
                typeface = this@run.typeface
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
                typeface = Typeface.DEFAULT_BOLD
            }

            activeTextPaint = TextPaint()
                .apply {
                    set(normalTextPaint)
                    typeface = Typeface.DEFAULT_BOLD
                }

        }
    }
    private val textBounds = Rect()
    private var textBaseLine: Float = 0f

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
    }

    private fun applyTint(drawable: Drawable, @ColorInt color: Int): Drawable =
        drawableProcessor.setTint(drawable, color) ?: drawable

    private fun updateRateLabels() {
        rateLabels = (0 until totalCount).map { "$it" }
    }

    /**
     * Reallocates itemLocations and the labels for the new count, because onMeasure and onDraw
     * index both by item position; the new layout pass then fills in the locations.
     */
    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
        itemLocations = Array(totalCount) { intArrayOf(0, 0) }
        updateRateLabels()
        requestLayout()
        invalidate()
    }

    /**
     * Unlike setRate, this stores the index without clamping and does not request a new layout.
     */
    fun setCount(rate: Int) {
        selectedRateIndex = rate
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The width left after totalCount−1 gaps is split evenly. For example, 480 px wide with 8
        // px gaps and 11 items gives (480 − 80) / 11 = 36 px, and the 4 px remainder of the
        // integer division stays unused.
        itemWidth = (measuredWidth - itemsMargin * (totalCount - 1)) / totalCount

        // The offset is half the difference between item width and view height, e.g. (60 − 36) / 2
        // = 12 px for a 60 px tall view. When the two are equal, the previous value is kept.
        measuredHeight.let {
            when {
                itemWidth < it -> itemPaddingTop = (it - itemWidth) / 2
                itemWidth > it -> itemPaddingTop = (itemWidth - it) / 2
            }
        }

        itemHeight = itemWidth

        activeTextPaint.textSize = itemHeight / 2f
        normalTextPaint.textSize = itemHeight / 2f

        normalTextPaint.getTextBounds("1", 0, 1, textBounds)
        // The baseline sits a third of a digit's height below the vertical middle, using the
        // bounds of "1" as the digit height.
        textBaseLine = measuredHeight / 2f + textBounds.height() / 3f

        // Items are laid out left to right from x = 0. With 36 px items and 8 px gaps the ranges
        // are [0, 36], [44, 80], [88, 124] and so on.
        itemLocations?.let { loc ->
            loc.first().apply {
                this[0] = 0
                this[1] = itemWidth
            }

            (1 until totalCount).forEach {
                loc[it].apply {
                    this[0] = loc[it-1][1] + itemsMargin
                    this[1] = this[0] + itemWidth
                }
            }
        }

    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        itemLocations?.forEachIndexed { index, location ->
            val textPaint = getTextPaintForPoint(index)
            val drawable = getDrawableForPoint(index)

            // The item's horizontal center uses the same step as itemLocations, e.g. 44 × 2 + 18 =
            // 106 for index 2.
            val textX = (itemWidth + itemsMargin) * index + itemWidth / 2f

            // The tinted drawable is drawn here, before the next item retints it.
            drawable.apply {
                setBounds(location[0], itemPaddingTop, location[1], itemHeight + itemPaddingTop)
                draw(canvas)
            }

            canvas.drawText(rateLabels[index], textX, textBaseLine, textPaint)
        }
    }

    private fun getDrawableForPoint(point: Int): Drawable =
        applyTint(rateNormalDrawable, getBgColorForPoint(point))

    /**
     * With no selection every item gets its band color. With a selection only that item does:
     * selecting 8 shows the neutral color there and bgColor everywhere else.
     */
    @ColorInt
    private fun getBgColorForPoint(point: Int): Int = when {
        !isActive(point) -> bgColor
        point < NEUTRAL_INDEX -> bgColorNegative
        point < POSITIVE_INDEX -> bgColorNeutral
        else -> bgColorPositive
    }

    private fun getTextPaintForPoint(point: Int): TextPaint =
        when {
            isActive(point) -> activeTextPaint
            else -> normalTextPaint
        }.also { it.color = getTextColorForPoint(point) }

    @ColorInt
    private fun getTextColorForPoint(point: Int): Int = when {
        !isActive(point) -> textColorLight
        point < NEUTRAL_INDEX -> textColorLight
        else -> textColorDark
    }

    /**
     * Touches change the rate only while this is true; otherwise they go to the default View
     * handling.
     */
    var isWaitingClick = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isWaitingClick) return super.onTouchEvent(event)

        // Both press and drag select, so sliding across the row updates the rate and calls the
        // listener on every move event.
        if (event.action == MotionEvent.ACTION_DOWN
            || event.action == MotionEvent.ACTION_MOVE) {
            (event.x.let(::getRateByPosition)).also {
                setRate(it)
                listener?.invoke(it)
            }
        }

        // Returning true consumes the whole gesture, which keeps move events coming after the down
        // event.
        return true
    }

    // Index of the item under x, or the current rate if none is hit
    private fun getRateByPosition(x: Float): Int {
        // Ranges are half-open, so an x inside a gap, e.g. 40 between [0, 36] and [44, 80],
        // matches nothing.
        var hitIndex = getSelectedRate()
        itemLocations?.let { loc ->
            (0 until totalCount).forEach {
                when {
                    x >= loc[it][0] && x < loc[it][1] -> {
                        hitIndex = it
                        return@forEach
                    }
                }
            }
        }

        return hitIndex
    }

    override fun setRate(rate: Int) {
        // Input outside the range is clamped: 15 with 11 items becomes 10, and any negative value
        // becomes -1, meaning no selection.
        selectedRateIndex = rate.coerceIn(-1, totalCount - 1)

        requestLayout()
        invalidate()
    }

    // With no selection every item is shown as active
    private fun isActive(point: Int) = point == selectedRateIndex || selectedRateIndex < 0

    override fun getSelectedRate(): Int = selectedRateIndex

    /**
     * Receives the index picked by touch; setting null turns notification off.
     */
    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

}
