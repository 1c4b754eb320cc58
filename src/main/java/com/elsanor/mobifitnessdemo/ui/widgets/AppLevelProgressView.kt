/*
 * Draws a rounded level indicator: a circle on the left joined to a bar that ends in a half-circle
 * cap, filled with a background color and then, left to right, a progress color, with optional
 * text over the circle. When the size changes, onSizeChanged builds the circle rectangle and the
 * clip outline from the view's padding, and onDraw clips every fill to that outline. Setting text,
 * progress or max redraws the view. applyStyle recolors the three paints from a ColorPalette using
 * the tint enum fields, which come from XML attributes.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class AppLevelProgressView : View, ColorStyler.Styleable {
    /**
     * The tint enums are only read when applyStyle runs, so changing one shows no effect until the
     * style is applied again.
     */
    var progressTintEnum: Int = 15
    var bgTintEnum: Int = 0
    var textTintEnum: Int = 17
    var text: CharSequence = ""
        set(value) {
            field = value
            // The bounds are measured with textPaint's current size and are later used only to
            // center the text vertically, so a later size change leaves them stale until text is
            // set again.
            textPaint.getTextBounds(value.toString(), 0, value.length, textBounds)
            invalidate()
        }
        get() = field

    private var textPadding: Float = 0f
    private val progressPaint: Paint = Paint()
    private val bgPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    /**
     * clipPath and circleRectF are rebuilt only in onSizeChanged, so they follow the padding that
     * was in effect at the last size change.
     */
    private var clipPath: Path = Path()
    private var textBounds: Rect = Rect()
    private var circleRectF: RectF = RectF()

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    var max = 100
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    /**
     * This constructor skips initAttrs, so the paints keep their Paint defaults and textPadding
     * stays 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initAttrs(attrs) }

    private fun initAttrs(attrs: AttributeSet?) {
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)

        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isFakeBoldText = true
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        textPaint.textAlign = Paint.Align.LEFT

        bgPaint.apply {
            color = Color.LTGRAY
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        progressPaint.apply {
            color = Color.LTGRAY
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        attrs?.let {
            with(context.obtainStyledAttributes(attrs, R.styleable.AppLevelProgressView)) {
                bgTintEnum = getInt(R.styleable.AppLevelProgressView_backgroundTintEnum, bgTintEnum)
                progressTintEnum = getInt(R.styleable.AppLevelProgressView_progressTintEnum, progressTintEnum)
                textTintEnum = getInt(R.styleable.AppLevelProgressView_textTintEnum, textTintEnum)
                textPadding = getDimensionPixelSize(R.styleable.AppLevelProgressView_textPadding, textPadding.toInt()).toFloat()
                // The text size is set before text is read on the next line, so the text setter
                // measures the bounds at the final size.
                textPaint.textSize = getDimensionPixelSize(R.styleable.AppLevelProgressView_android_textSize, textPaint.textSize.toInt()).toFloat()
                text = getText(R.styleable.AppLevelProgressView_android_text) ?: text
                progress = getInt(R.styleable.AppLevelProgressView_android_progress, progress)
                max = getInt(R.styleable.AppLevelProgressView_android_max, max)
                recycle()
            }
        }
        // In the layout editor, a preview palette is applied because no real scheme is supplied
        // there.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    @TargetApi(21)
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        // Each paint is recolored through the palette callback for its own enum, and invalidate
        // then redraws with the new colors.
        colorPalette.applyValidColor(bgTintEnum) {
            bgPaint.color = it
        }
        colorPalette.applyValidColor(progressTintEnum) {
            progressPaint.color = it
        }
        colorPalette.applyValidColor(textTintEnum) {
            textPaint.color = it
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circleRectF = createCircleRect(w.toFloat(), h.toFloat())
        clipPath = createClipPath(w.toFloat(), h.toFloat())
    }

    /**
     * Returns a square whose side is the smaller content dimension, placed at the left padding and
     * centered vertically; for example, w=300, h=100 and no padding give (0,0,100,100).
     */
    private fun createCircleRect(w: Float, h: Float): RectF {
        val xPos = paddingLeft.toFloat()
        val yPos = paddingTop.toFloat() + (h - paddingTop - paddingBottom) * 0.5f
        val contentWidth = (w - paddingLeft - paddingRight)
        val contentHeight = (h - paddingTop - paddingBottom).toFloat()
        val rectSize = min(contentHeight, contentWidth.toFloat()) * 0.5f

        val circleRectF = RectF().apply {
            top = yPos - rectSize
            bottom = yPos + rectSize
            left = xPos
            right = xPos + rectSize * 2f
        }
        return circleRectF
    }

    private fun createClipPath(w: Float, h: Float): Path {
        val xPos = paddingLeft.toFloat()
        val contentWidth = (w - paddingLeft - paddingRight)
        val contentHeight = (h - paddingTop - paddingBottom).toFloat()
        val radius = min(contentHeight, contentWidth.toFloat()) * 0.5f
        val yPos = paddingTop.toFloat() + contentHeight * 0.5f
        // The cap radius is 0.28 of the circle radius, the same factor passed to asin below; this
        // match is what makes the circle's arc end exactly on the bar's top and bottom edges.
        val invRadius = radius * 0.28f

        val circleRectF = RectF().apply {
            top = yPos - radius
            bottom = yPos + radius
            left = xPos
            right = xPos + radius + radius
        }

        // Circle joined to a bar that ends in a half-circle cap; plain circle if there is no room for the bar
        val clipPath = if (w - paddingRight > circleRectF.right) {
            // With radius 50 this angle is about 16.3 degrees, where the circle is 0.28·50 = 14 px
            // from its center line, equal to invRadius, so the gap left in the arc is exactly the
            // bar's height.
            val invCos = Math.asin(0.28f.toDouble()).toFloat()
            val angle = 180f * invCos / PI.toFloat()
            // invRect is a square of side 2·invRadius centered on (cap x, yPos), and its right
            // edge lands on the right content edge, xPos + contentWidth.
            val invRadiusCenterF = PointF(xPos + contentWidth - invRadius, yPos - invRadius)
            val invRect = RectF().apply {
                left = invRadiusCenterF.x - invRadius
                top = invRadiusCenterF.y
                right = invRadiusCenterF.x + invRadius
                bottom = invRadiusCenterF.y + invRadius * 2
            }

            Path().apply {
                // The sweep starts just below the right side of the circle, runs clockwise through
                // the bottom, left and top, and stops just above the right side, which leaves the
                // opening where the bar joins.
                this.addArc(circleRectF, angle, 360f - 2 * angle)
                this.lineTo(invRadiusCenterF.x, invRadiusCenterF.y)
                // The half-circle runs from the cap's top through its rightmost point to its
                // bottom, and close() draws the bar's lower edge back to the start of the arc.
                this.arcTo(invRect, -90f, 180f)
                this.close()
            }
        } else {
            Path().apply {
                addOval(circleRectF, Path.Direction.CW)
            }
        }
        return clipPath
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val xPos = paddingLeft.toFloat()
        val contentWidth = (width - paddingLeft - paddingRight)
        // Negative progress is raised to 0, but no upper clamp is applied; the clip hides any
        // overflow, so progress 30 with max 100 gives 0.3.
        val progressRatio: Float = max(0f, progress / max.toFloat())
        canvas.save()
        canvas.clipPath(clipPath)
        // Both rectangles span the full canvas height and rely on the clip for their shape; the
        // background covers the whole content width.
        canvas.drawRect(xPos, 0f, xPos + contentWidth.toFloat(), canvas.height.toFloat(), bgPaint)
        // The right edge is the ratio times (paddingLeft + contentWidth); with a left padding of
        // 20, a content width of 200 and a ratio of 0.3, it lands at 66.
        canvas.drawRect(xPos, 0f, progressRatio * (xPos + contentWidth.toFloat()), canvas.height.toFloat(), progressPaint)
        if (!text.isBlank()) {
            // Text bounds are measured relative to the baseline, so subtracting their centerY
            // centers the glyphs vertically; for example, bounds from -12 to 0 put the baseline 6
            // px below the circle's center.
            canvas.drawText(text, 0, text.length, circleRectF.left + textPadding, circleRectF.centerY() - textBounds.centerY().toFloat(), textPaint)
        }
        canvas.restore()
    }
}
