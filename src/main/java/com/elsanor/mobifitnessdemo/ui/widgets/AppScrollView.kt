/*
 * A NestedScrollView that reads a palette-color choice from the AppBackgroundView attributes.
 * Through applyStyle it tints its background with that color and colors its overscroll glow with
 * the palette's primary color. The attribute is read only by the constructors that receive an
 * attribute set. In layout preview, applyStyle runs at once with preview values; otherwise a
 * caller of the Styleable interface has to call it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.utils.EdgeEffectViewUtils

class AppScrollView : NestedScrollView, ColorStyler.Styleable {

  /**
   * Stays 0 when the attribute is absent or the view is built in code without attributes.
   */
  @ColorStyler.Companion.SchemeBaseColor
  private var bgTintEnum: Int = 0

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    attrs?.let { initAttrs(it) }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    attrs?.let { initAttrs(it) }
  }

  private fun initAttrs(attrs: AttributeSet) {
    context.obtainStyledAttributes(attrs, R.styleable.AppBackgroundView).run {
      bgTintEnum = getInt(R.styleable.AppBackgroundView_backgroundTintEnum, bgTintEnum)
      recycle()
    }
    if (isInEditMode) {
      SchemePreviewHelper.run {
        applyStyle(colorPalette(), schemeProperties())
      }
    }
  }

  override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
    // The block receives the color that applyValidColor resolves for the stored enum.
    colorPalette.applyValidColor(bgTintEnum) { color ->
      if (background == null) background = ColorDrawable(color)
      ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
    }
    // Uses the palette's primary color whatever the background enum is.
    EdgeEffectViewUtils.setEdgeGlowColor(this, colorPalette.primary)
  }

}
