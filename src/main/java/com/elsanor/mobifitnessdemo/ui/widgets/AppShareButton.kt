/*
 * A LinearLayout that creates its own icon, title, divider and value children in code and places
 * them in one of three arrangements chosen by a view-type constant. The constructor creates the
 * children first, then reads XML attributes into fields. In the layout editor it then calls
 * applyStyle with a preview palette; otherwise it only applies the stored colours. applyStyle sets
 * sizes, rebuilds the arrangement, lets palette entries override the XML colours and reapplies
 * every colour. Colours and drawables live in fields, so each setter stores its value and then
 * reruns the matching apply method.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * Outside the layout editor, the children are attached to this layout only when applyStyle runs,
 * because only applyStyle calls setViewType.
 */
class AppShareButton : LinearLayout, ColorStyler.Styleable {

    // Style
    private var viewType: Int = FULL
    /**
     * These flags are applied by updateViewsVisible after every rebuild; verticalLineVisible is
     * read only by the FULL arrangement and setVerticalLineVisible.
     */
    private var titleVisible: Boolean = true
    private var valueVisible: Boolean = true
    private var iconVisible: Boolean = true
    private var verticalLineVisible: Boolean = true

    /**
     * Both values are in pixels; initAttrs gives them density-based defaults before reading XML.
     */
    private var iconSize: Int = 0
    private var iconPadding: Int = 0

    /**
     * Both values are in sp, because the setters apply them with COMPLEX_UNIT_SP.
     */
    private var valueTextSize: Float = 14f
    private var titleTextSize: Float = 14f

    private var iconDrawable: Drawable? = null
    private var iconBackground: Drawable? = null
    /**
     * These views are assigned in createViews, which the constructor runs before anything else
     * reads them.
     */
    private lateinit var titleView: TextView
    private lateinit var valueView: TextView
    private lateinit var iconView: ImageView
    private lateinit var dividerView: View

    // UI
    private var textColor: ColorStateList? = null
    /**
     * When null, applyIconColor still sets the drawable and background but applies no tint.
     */
    private var iconColor: ColorStateList? = null
    /**
     * Set only in applyStyle from the palette background, so it stays null until a palette is
     * applied.
     */
    private var windowColor: ColorStateList? = null
    private var bgColor: ColorStateList? = null

    /**
     * These hold palette selectors from XML; applyStyle passes them to applyValidColor, which
     * decides whether a palette colour replaces the XML colour.
     */
    private var textColorEnum: Int = -1
    private var bgColorEnum: Int = -1
    private var iconColorEnum: Int = -1

    companion object {
        private val DEFAULT_LINK_COLOR = Color.parseColor("#7bc9c2")

        const val FULL = 1
        const val MIDDLE = 2
        const val SHORT = 3

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(FULL, MIDDLE, SHORT)
        annotation class ViewType

        /**
         * Fallback passed to getColor so a missing colour attribute can be told apart from one
         * that is set.
         */
        private const val NOT_FOUND = -1
    }

    /**
     * JvmOverloads produces the one-, two- and three-argument constructors that XML inflation and
     * code use.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // The order matters: initAttrs calls setTitleText and setValueText, which write to views
        // that createViews must already have made.
        createViews()
        initAttrs(attrs)
    }

    private fun createViews() {
        iconView = AppCompatImageView(context)
        valueView = AppCompatTextView(context)
        dividerView = View(context)
        titleView = AppCompatTextView(context)
        titleView.setLinkTextColor(DEFAULT_LINK_COLOR)
    }

    private fun initAttrs(attrs: AttributeSet?) {

        val metrics = resources.displayMetrics
        // Gives a 24dp default icon, for example 48px at density 2.0; the padding default is 0.
        iconSize = (24 * metrics.density).toInt()
        iconPadding = (0 * metrics.density).toInt()

        // With null attrs, all defaults are kept and control goes straight to colour application.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AppShareButton)

            viewType = typedArray.getInt(R.styleable.AppShareButton_viewType, viewType)

            verticalLineVisible = typedArray.getBoolean(
                R.styleable.AppShareButton_verticalLineVisible,
                verticalLineVisible
            )
            iconVisible = typedArray.getBoolean(R.styleable.AppShareButton_iconVisible, iconVisible)
            titleVisible =
                typedArray.getBoolean(R.styleable.AppShareButton_titleVisible, titleVisible)
            valueVisible =
                typedArray.getBoolean(R.styleable.AppShareButton_valueVisible, valueVisible)

            textColorEnum =
                typedArray.getInt(R.styleable.AppShareButton_textTintEnum, textColorEnum)

            // Reads a colour state list first and falls back to a single colour. The icon and
            // background colours below follow the same pattern.
            textColor = typedArray.getColorStateList(R.styleable.AppShareButton_android_textColor)
            if (textColor == null) {
                val color = typedArray.getColor(R.styleable.AppShareButton_android_textColor, NOT_FOUND)
                textColor = if (color != NOT_FOUND) ColorStateList.valueOf(color) else null
            }

            iconSize =
                typedArray.getDimensionPixelSize(R.styleable.AppShareButton_iconSize, iconSize)
            iconPadding =
                typedArray.getDimensionPixelSize(R.styleable.AppShareButton_iconPadding, iconPadding)

            iconColorEnum =
                typedArray.getInt(R.styleable.AppShareButton_iconTintEnum, iconColorEnum)

            iconColor = typedArray.getColorStateList(R.styleable.AppShareButton_appIconColor)
            if (iconColor == null) {
                val color = typedArray.getColor(R.styleable.AppShareButton_appIconColor, NOT_FOUND)
                iconColor = if (color != NOT_FOUND) ColorStateList.valueOf(color) else null
            }

            bgColorEnum =
                typedArray.getInt(R.styleable.AppShareButton_backgroundTintEnum, bgColorEnum)

            bgColor = typedArray.getColorStateList(R.styleable.AppShareButton_backgroundTint)
            if (bgColor == null) {
                val color = typedArray.getColor(R.styleable.AppShareButton_backgroundTint, NOT_FOUND)
                bgColor = if (color != NOT_FOUND) ColorStateList.valueOf(color) else null
            }

            // The size is read in pixels and stored back in sp units (px / scaledDensity), because
            // setTitleTextSize applies COMPLEX_UNIT_SP. For example, 28px at scaled density 2.0
            // gives 14, and the default 14 * 2.0 gives 28px.
            val titleTextSizePx = typedArray.getDimensionPixelSize(
                R.styleable.AppShareButton_android_textSize,
                (titleTextSize * metrics.scaledDensity).toInt()
            )
            titleTextSize = titleTextSizePx / metrics.scaledDensity

            setTitleText(typedArray.getText(R.styleable.AppShareButton_android_text))

            // The default comes from the title size just computed, so without valueTextSize the
            // value text matches the title.
            val valueTextSizePx = typedArray.getDimensionPixelSize(
                R.styleable.AppShareButton_valueTextSize,
                (titleTextSize * metrics.scaledDensity).toInt()
            )
            valueTextSize = valueTextSizePx / metrics.scaledDensity
            // setValueText hides a blank value, but updateViewsVisible later sets visibility from
            // valueVisible alone.
            setValueText(typedArray.getText(R.styleable.AppShareButton_valueText))

            // -1 means the attribute is absent, so the current drawable (null at construction) is
            // kept.
            val drawableId = typedArray.getResourceId(R.styleable.AppShareButton_iconDrawable, -1)
            iconDrawable = if (drawableId != -1) ContextCompat.getDrawable(
                context,
                drawableId
            ) else iconDrawable

            val iconBackgroundId = typedArray.getResourceId(R.styleable.AppShareButton_iconBackground, -1)
            iconBackground = if (iconBackgroundId != -1) ContextCompat.getDrawable(
                context,
                iconBackgroundId
            ) else iconBackground

            // The TypedArray has to be recycled once all attributes are read.
            typedArray.recycle()
        }

        // In the layout editor, SchemePreviewHelper supplies a palette so the preview shows a
        // built arrangement.
        if (isInEditMode) {
            val manager = SchemePreviewHelper
            applyStyle(manager.colorPalette(), manager.schemeProperties())

        } else {
            applyTextColor()
            applyIconColor()
            applyBackgroundColor()
        }
    }

    /**
     * Sizes are set before setViewType because the layout builders copy the icon's current
     * LayoutParams. Palette colours are resolved before the apply calls so they win over the XML
     * colours.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        this.setIconSize(iconSize)
        this.setIconPadding(iconPadding)

        this.setTitleTextSize(titleTextSize)
        this.setValueTextSize(valueTextSize)

        this.setViewType(viewType)

        colorPalette.applyValidColor(textColorEnum) { this.setTextColor(it) }
        // The icon's state list is built by ColorProcessor from the chosen colour and the
        // palette's textSecondary.
        colorPalette.applyValidColor(iconColorEnum) {
            this.iconColor = ColorProcessor(context).getSimpleColorStateList(it, colorPalette.textSecondary)
        }

        windowColor = ColorStateList.valueOf(colorPalette.background)

        applyTextColor()
        applyIconColor()
        applyBackgroundColor()
    }

    fun setTextColor(@ColorInt color: Int) {
        setTextColor(ColorStateList.valueOf(color))
    }

    fun setTextColor(color: ColorStateList?) {
        this.textColor = color
        applyTextColor()
    }

    /**
     * With no text colour, the title, value and divider keep whatever colours they already have.
     */
    private fun applyTextColor() {
        if (textColor == null) return

        titleView.setTextColor(textColor)
        valueView.setTextColor(textColor)
        // The divider takes only the state list's default colour, because a background colour has
        // no states.
        dividerView.setBackgroundColor(textColor?.defaultColor ?: return)
    }

    fun setIconColor(@ColorInt iconColor: Int) {
        val color = ColorStateList.valueOf(iconColor)
        setIconColor(color)
    }

    fun setIconColor(color: ColorStateList) {
        this.iconColor = color
        applyIconColor()
    }

    fun setIconDrawable(drawable: Drawable) {
        this.iconDrawable = drawable
        applyIconColor()
    }

    fun setIconBackground(drawable: Drawable) {
        iconBackground = drawable
        applyIconColor()
    }

    /**
     * The drawable and background are set on every call, which is why setIconDrawable and
     * setIconBackground route through here.
     */
    private fun applyIconColor() {
        iconView.setImageDrawable(iconDrawable)
        ViewCompat.setBackground(iconView, iconBackground)

        val color = iconColor ?: return

        // An icon drawn on its own background is tinted with the window colour.
        val imageColor = if (iconView.background != null) windowColor else color

        ImageViewCompat.setImageTintList(iconView, imageColor)
        ViewCompat.setBackgroundTintList(iconView, color)
    }

    /**
     * Storing the tint keeps bgColor in step, so a later applyBackgroundColor reapplies the same
     * tint.
     */
    override fun setBackgroundTintList(color: ColorStateList?) {
        bgColor = color
        super.setBackgroundTintList(color)
    }

    private fun applyBackgroundColor() {
        // A plain ColorDrawable background is replaced by one filled with bgColor's default
        // colour. Other background types keep their drawable and get only the tint below, and a
        // null bgColor clears the tint.
        if (this.background is ColorDrawable && bgColor != null) {
            val color = bgColor?.defaultColor!!
            background = ColorDrawable(color)
        }

        ViewCompat.setBackgroundTintList(this, bgColor)
    }

    fun setIconSize(sizePx: Int) {
        // Replaces the icon's LayoutParams with fresh ones; the layout builders copy these and set
        // the size again from iconSize.
        iconView.layoutParams = LayoutParams(sizePx, sizePx)
    }

    fun setIconPadding(paddingPx: Int) {
        iconView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
    }

    fun setTitleTextSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Takes a style such as Typeface.BOLD. Each rebuild resets the title style (bold in FULL,
     * normal otherwise), so a call made before applyStyle is overwritten.
     */
    fun setTypeface(typeface: Int) {
        titleView.setTypeface(titleView.typeface, typeface)
    }

    fun setValueText(text: CharSequence?) {
        valueView.text = text
        // Empty or whitespace-only text hides the value view entirely.
        valueView.visibility = if (text.isNullOrBlank()) GONE else VISIBLE
    }

    fun setValueTextSize(size: Float) {
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    private fun setViewType(@ViewType type: Int) {
        viewType = type

        // Unknown values are laid out as MIDDLE, but viewType keeps the unknown value.
        when (type) {
            FULL -> makeViewTypeFull()
            MIDDLE -> makeViewTypeMiddle()
            SHORT -> makeViewTypeShort()
            else -> makeViewTypeMiddle()
        }

        // Runs last so that the visibility flags override any visibility set by the builders or
        // setValueText.
        this.updateViewsVisible()
    }

    private fun updateViewsVisible() {
        iconView.visibility = if (iconVisible) VISIBLE else GONE
        titleView.visibility = if (titleVisible) VISIBLE else GONE
        valueView.visibility = if (valueVisible) VISIBLE else GONE
    }

    fun setVerticalLineVisible(visible: Boolean) {
        verticalLineVisible = visible
        // INVISIBLE rather than GONE keeps the divider's width and margins, so the row's spacing
        // does not shift.
        dividerView.visibility = if (visible) VISIBLE else INVISIBLE
    }

    val isVerticalLineVisible: Boolean get() = verticalLineVisible

    /**
     * Builds one row: icon, bold title taking the spare width, a 1dp divider, then an 80dp
     * right-aligned value. At density 2.0 the margins are 32px, the divider is 2px and the value
     * is 160px wide.
     */
    private fun makeViewTypeFull() {
        detachViews()

        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Children are added before their params are copied because addView gives a child default
        // params when it has none, so the copy constructors below receive non-null params.
        addView(iconView)
        addView(titleView)
        addView(dividerView)
        addView(valueView)

        val metrics = resources.displayMetrics
        val margin = (16 * metrics.density).toInt()

        var lp = LayoutParams(iconView.layoutParams)
        lp.setMargins(0, 0, margin, 0)
        lp.height = iconSize
        lp.width = iconSize
        iconView.layoutParams = lp

        lp = LayoutParams(titleView.layoutParams)
        lp.weight = 2f
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = 0
        titleView.layoutParams = lp
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)

        lp = LayoutParams(dividerView.layoutParams)
        lp.setMargins(margin, 0, margin, 0)
        lp.height = LayoutParams.MATCH_PARENT
        lp.width = (1 * metrics.density).toInt()
        dividerView.layoutParams = lp
        dividerView.visibility = if (verticalLineVisible) VISIBLE else INVISIBLE

        lp = LayoutParams(valueView.layoutParams)
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = (80 * metrics.density).toInt()
        valueView.layoutParams = lp
        valueView.gravity = Gravity.END
    }

    /**
     * Builds a row of the icon followed by a vertical inner layout with the title above the value;
     * the divider is not attached in this arrangement.
     */
    private fun makeViewTypeMiddle() {
        detachViews()

        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // A new inner layout is made on every rebuild; detachViews frees the title and value from
        // the old one on the next rebuild.
        val layout = LinearLayout(context)
        layout.addView(titleView)
        layout.addView(valueView)
        addView(iconView)
        addView(layout)

        val metrics = resources.displayMetrics
        val margin = (16 * metrics.density).toInt()

        // The inner layout's params start as a copy of the title's params and are then set to wrap
        // content.
        var lp = LayoutParams(titleView.layoutParams)
        lp.width = LayoutParams.WRAP_CONTENT
        lp.height = LayoutParams.WRAP_CONTENT
        layout.layoutParams = lp
        layout.orientation = VERTICAL
        layout.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        lp = LayoutParams(iconView.layoutParams)
        lp.setMargins(0, 0, margin, 0)
        lp.height = iconSize
        lp.width = iconSize
        iconView.layoutParams = lp

        lp = LayoutParams(titleView.layoutParams)
        lp.weight = 0f
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = LayoutParams.WRAP_CONTENT
        titleView.layoutParams = lp
        titleView.setTypeface(titleView.typeface, Typeface.NORMAL)

        lp = LayoutParams(valueView.layoutParams)
        lp.weight = 0f
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = LayoutParams.WRAP_CONTENT
        valueView.layoutParams = lp
        valueView.gravity = Gravity.START
    }

    /**
     * Builds a centred column of icon, title and value with 4dp vertical margins around the title;
     * the divider is not attached.
     */
    private fun makeViewTypeShort() {
        detachViews()

        orientation = VERTICAL
        gravity = Gravity.CENTER

        addView(iconView)
        addView(titleView)
        addView(valueView)

        val metrics = resources.displayMetrics
        val margin = (4 * metrics.density).toInt()

        // The icon's params start as a copy of the title's params, then get iconSize for both
        // width and height.
        var lp = LayoutParams(titleView.layoutParams)
        lp.width = iconSize
        lp.height = iconSize
        lp.gravity = Gravity.CENTER
        iconView.layoutParams = lp

        lp = LayoutParams(titleView.layoutParams)
        lp.setMargins(0, margin, 0, margin)
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        titleView.layoutParams = lp
        titleView.setTypeface(titleView.typeface, Typeface.NORMAL)

        lp = LayoutParams(valueView.layoutParams)
        lp.height = LayoutParams.WRAP_CONTENT
        lp.width = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        valueView.layoutParams = lp
        valueView.setTypeface(valueView.typeface, Typeface.NORMAL)
    }

    /**
     * removeAllViewsInLayout drops direct children without requesting a layout pass. The loop then
     * removes each child from any parent that still holds it, such as the MIDDLE inner layout,
     * because addView throws if a child already has a parent.
     */
    private fun detachViews() {
        removeAllViewsInLayout()

        val views = arrayListOf(iconView, titleView, dividerView, valueView)
        for (view in views) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }
}
