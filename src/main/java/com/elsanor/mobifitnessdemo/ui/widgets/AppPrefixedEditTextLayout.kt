/*
 * A ConstraintLayout that builds its own four children in code: an edit field filling the layout,
 * a prefix text laid over the field's start on its baseline, an icon pinned to the prefix's end,
 * and an invisible press area covering the prefix. Construction creates and constrains the views,
 * then reads XML attributes, then pushes the tint codes onto the children. A layout listener turns
 * the prefix's measured width into the field's start padding, so typed text begins after the
 * prefix. Styling reaches the children through applyStyle, and text is read either from the field
 * alone or as prefix plus field.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.utils.getResIdForAttribute

class AppPrefixedEditTextLayout : ConstraintLayout, ColorStyler.Styleable {

    /**
     * Every constructor funnels into initAttrs; with null attrs the tint fields below keep their
     * declared defaults.
     */
    constructor(context: Context) : super(context) {
        initAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * Assigned in createViews, which the constructor runs before any other member can be reached.
     */
    private lateinit var fieldView: AppMaterialEditText4
    private lateinit var prefixTextView: AppTextView4
    private lateinit var prefixPressView: View
    private lateinit var prefixIconView: AppIconView
    /**
     * Invoked by a click on the icon, and so also by taps on the press area, whose touches are
     * forwarded to the icon.
     */
    var onPrefixClickListener: (() -> Unit)? = null

    /**
     * Integer tint codes handed to the children, which interpret them; these defaults apply only
     * when no attributes are given.
     */
    private var bgTintEnum: Int = 0
    private var textTintEnum: Int = 7
    private var textLinkTintEnum: Int = 11
    private var hintTintEnum: Int = 8
    private var primaryTintEnum: Int = 1
    private var baseTintEnum: Int = 8
    private var iconTintEnum: Int = 8

    private fun initAttrs(attrs: AttributeSet?) {
        configureViews(attrs)
        // Must follow configureViews, because it reads fallbacks from fieldView and writes text
        // into the children.
        if(attrs != null) applyAttributes(attrs)
        // Runs even without attrs, so the children always receive this layout's codes in place of
        // their own.
        applyColorEnumsToViews()
        if(isInEditMode){
            // In the layout editor preview no runtime palette exists, so preview values are
            // applied.
            applyStyle(SchemePreviewHelper.colorPalette(), SchemePreviewHelper.schemeProperties())
        }
    }

    private fun configureViews(attrs: AttributeSet?){
        val iconSize = resources.getDimensionPixelOffset(R.dimen.icon_size_base)
        val iconOverlap = resources.getDimensionPixelOffset(R.dimen.small_padding)
        // Leaves the layout holding only the four views created next.
        removeAllViewsInLayout()
        createViews(attrs)
        // The prefix gets end padding of iconOverlap + iconSize, and the field's start padding
        // later becomes the prefix width plus iconOverlap; with a 24 px icon, an 8 px gap and 80
        // px of prefix text, the prefix measures 112 and the field text starts at 120.
        initViewsLayoutParams(iconOverlap, iconSize)
        // Needs the ids from createViews and the layout params that exist only after addView.
        initConstraintSet()

        // Keep the field's text starting right after the prefix
        prefixTextView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            fieldView.setPaddings((v.measuredWidth + iconOverlap), 0, 0, 0)
        }
    }

    private fun createViews(attrs: AttributeSet?) {
        // The field and the prefix text are built from the same attrs, so any attribute they read
        // applies to both.
        fieldView = AppMaterialEditText4(context, attrs)
        prefixPressView = View(context)
        prefixTextView = AppTextView4(context, attrs)
        prefixIconView = AppIconView(context)

        // Each child needs an id for the ConstraintSet; the add order sets drawing order, with the
        // field at the bottom and the icon on top.
        arrayOf(
            fieldView,
            prefixTextView,
            prefixPressView,
            prefixIconView,
        ).forEach { view ->
            view.id = ViewCompat.generateViewId()
            addView(view)
        }
        // Keeps the prefix from taking selection or focus.
        prefixTextView.setTextIsSelectable(false)
        prefixTextView.isFocusable = false
        prefixIconView.setBackgroundResource(getResIdForAttribute(context, android.R.attr.selectableItemBackgroundBorderless))
        // The icon is the only path to onPrefixClickListener; the press view forwards its touch
        // events to the icon, so a tap over the prefix acts as an icon click.
        prefixIconView.setOnClickListener { onPrefixClickListener?.invoke() }
        // Touches on the prefix area are forwarded to the icon
        prefixPressView.setOnTouchListener { v, event -> prefixIconView.dispatchTouchEvent(event) }
    }

    private fun initViewsLayoutParams(iconOverlap: Int, iconSize: Int){
        fieldView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        fieldView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        // Zero size means the area is sized by its constraints: the prefix's width and the field's
        // height.
        prefixPressView.layoutParams.width = 0
        prefixPressView.layoutParams.height = 0

        // Keeps a tappable prefix area even when the prefix text is empty.
        prefixTextView.minWidth = resources.getDimensionPixelOffset(R.dimen.icon_size_large)
        prefixTextView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        prefixTextView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        prefixTextView.setPaddingRelative(0, 0, (iconOverlap + iconSize), 0)

        prefixIconView.layoutParams.height = iconSize
        prefixIconView.layoutParams.width = iconSize
    }

    /**
     * Clones the current children and their params, adds the connections, and applies them back to
     * this layout.
     */
    private fun initConstraintSet(): ConstraintSet {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(fieldView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(fieldView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(fieldView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(fieldView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        set.connect(prefixTextView.id, ConstraintSet.START, fieldView.id, ConstraintSet.START)
        // Baseline alignment keeps the prefix text on the same line as the typed text.
        set.connect(prefixTextView.id, ConstraintSet.BASELINE, fieldView.id, ConstraintSet.BASELINE)

        set.connect(prefixPressView.id, ConstraintSet.TOP, fieldView.id, ConstraintSet.TOP)
        set.connect(prefixPressView.id, ConstraintSet.BOTTOM, fieldView.id, ConstraintSet.BOTTOM)
        set.connect(prefixPressView.id, ConstraintSet.START, prefixTextView.id, ConstraintSet.START)
        set.connect(prefixPressView.id, ConstraintSet.END, prefixTextView.id, ConstraintSet.END)

        set.connect(prefixIconView.id, ConstraintSet.END, prefixTextView.id, ConstraintSet.END)
        set.connect(prefixIconView.id, ConstraintSet.TOP, prefixTextView.id, ConstraintSet.TOP)
        set.connect(prefixIconView.id, ConstraintSet.BOTTOM, prefixTextView.id, ConstraintSet.BOTTOM)

        set.applyTo(this)
        return set
    }

    private fun applyAttributes(attrs: AttributeSet){
        // Each field-related tint falls back to the value fieldView holds at this point.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppPrefixedEditTextLayout)
        bgTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_backgroundTintEnum, fieldView.bgTintEnum)
        textTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_textTintEnum, fieldView.textTintEnum)
        textLinkTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_textLinkTintEnum, fieldView.textLinkTintEnum)
        hintTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_hintTintEnum, fieldView.hintTintEnum)
        primaryTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_primaryTintEnum, fieldView.primaryTintEnum)
        baseTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_baseTintEnum, fieldView.baseTintEnum)
        // The icon has no counterpart on the field, so it falls back to this layout's own default.
        iconTintEnum = attributes.getInt(R.styleable.AppPrefixedEditTextLayout_iconTintEnum, iconTintEnum)
        prefixTextView.setHint(attributes.getString(R.styleable.AppPrefixedEditTextLayout_apetl_prefixHint))
        prefixTextView.setText(attributes.getString(R.styleable.AppPrefixedEditTextLayout_apetl_prefixText))
        fieldView.setHint(attributes.getString(R.styleable.AppPrefixedEditTextLayout_android_hint))
        fieldView.setText(attributes.getString(R.styleable.AppPrefixedEditTextLayout_android_text))
        // 0 means no drawable was given, and the icon keeps its current image.
        val iconId = attributes.getResourceId(R.styleable.AppPrefixedEditTextLayout_iconDrawable, 0)
        if(iconId != 0){
            prefixIconView.setImageResource(iconId)
        }
        // Released after the last read.
        attributes.recycle()
    }

    private fun applyColorEnumsToViews() {
        prefixTextView.textTintEnum = textTintEnum
        prefixTextView.hintTintEnum = hintTintEnum
        prefixTextView.textLinkTintEnum = textLinkTintEnum
        fieldView.textTintEnum = textTintEnum
        fieldView.hintTintEnum = hintTintEnum
        fieldView.textLinkTintEnum = textLinkTintEnum
        fieldView.bgTintEnum = bgTintEnum
        fieldView.primaryTintEnum = primaryTintEnum
        fieldView.baseTintEnum = baseTintEnum
        prefixIconView.iconTintEnum = iconTintEnum
    }

    override fun applyStyle(
        colorPalette: ColorPalette,
        properties: SchemeProperties
    ) {
        // The press view is a plain View, so the safe cast skips it; the other children are styled
        // only if they implement Styleable.
        arrayOf(
            fieldView,
            prefixPressView,
            prefixTextView,
            prefixIconView,
        ).forEach { v ->
            (v as? ColorStyler.Styleable)?.applyStyle(colorPalette, properties)
        }
    }

    /**
     * Backgrounds set on the container, including from XML during construction, are ignored.
     */
    override fun setBackground(background: Drawable?) {}
    override fun setBackgroundResource(resId: Int) {}

    fun getPrefixView(): AppTextView4 = prefixTextView

    fun getFieldView(): AppMaterialEditText4 = fieldView

    /**
     * Null field text yields an empty string.
     */
    fun getFieldText(): String = fieldView.text?.toString() ?: ""

    /**
     * A prefix of "+7" and field text "123" give "+7123".
     */
    fun getFullText(): String = prefixTextView.text.toString() + getFieldText()

    fun clear(){
        // Emptying the prefix re-lays it out, and the listener then resets the field's start
        // padding.
        prefixTextView.setText("")
        fieldView.setText("")
    }
}
