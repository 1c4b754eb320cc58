/*
 * A Toolbar that reads three palette selectors and an optional navigation icon tint from XML, then
 * recolors its background, navigation icon and title/subtitle text when applyStyle is called with
 * a ColorPalette. The icon tint is kept in iconTint and applied in the overridden
 * setNavigationIcon, so any icon assigned later, and the current icon reassigned by
 * setNavigationIconTint, passes through DrawableProcessor with that tint. When the view is built
 * from XML in the layout editor, a preview palette from SchemePreviewHelper is applied during
 * construction.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppToolbar : Toolbar, ColorStyler.Styleable {
    /**
     * Palette selectors passed to applyValidColor; they stay 0 when the attribute is absent or the
     * view is created in code.
     */
    private var bgTintEnum: Int = 0
    private var textTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    /**
     * Tint handed to DrawableProcessor for every icon set through setNavigationIcon; null is
     * passed on as is.
     */
    private var iconTint: ColorStateList? = null

    /**
     * The code-only constructor skips initAttrs, so the selectors stay 0 and no edit-mode preview
     * is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        with(context.obtainStyledAttributes(attrs, R.styleable.AppToolbar)) {
            bgTintEnum = getInt(R.styleable.AppToolbar_backgroundTintEnum, bgTintEnum)
            textTintEnum = getInt(R.styleable.AppToolbar_textTintEnum, textTintEnum)
            iconTintEnum = getInt(R.styleable.AppToolbar_iconTintEnum, iconTintEnum)
            // The state-list form wins; the single-color branch runs only when no list is found
            // and the color is not transparent, so a transparent value counts as unset.
            val iconTintList = getColorStateList(R.styleable.AppToolbar_navigationIconTint)
            val iconTintColor = getColor(R.styleable.AppToolbar_navigationIconTint, 0)
            // Both tint values are already copied into locals, so the array can be recycled before
            // the setters run.
            recycle()
            if (iconTintList != null) {
                setNavigationIconTint(iconTintList)
            } else if (iconTintColor != Color.TRANSPARENT) {
                setNavigationIconTint(iconTintColor)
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
            // A non-color drawable such as a shape keeps its shape and is only tinted; a null or
            // plain-color background is replaced by a new ColorDrawable.
            if (currentBackground !is ColorDrawable && currentBackground != null) {
                ViewCompat.setBackgroundTintList(this@AppToolbar, ColorStateList.valueOf(it))
            } else {
                ViewCompat.setBackground(this@AppToolbar, ColorDrawable(it))
            }
        }
        //  iconTint
        colorPalette.applyValidColor(iconTintEnum) {
            // Goes through the Int overload, so the palette color also gets pressed, focused and
            // disabled variants.
            this.setNavigationIconTint(it)
        }

        //  textColors
        colorPalette.applyValidColor(textTintEnum) {
            setTitleTextColor(it)
            setSubtitleTextColor(it)
        }
    }

    /**
     * Null clears the tint; otherwise, for an opaque color, focused uses alpha 102, pressed 153,
     * disabled gray and the default is the color itself.
     */
    fun setNavigationIconTint(@ColorInt color: Int?) {
        setNavigationIconTint(
            color?.let { ColorProcessor(context).getPressMoreTransparentColorStateList(color) }
        )
    }
    fun setNavigationIconTint(colorState: ColorStateList?) {
        this.iconTint = colorState
        // Reassigning the current icon routes it back through the override below, so the new tint
        // shows at once.
        navigationIcon = navigationIcon
    }


    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(
            DrawableProcessor.with(context).setTintList(icon, iconTint)
        )
    }
}
