/*
 * A spinner that can show a hint as its first row and that colors its rows and background from
 * palette choices. Every adapter given to setAdapter is wrapped in HintAdapter. While hintText is
 * non-empty, HintAdapter adds a row at position 0 and shifts each real row down by one.
 * setCurrentPosition, getCurrentPosition and isValidItemSelected convert between these shifted
 * positions and the caller's positions. HintAdapter reads the text and hint tints each time it
 * hands out a view.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppSpinner4 : AppCompatSpinner, ColorStyler.Styleable {

  @ColorStyler.Companion.SchemeBaseColor
  private var bgTintEnum: Int = 0

  @ColorStyler.Companion.SchemeBaseColor
  private var hintTintEnum: Int = 0

  @ColorStyler.Companion.SchemeBaseColor
  private var textTintEnum: Int = 0

  /**
   * An empty text turns the hint row off; hasHint checks only this value.
   */
  private var hintText: CharSequence = ""

  private var hintTint: ColorStateList = ColorStateList.valueOf(Color.LTGRAY)
  private var textTint: ColorStateList = ColorStateList.valueOf(Color.BLACK)

  /**
   * This constructor skips initAttrs, so it sets neither the spinner background drawable nor any
   * attribute values.
   */
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAttrs(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initAttrs(attrs)
  }

  private fun initAttrs(attrs: AttributeSet?) {
    setBackgroundResource(R.drawable.selector_spinner_background)
    if (attrs != null) {
      context.obtainStyledAttributes(attrs, R.styleable.AppSpinner4)?.run {
        bgTintEnum = getInt(R.styleable.AppSpinner4_backgroundTintEnum, bgTintEnum)
        textTintEnum = getInt(R.styleable.AppSpinner4_textTintEnum, textTintEnum)
        hintTintEnum = getInt(R.styleable.AppSpinner4_hintTintEnum, hintTintEnum)
        hintText = getText(R.styleable.AppSpinner4_android_hint) ?: hintText
        // A color state list is preferred; otherwise a plain color is used, with transparent
        // meaning not set, so an explicitly transparent color keeps the default.
        textTint = getColorStateList(R.styleable.AppSpinner4_android_textColor)
          ?: getColor(
            R.styleable.AppSpinner4_android_textColor, Color.TRANSPARENT
          ).takeIf { it != Color.TRANSPARENT }?.let { ColorStateList.valueOf(it) } ?: textTint
        hintTint = getColorStateList(R.styleable.AppSpinner4_android_textColorHint)
          ?: getColor(
            R.styleable.AppSpinner4_android_textColorHint, Color.TRANSPARENT
          ).takeIf { it != Color.TRANSPARENT }?.let { ColorStateList.valueOf(it) } ?: hintTint
        recycle()
      }
    }
    if (isInEditMode) {
      SchemePreviewHelper.run {
        applyStyle(colorPalette(), schemeProperties())
      }
      // In preview an empty adapter is set so the hint row still has an adapter to wrap.
      val adapter = ArrayAdapter(context, R.layout.spinner_item, listOf<String>())
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      setAdapter(adapter)
    }
  }

  override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
    // -1 marks that no hint color was chosen; in that case the palette's secondary text color is
    // used below.
    var hintColor: Int = -1
    colorPalette.applyValidColor(textTintEnum) { color ->
      textTint = ColorStateList.valueOf(color)
    }
    colorPalette.applyValidColor(hintTintEnum) { color ->
      hintColor = color
      hintTint = ColorStateList.valueOf(color)
    }
    if (hintColor == -1) hintColor = colorPalette.textSecondary
    // The hint color fills the first and third slots and the button background color fills the
    // middle one, in the order ColorProcessor.getColorStateList expects.
    ViewCompat.setBackgroundTintList(
      this, ColorProcessor(context)
        .getColorStateList(hintColor, colorPalette.buttonBackground, hintColor)
    )
    this.invalidate()
  }

  fun setHint(resource: Int) {
    val text = context.getString(resource)
    setHint(text)
  }

  fun setHint(text: String) {
    hintText = text
    (adapter as? HintAdapter)?.notifyDataSetChanged()
    this.invalidate()
  }

  override fun setAdapter(adapter: SpinnerAdapter) {
    super.setAdapter(HintAdapter(adapter, context))
  }

  /**
   * Example: with a hint, caller position 2 selects adapter row 3, because row 0 is the hint.
   */
  fun setCurrentPosition(position: Int) {
    this.setSelection(
      if (hasHint()) position + 1 else position
    )
  }

  /**
   * Returns -1 when nothing is selected. With a hint, row 0 also maps to -1 (0 - 1), so the hint
   * counts as no choice.
   */
  fun getCurrentPosition(): Int {
    val position = selectedItemPosition
    return if (position == -1) {
      position
    } else {
      if (hasHint()) position - 1 else position
    }
  }

  private fun hasHint(): Boolean {
    return hintText.isNotEmpty()
  }

  /**
   * Without a hint any selected row counts; with a hint only rows above 0 count.
   */
  fun isValidItemSelected(): Boolean {
    return !hasHint() && this.selectedItemPosition >= 0 || this.selectedItemPosition > 0
  }

  inner class HintAdapter(
    private val spinnerAdapter: SpinnerAdapter,
    private val context: Context
  ) : BaseAdapter() {

    private val hintViewTag = "hintViewTag"

    override fun getCount(): Int {
      val count = spinnerAdapter.count
      return if (hasHint()) count + 1 else count
    }

    /**
     * Row 0 yields the hint text itself; the !! makes a null item from the wrapped adapter throw.
     */
    override fun getItem(position: Int): Any {
      return if (hasHint()) {
        if (position == 0) hintText else spinnerAdapter.getItem(position - 1)
      } else {
        spinnerAdapter.getItem(position)
      }!!
    }

    override fun getItemId(position: Int): Long {
      return if (hasHint()) {
        if (position == 0) -1 else spinnerAdapter.getItemId(position - 1)
      } else {
        spinnerAdapter.getItemId(position)
      }
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
      if (!hasHint()) {
        return applyColors(spinnerAdapter.getView(position, view, parent))
      }
      return if (position == 0) {
        applyColors(getHintView(parent))
      } else {
        // A recycled hint view is never handed to the wrapped adapter, because it was inflated and
        // tagged as the hint.
        val recyclableView = if (isHintView(view)) null else view
        applyColors(spinnerAdapter.getView(position - 1, recyclableView, parent))
      }
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
      if (!hasHint()) {
        return applyColors(spinnerAdapter.getDropDownView(position, view, parent))
      }
      if (position == 0) {
        // the hint is not shown in the drop-down list, an empty view takes its place
        val hintView = view?.takeIf { isHintView(it) } ?: View(context).apply { tag = hintViewTag }
        return applyColors(hintView)
      } else {
        val recyclableView = if (isHintView(view)) null else view
        return applyColors(
          spinnerAdapter.getDropDownView(position - 1, recyclableView, parent)
        )
      }
    }

    /**
     * Only TextView rows are recolored; the hint tag chooses between the hint tint and the text
     * tint.
     */
    private fun applyColors(view: View): View {
      val color = if (isHintView(view)) hintTint else textTint
      if (view is TextView) view.setTextColor(color)
      return view
    }

    private fun isHintView(view: View?): Boolean {
      return view != null && view.tag == hintViewTag
    }

    private fun getHintView(parent: ViewGroup): View {
      return LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
        .apply {
          // The cast requires the root of spinner_item to be a TextView.
          val textView = this as TextView
          textView.text = hintText
          textView.tag = hintViewTag
        }
    }

  }

}
