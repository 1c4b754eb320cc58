/*
 * Moves the button's icon out of the base layout and draws it itself. The base keeps no icon: the
 * init block takes it away, and setIcon never passes one on. The drawable is mutated, so tinting
 * it does not affect other users of the same drawable. onDraw lays the icon over the finished
 * button at the top end.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * Button whose icon sits in its top end corner (angle) instead of beside the text; the icon keeps
 * the tint the palette gives the button's icon.
 */
class AppMaterialButtonIconAngle : AppMaterialButton {

    private var angleIcon: Drawable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The icon the base set up from attributes is taken over, and the base is cleared so it
        // does not draw it beside the text.
        angleIcon = icon?.mutate()
        super.setIcon(null)
    }

    /**
     * super.setIcon is not called, so the base layout never gets room for the icon; invalidate
     * only redraws the corner.
     */
    override fun setIcon(drawable: Drawable?) {
        angleIcon = drawable?.mutate()
        invalidate()
    }

    override fun applyStyle(colorPalette: ColorPalette, properties: SchemeProperties) {
        super.applyStyle(colorPalette, properties)
        // super runs first, so iconTint already carries the palette when it is copied onto the
        // corner icon.
        angleIcon?.setTintList(iconTint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val icon = angleIcon ?: return
        val width = icon.intrinsicWidth
        val height = icon.intrinsicHeight
        // In left-to-right layouts the icon's right edge meets the right padding. For a width of
        // 200, a right padding of 16 and an icon 24 wide, left is 160 and the bounds run from 160
        // to 184. In right-to-left layouts it sits at the left padding.
        val left = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) paddingLeft else this.width - paddingRight - width
        icon.setBounds(left, paddingTop, left + width, paddingTop + height)
        icon.draw(canvas)
    }
}
