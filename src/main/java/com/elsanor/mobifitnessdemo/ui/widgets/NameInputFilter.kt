/*
 * Filters text typed into a name field so only letters, spaces and dashes remain. The whole
 * inserted source is scanned and stripped, and an unchanged source yields null so the field keeps
 * it as typed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * Фильтр для ввода имени.
 * Пропускает только буквы, пробел и дефис.
 */
class NameInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val builder = StringBuilder(source)
        var isValid = true
        // Walking backwards keeps the lower indexes valid after each deleteCharAt.
        for (i in builder.length - 1 downTo 0) {
            val ch = builder[i]
            if (!Character.isLetter(ch) && ch != SPACE && ch != DASH) {
                builder.deleteCharAt(i)
                isValid = false
            }
        }
        return if (isValid) {
            null // keep original
        } else {
            builder
        }
    }

    companion object {
        private const val DASH = '-'
        private const val SPACE = ' '
    }
}
