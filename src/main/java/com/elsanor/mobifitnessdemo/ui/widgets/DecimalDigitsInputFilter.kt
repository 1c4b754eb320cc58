package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

@Suppress("unused")
class DecimalDigitsInputFilter(
        digitsAfterZero: Int = 2,
        decimalSeparators: String = ".,"
) : InputFilter {
    /**
     * The pattern is tested against the text the field would hold after the edit.
     */
    val regex = Regex("^[0-9]+(([" + "[$decimalSeparators]" + "][0-9]{0," + digitsAfterZero + "})?)||([" + "[$decimalSeparators]" + "])?$")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? = when {
        // An empty field always accepts the typed characters.
        dest == null || dest.isEmpty() -> null
        // A deletion is always accepted, so the field can be edited back to a valid number.
        start == end -> null
        // Returning "" drops the typed characters when the resulting text would not match the
        // pattern.
        !regex.matches(dest.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")) -> ""
        else -> null
    }

    fun inArray() = arrayOf(this)
}
