/*
 * A text view that draws its own underline below the text and recolors its background, text, links
 * and hint from a ColorPalette. XML supplies the palette selectors and three alpha fractions.
 * applyStyle turns palette colors into colors with replaced alpha and into state lists, and it
 * caches the palette's warning and primary colors for later underline draws. The underline's color
 * and thickness follow the view state in a fixed order: error, then disabled, then focused, then
 * default.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import kotlin.math.min

class AppUnderlinedTextView : AppCompatTextView, ColorStyler.Styleable {

    /**
     * Public selectors; changing one has no visible effect until applyStyle runs again.
     */
    var bgTintEnum: Int = 0
    var textTintEnum: Int = 0
    var textLinkTintEnum: Int = 0
    var hintTintEnum: Int = 0

    /**
     * Fractions of full alpha, turned into 0..255 by setAlphaComponent: 0.8745 gives 223,
     * 0.1171875 gives 30 and 0.265625 gives 68.
     */
    private var textAlpha = 0.8745f
    private var backgroundAlpha: Float = 0.1171875f
    private var disabledAlpha = 0.265625f

    /**
     * A plain property with no redraw request, so a change shows on the next draw.
     */
    var hideUnderline: Boolean = false

    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var errorColor = Color.RED
    /**
     * While this stays WHITE, the underline is derived from the current hint color instead of this
     * value.
     */
    private var underlineColor = Color.WHITE
    private var primaryColor = Color.BLACK

    /**
     * Unlike AppToolbar, the code-only constructor still runs initAttrs, so the edit-mode preview
     * is applied.
     */
    constructor(context: Context) : super(context) {
        initAttrs()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initAttrs(attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initAttrs(attr)
    }

    private fun initAttrs(attr: AttributeSet? = null) {
        attr?.let {
            context.obtainStyledAttributes(it, R.styleable.AppUnderlinedTextView).run {
                bgTintEnum = getColor(
                    R.styleable.AppUnderlinedTextView_backgroundTintEnum, bgTintEnum
                )
                textTintEnum = getColor(
                    R.styleable.AppUnderlinedTextView_textTintEnum,
                    textTintEnum
                )

                textLinkTintEnum = getColor(
                    R.styleable.AppUnderlinedTextView_textTintEnum,
                    textLinkTintEnum
                )

                hintTintEnum =
                    getColor(R.styleable.AppUnderlinedTextView_hintTintEnum, hintTintEnum)
                // Alpha attributes are read as floats, and the defaults above are kept when an
                // attribute is absent.
                textAlpha =
                    getFloat(R.styleable.AppUnderlinedTextView_textAlpha, textAlpha)
                backgroundAlpha =
                    getFloat(R.styleable.AppUnderlinedTextView_backgroundAlpha, backgroundAlpha)
                disabledAlpha =
                    getFloat(R.styleable.AppUnderlinedTextView_disabledAlpha, disabledAlpha)
                recycle()
            }
        }

        if (isInEditMode) {
            val helper = SchemePreviewHelper
            applyStyle(helper.colorPalette(), helper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        //  backgroundColor, backgroundTint(int) for LayerDrawable
        colorPalette.applyValidColor(bgTintEnum) {
            val currentBackground = background
            // A drawable background gets a tint list: the default and disabled rows use the
            // palette color at backgroundAlpha, while focused, pressed, selected, activated and
            // checked use the opaque primary color. A plain or null background simply becomes the
            // translucent color.
            if (currentBackground !is ColorDrawable && currentBackground != null) {
                ViewCompat.setBackgroundTintList(
                    this@AppUnderlinedTextView,
                    ColorProcessor(context).getColorStateList(
                        it.setAlphaComponent(backgroundAlpha),
                        colorPalette.primary.setAlphaComponent(1f),
                        it.setAlphaComponent(backgroundAlpha)
                    )
                )
            } else {
                this@AppUnderlinedTextView.setBackgroundColor(it.setAlphaComponent(backgroundAlpha))
            }
        }
        //  textColors
        colorPalette.applyValidColor(textTintEnum) {
            // A single-color list whose alpha is replaced, not multiplied, so the result is about
            // 223/255 whatever the palette alpha.
            this.setTextColor(it.getColorStateList())
        }
        //  linkTextColors
        colorPalette.applyValidColor(textLinkTintEnum) {
            this.setLinkTextColor(it.getColorStateList())
        }
        //  hintTextColors
        colorPalette.applyValidColor(hintTintEnum) {
            // The hint keeps the palette color's own alpha, unlike text and links.
            this.setHintTextColor(it)
        }

        // Cached only for the underline, which reads them on the next draw.
        errorColor = colorPalette.warning
        primaryColor = colorPalette.primary
    }

    private fun @receiver:ColorInt Int.getColorStateList() =
        ColorStateList.valueOf(setAlphaComponent(textAlpha))

    /**
     * Multiplying by 256 makes 0.1171875 land exactly on 30; the min caps 1f at 255 instead of
     * 256, which would not fit in the alpha byte.
     */
    private fun @receiver:ColorInt Int.setAlphaComponent(alpha: Float) =
        ColorUtils.setAlphaComponent(this, min(255, (256 * alpha).toInt()))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hideUnderline) {
            // Drawn after the text, so the line sits on top of anything the text draws near the
            // bottom.
            drawUnderline(canvas)
        }
    }

    private fun drawUnderline(canvas: Canvas) {
        // Scroll offsets are added because the canvas is shifted by the scroll position, so the
        // line stays at the visible bottom edge.
        val startX = scrollX.toFloat()
        val endX = (startX + width)
        // Example: at density 2, with height 100 and paddingBottom 8, the top is 100 - 8 - 8 = 84,
        // and the line is 2 or 4 px thick.
        val startY = scrollY.toFloat() + height - paddingBottom - 4.pixel
        val endY = startY + underlineHeight

        underlinePaint.color = getUnderlineColor()
        canvas.drawRect(startX, startY, endX, endY, underlinePaint)
    }

    /**
     * The order matters: an error shows the warning color even when the view is disabled or
     * focused. The WHITE case fades the current hint color to 68/255 when disabled or to 30/255
     * otherwise.
     */
    private fun getUnderlineColor(): Int =
        when {
            hasError() -> errorColor
            !isEnabled -> {
                val underlineColor = this.underlineColor
                if (underlineColor == Color.WHITE) currentHintTextColor.setAlphaComponent(
                    disabledAlpha
                ) else underlineColor
            }
            hasFocus() -> primaryColor
            else -> {
                val underlineColor = this.underlineColor
                if (underlineColor == Color.WHITE) currentHintTextColor.setAlphaComponent(
                    backgroundAlpha
                ) else underlineColor
            }
        }

    private val underlineHeight: Int
        get() = when {
            hasError() -> 2.pixel
            !isEnabled -> 1.pixel
            hasFocus() -> 2.pixel
            else -> 1.pixel
        }

    /**
     * True whenever TextView holds any error text set through setError.
     */
    private fun hasError(): Boolean = error != null

    /**
     * Converts dp to px and truncates, so 4 at density 2.625 gives 10, not 10.5.
     */
    private val Int.pixel get() = (this * resources.displayMetrics.density).toInt()
}
