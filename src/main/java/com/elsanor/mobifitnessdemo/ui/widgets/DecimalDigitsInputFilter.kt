package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

@Suppress("unused")
class DecimalDigitsInputFilter(
        digitsAfterZero: Int = 2,
        decimalSeparators: String = ".,"
) : InputFilter {
    /**
     * The pattern is tested against the text already in the field, not the text being typed.
     */
    val regex = Regex("^[0-9]+(([" + "[$decimalSeparators]" + "][0-9]{0," + (digitsAfterZero - 1) + "})?)||([" + "[$decimalSeparators]" + "])?$")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? = when {
        // An empty field always accepts the typed characters.
        dest == null || dest.isEmpty() -> null
        // Returning "" drops the typed characters while the current text does not match the
        // pattern.
        !regex.matches(dest) -> ""
        else -> null
    }

    fun inArray() = arrayOf(this)
}
