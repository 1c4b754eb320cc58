package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * Фильтр для ввода номера телефона.
 * Пропускает только цифры и "+" в начале строки.
 */
class PhoneNumberInputFilter : InputFilter {

    override fun filter(
        sequence: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Null or empty input, such as a deletion, is accepted unchanged.
        if (sequence.isNullOrEmpty()) return null

        val hasPlus = sequence.contains(PLUS)
        val startsWithPlus = dest.startsWith(PLUS)
        // Removes every non-digit, including any plus in the inserted text.
        val formattedSequence = sequence.replace(Regex("\\D"), "")
        // When the edit replaces the start of a field that begins with a plus and the inserted
        // text has none, the result keeps a leading plus.
        return if (!hasPlus && startsWithPlus && dstart == 0) {
            // put plus in the beginning
            "$PLUS$formattedSequence"
        } else if (sequence[start] == PLUS && dstart == 0 && !startsWithPlus) {
            // keep a plus typed at the beginning of the field
            "$PLUS$formattedSequence"
        } else {
            formattedSequence
        }
    }

    companion object {
        private const val PLUS = '+'
    }
}
