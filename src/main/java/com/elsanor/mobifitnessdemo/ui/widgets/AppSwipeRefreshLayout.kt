/*
 * Makes the pull-to-refresh spinner take its colors from the app palette: its arrow cycles through
 * primary and primaryDark, and its circle uses the palette background. When the view is inflated
 * from XML in the layout editor, the sample scheme from SchemePreviewHelper is applied right away.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSwipeRefreshLayout : SwipeRefreshLayout, ColorStyler.Styleable {

    private var bgTintEnum = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // The one-argument constructor never reaches here, and a null AttributeSet returns early,
        // so in either case the editor preview below is also skipped.
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).also { a ->
            bgTintEnum = a.getInt(R.styleable.AppBackgroundView_backgroundTintEnum, 0)
        }.recycle()

        if (isInEditMode) {
            SchemePreviewHelper.run {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    /**
     * properties is not read; only the three palette colors set the spinner's appearance.
     */
    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        setColorSchemeColors(colorPalette.primary, colorPalette.primaryDark)
        setProgressBackgroundColorSchemeColor(colorPalette.background)
    }
}
