/*
 * Rewrites the whole text of an edited field through a TextFormatter after each change, and passes
 * the three TextWatcher callbacks on to optional listener lambdas.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.text.Editable
import android.text.TextWatcher

class FormattingTextWatcher(private val formatter: TextFormatter) : TextWatcher {

    var onBeforeTextChangedListener: ((CharSequence, Int, Int, Int) -> Unit)? = null
    var onTextChangedListener: ((CharSequence, Int, Int, Int) -> Unit)? = null
    var onAfterTextChangedListener: ((Editable) -> Unit)? = null

    /**
     * Blocks re-entry: when the watcher is attached to a TextView, clearing and appending fire
     * afterTextChanged again, and this flag makes those nested calls return at once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        onBeforeTextChangedListener?.invoke(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        onTextChangedListener?.invoke(text, start, before, count)
    }

    override fun afterTextChanged(editable: Editable) {
        if (isFormatting) {
            return
        }
        isFormatting = true
        val formattedText = formatter.format(editable.toString())
        editable.clear()
        editable.append(formattedText)
        isFormatting = false
        // The after-change listener runs only for the outer call, and it sees the text already
        // formatted.
        onAfterTextChangedListener?.invoke(editable)
    }
}
