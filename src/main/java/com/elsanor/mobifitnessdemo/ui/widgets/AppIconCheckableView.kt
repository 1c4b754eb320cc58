/*
 * Checkable image view whose icon tint can follow the checked state. A click toggles it, and
 * setChecked adds android state_checked to the drawable state and notifies checkedChangeListener.
 * Tint slots come from XML attributes, and applyStyle resolves them against a color palette.
 * ColorProcessor turns the icon tint and its activated and disabled variants into a
 * ColorStateList. The last list is kept in colorStateList, so the public setters can change one
 * color while reusing the others.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

class AppIconCheckableView : AppCompatImageView, ColorStyler.Styleable, Checkable {

    var checkedChangeListener: ((checked: Boolean) -> Unit)? = null

    private var bgTintEnum: Int = 0
    private var iconTintEnum: Int = 0
    private var iconTintActivatedEnum: Int = 0
    private var iconTintDisabledEnum: Int = 0
    private var colorStateList: ColorStateList? = null

    private var isChecked: Boolean = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    constructor(context: Context) : super(context) {
        // Every constructor makes clicks toggle the checked state; calling setOnClickListener
        // elsewhere replaces this and stops the toggling.
        setOnClickListener { toggle() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener { toggle() }
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setOnClickListener { toggle() }
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.AppIconCheckableView).also { ta ->
            bgTintEnum = ta.getInt(R.styleable.AppIconCheckableView_backgroundTintEnum, 0)
            iconTintEnum = ta.getInt(R.styleable.AppIconCheckableView_iconTintEnum, 0)
            // A missing activated or disabled slot falls back to the normal icon slot.
            iconTintActivatedEnum = ta.getInt(
                R.styleable.AppIconCheckableView_iconTintActivatedEnum, iconTintEnum
            )
            iconTintDisabledEnum = ta.getInt(
                R.styleable.AppIconCheckableView_iconTintDisabledEnum, iconTintEnum
            )
            // Assigned directly instead of through setChecked, so inflation never calls
            // checkedChangeListener.
            isChecked = ta.getBoolean(R.styleable.AppIconCheckableView_android_checked, false)
            ta.recycle()
        }
        if (isInEditMode) {
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) { color ->
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        }
        colorPalette.applyColor(iconTintEnum, iconTintActivatedEnum, iconTintDisabledEnum) { colorState, activated, disabled ->
            colorState?.let {
                updateColorStateList(
                    ColorProcessor(context).getColorStateList(
                        colorState, activated, disabled
                    )
                )
            }
        }
    }

    fun setIconColorTint(@ColorInt colorTint: Int) {
        updateColorStateList(
            ColorProcessor(context).getColorStateList(colorStateList, colorTint)
        )
    }

    fun setIconTintActivated(@ColorInt colorTint: Int) {
        // The current default color is kept as the base. With no list yet, colorTint serves as
        // both, so red gives a red normal color and a red activated color.
        updateColorStateList(
            ColorProcessor(context).getColorStateList(
                colorStateList, colorStateList?.defaultColor ?: colorTint, colorTint
            )
        )
    }

    fun setIconTintDisabled(@ColorInt colorTint: Int) {
        updateColorStateList(
            ColorProcessor(context).getColorStateList(
                colorStateList, colorStateList?.defaultColor ?: colorTint, null, colorTint
            )
        )
    }

    private fun updateColorStateList(newColorStateList: ColorStateList?) {
        // Kept so the setters above can build on the last list.
        colorStateList = newColorStateList
        ImageViewCompat.setImageTintList(this, newColorStateList)
    }

    override fun toggle() = setChecked(!isChecked)

    override fun setChecked(checked: Boolean) {
        // Setting the current value again does nothing, so the listener fires only on real
        // changes.
        if (isChecked == checked) return
        isChecked = checked
        refreshDrawableState()
        checkedChangeListener?.invoke(checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // given array without growing it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun isChecked() = isChecked
}
