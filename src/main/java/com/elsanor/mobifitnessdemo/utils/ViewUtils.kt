/*
 * View helpers for forms: fresh input-filter arrays for name and phone fields, visibility toggles
 * that run a follow-up action, a platform-styled spinner adapter and a two-state colour list. In
 * getColorStateList the state sets are matched in order, so the selected set has to come before
 * the empty catch-all set; otherwise the normal colour would always win.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.annotation.ColorInt
import com.elsanor.mobifitnessdemo.ui.widgets.NameInputFilter
import com.elsanor.mobifitnessdemo.ui.widgets.PhoneNumberInputFilter

object ViewUtils {

    /**
     * The getter builds a new array and a new filter on every read, so two fields never share one
     * filter instance.
     */
    val nameFilter: Array<InputFilter>
        get() = arrayOf(NameInputFilter())

    val phoneFilter: Array<InputFilter>
        get() = arrayOf(PhoneNumberInputFilter())

    /**
     * Hides the first view, shows the second and then runs the action.
     */
    fun switchViewsVisibility(hide: View, show: View, action: () -> Unit) {
        hide.visibility = View.GONE
        show.visibility = View.VISIBLE
        action()
    }

    /**
     * With a null action the view is only shown.
     */
    fun showView(view: View, action: (() -> Unit)?) {
        view.visibility = View.VISIBLE
        action?.invoke()
    }

    fun getSpinnerAdapter(context: Context, items: List<String>): SpinnerAdapter =
        ArrayAdapter(context, android.R.layout.simple_spinner_item, items).apply {
            // The closed spinner uses simple_spinner_item and the opened list uses the platform's
            // dropdown row layout.
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

    /**
     * The normal colour, and the selected one for a selected view.
     */
    fun getColorStateList(@ColorInt normal: Int, @ColorInt selected: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selected, normal)
        )
}
