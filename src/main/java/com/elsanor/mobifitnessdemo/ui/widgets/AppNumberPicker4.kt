/*
 * A NumberPicker whose background, text and separator colors can follow the app palette. It also
 * pushes its item text size and color into the picker's child EditText and its private selector
 * wheel paint. Constructor attributes set the tint indices, the text size and the color lists.
 * applyStyle resolves the indices through the palette and routes text and separator colors through
 * setTextColor and setSeparatorColor. Both of those setters store the value and then reach into
 * NumberPicker internals by reflection.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import java.lang.reflect.Field

class AppNumberPicker4 : NumberPicker, ColorStyler.Styleable {
    var bgTintEnum: Int = 0
    var textTintEnum: Int = 0
    var separatorTintEnum: Int = 0
    /**
     * Held in pixels; getTextSize returns it as is, while updateTextAttributes converts it to sp
     * for the input field.
     */
    private var itemTextSize : Float = 0f
    /**
     * Changing this alone has no effect; it is applied to the input field only on the next
     * updateTextAttributes call.
     */
    var isItemEditEnabled :Boolean = false
    private var textColorList :ColorStateList? = null
    private var separatorColorList :ColorStateList? = null

    /**
     * Skips initAttrs, so itemTextSize stays 0 and no tint indices or color lists are read.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Default of 14 dp in pixels, e.g. 14 × 2.0 = 28 px at density 2.0; it is also the
        // fallback when android:textSize is absent.
        itemTextSize = 14 * resources.displayMetrics.density
        // With null attrs the chain yields null and the apply block is skipped, keeping all
        // defaults.
        attrs?.let { context.obtainStyledAttributes(it, R.styleable.AppNumberPicker4) }.let { typedArray ->
            typedArray?.apply{
                bgTintEnum = getInt(R.styleable.AppNumberPicker4_backgroundTintEnum, bgTintEnum)
                textTintEnum = getInt(R.styleable.AppNumberPicker4_textTintEnum, textTintEnum)
                separatorTintEnum = getInt(R.styleable.AppNumberPicker4_separatorTintEnum,separatorTintEnum)
                itemTextSize = getDimensionPixelSize(R.styleable.AppNumberPicker4_android_textSize, itemTextSize.toInt()).toFloat()
                // The elvis keeps the previous list when the attribute is missing; initAttrs
                // stores these lists but does not push them to the views.
                textColorList = getColorStateList(R.styleable.AppNumberPicker4_android_textColor) ?: textColorList
                separatorColorList = getColorStateList(R.styleable.AppNumberPicker4_separatorColor) ?: separatorColorList
                this.recycle()
            }
        }
        if (isInEditMode) {
            SchemePreviewHelper.apply {
                applyStyle(colorPalette(), schemeProperties())
            }
        }
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        colorPalette.applyValidColor(bgTintEnum) {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it))
        }
        colorPalette.applyValidColor(textTintEnum) {
            setTextColor(it)
        }
        colorPalette.applyValidColor(separatorTintEnum) {
            setSeparatorColor(it)
        }
    }
    /**
     * Replaces any state list with a single color, then re-applies all text attributes.
     */
    override fun setTextColor(color: Int) {
        this.textColorList = ColorStateList.valueOf(color)
        updateTextAttributes()
    }

    override fun setTextSize(itemTextSize: Float) {
        this.itemTextSize = itemTextSize
        updateTextAttributes()
    }

     override fun getTextSize(): Float {
        return itemTextSize
    }

    private fun updateTextAttributes() {
        val count: Int = childCount
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            // Non-EditText children are skipped; the loop stops at the first EditText updated
            // without a caught exception.
            val numberPickerInput: EditText = when(child) { is EditText -> child else -> null}?: continue
            try {
                numberPickerInput.isEnabled = isItemEditEnabled
                numberPickerInput.setTextIsSelectable(isItemEditEnabled)
                numberPickerInput.isFocusable = isItemEditEnabled
                // Private NumberPicker field looked up by reflection
                val selectorWheelPaintField: Field? = NumberPicker::class.java.declaredFields.firstOrNull { it -> it.name == "mSelectorWheelPaint" }
                selectorWheelPaintField?.isAccessible = true
                // If the field lookup found nothing, paint is null and only the EditText is
                // updated.
                val paint: Paint? = when(val o = selectorWheelPaintField?.get(this)) { is Paint -> o else -> null}
                paint?.textSize = itemTextSize
                // The EditText textSize setter takes sp, so pixels are divided by scaledDensity:
                // 28 px at scaledDensity 2.0 gives 14 sp.
                numberPickerInput.textSize = pixelsToSp(context, itemTextSize)
                textColorList?.run {
                    // The wheel paint takes only the default color, while the input field receives
                    // the full state list.
                    paint?.color = defaultColor
                    numberPickerInput.setTextColor(textColorList)
                }
                // Redraw so the wheel picks up the changed paint.
                invalidate()
                break
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    private fun pixelsToSp(context: Context, size: Float): Float {
        return size / context.resources.displayMetrics.scaledDensity
    }
    /**
     * Stores the color as a list, then swaps the private divider drawable for a solid
     * ColorDrawable; if no field of that name exists, only the list is stored.
     */
    private fun setSeparatorColor(color: Int){
        separatorColorList  = ColorStateList.valueOf(color)
        // Replaces NumberPicker's private divider drawable via reflection
        NumberPicker::class.java.declaredFields.firstOrNull { it.name == "mSelectionDivider" }?.let {
            it.isAccessible = true
            try {
                it.set(this, ColorDrawable(color))
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

}
