/*
 * Progress bar whose four tints come from a shared color palette, each chosen by an integer key
 * read from XML attributes. The constructors load the keys once. Later, applyStyle, the
 * ColorStyler.Styleable hook, resolves them against a ColorPalette and sets the matching tint
 * lists. In the layout editor a preview palette is applied right away.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppProgressBar4 : ProgressBar, ColorStyler.Styleable {

    /**
     * Palette key for the background tint; it is 0 unless XML sets it, while the other keys
     * default to 15.
     */
    var bgTintEnum: Int = 0

    var progressTintEnum: Int = 15

    var secondaryProgressTintEnum: Int = 15

    var indeterminateTintEnum: Int = 15

    /**
     * No attributes are read, so the default keys stay until they are changed through the
     * properties.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttrs(attrs)
    }

    /**
     * Attributes missing from XML keep the current property values as defaults, and the typed
     * array is recycled after reading.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.AppProgressBar4).apply {
            bgTintEnum = getInt(
                R.styleable.AppProgressBar4_backgroundTintEnum,
                bgTintEnum
            )
            progressTintEnum = getInt(
                R.styleable.AppProgressBar4_progressTintEnum,
                progressTintEnum
            )
            secondaryProgressTintEnum = getInt(
                R.styleable.AppProgressBar4_secondaryProgressTintEnum,
                secondaryProgressTintEnum
            )
            indeterminateTintEnum = getInt(
                R.styleable.AppProgressBar4_indeterminateTintEnum,
                indeterminateTintEnum
            )
        }.recycle()

        // Only in the layout editor are the preview palette and scheme properties applied here;
        // otherwise this class does not call applyStyle itself.
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    /**
     * Each key goes to applyValidColor with a block that receives the resolved color. The
     * background key sets both the view's background tint and the progress background tint. The
     * progress tint setters exist from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(
                this@AppProgressBar4,
                ColorStateList.valueOf(it)
            )
            progressBackgroundTintList = ColorStateList.valueOf(it)
        }
        colorPalette.applyValidColor(progressTintEnum) { progressTintList = ColorStateList.valueOf(it) }
        colorPalette.applyValidColor(secondaryProgressTintEnum) {
            secondaryProgressTintList = ColorStateList.valueOf(it)
        }
        colorPalette.applyValidColor(indeterminateTintEnum) {
            indeterminateTintList = ColorStateList.valueOf(it)
        }
    }
}
