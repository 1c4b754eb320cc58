/*
 * Restricts an EditText to card-number text. An input filter accepts an edit only when the
 * resulting text is "PF" followed by digits, or by "VIP" (or the start of it) and then digits.
 * setText raises a flag that lets everything through, so text set in code skips the check. Any
 * focus change moves the cursor to the end.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText

class Card2Validator(private val editText: EditText) {
    private var ignoreChange = false

    init {
        // Replaces any filters set on the field earlier.
        editText.filters = arrayOf<InputFilter>(Card2InputFilter())
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> editText.setSelection(editText.text.length) }
    }

    inner class Card2InputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // True only while setText runs; returning null tells Android to keep the inserted
            // source as is.
            if (ignoreChange) {
                return null
            }
            val old = dest.toString()
            // returning the replaced part of dest keeps the old text, i.e. rejects the change
            var modified: CharSequence? = old.subSequence(dstart, dend)

            // Builds the text as it would look after the edit; for example, typing "3" at the end
            // of "PFVIP" gives "PFVIP3".
            val expected = old.substring(0, dstart) + source.subSequence(start, end) + old.substring(dend)
            //result should start with "PF"
            if (expected.startsWith("PF")) {
                val rejected = modified
                modified = null
                val second = expected.substring(2)
                //second number should contain only digits
                if (!second.matches("[0-9]*".toRegex())) {
                    //otherwise only the "VIP" prefix is allowed
                    if (second.length == 1 && second != "V"
                        || second.length == 2 && second != "VI"
                        || second.length == 3 && second != "VIP"
                        || second.length > 3 && !second.startsWith("VIP")
                    ) {
                        // For example, "PFVX" fails because two letters after "PF" must read "VI".
                        modified = rejected
                    } else {
                        // Here second is at least "VIP", so drop(3) leaves the part that must be
                        // digits; "PFVIP3a" fails on "3a".
                        val lastPart = second.drop(3)
                        //everything after "VIP" should contain only digits
                        if (!lastPart.matches("[0-9]*".toRegex())) {
                            modified = rejected
                        }
                    }
                }
            }
            return modified
        }
    }

    /**
     * The flag must wrap the setText call because the filter runs during it; the selection then
     * puts the cursor after the new text.
     */
    fun setText(text: String) {
        ignoreChange = true
        editText.setText(text)
        editText.setSelection(text.length)
        ignoreChange = false
    }
}
