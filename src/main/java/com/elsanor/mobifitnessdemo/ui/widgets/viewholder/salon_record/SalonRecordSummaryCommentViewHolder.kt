/*
 * Binds an editable single-line comment field. Every edit is forwarded at once through
 * onTextChangeListener. The final value is committed through onCommitListener when the field loses
 * focus, and Done and hardware Enter only clear focus to reach that commit. applyPosition writes
 * the stored comment from dataProvider back into the field.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryCommentViewHolder(
        view: View,
        private val onCommitListener: ((position: Int, string: String?) -> Unit)? = null,
        private val onTextChangeListener: ((position: Int, string: String) -> Unit)? = null,
        private val dataProvider: (position: Int) -> String?
) : SimpleRecyclerViewHolder(view) {
    private val commentField = view.findViewById<EditText>(R.id.salonRecordSummaryCommentField)!!

    init {
        commentField.imeOptions = EditorInfo.IME_ACTION_DONE
        commentField.setSingleLine(true)
        commentField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is sent as an empty string, so the listener always gets a
                // non-null value. The setText call in applyPosition also lands here.
                onTextChangeListener?.invoke(dataPosition, s?.toString() ?: "")
            }
        })

        // Clearing focus triggers the commit through the focus listener
        commentField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    commentField.clearFocus()
                    true
                }
                else -> false
            }
        }

        commentField.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> when (event.action) {
                    // Only key-up clears focus. Key-down returns false and is left to default
                    // handling.
                    KeyEvent.ACTION_UP -> {
                        commentField.clearFocus()
                        true
                    }
                    else -> false
                }
                else -> false
            }
        }

        // Any loss of focus commits, not just Done or Enter, for example tapping another field.
        commentField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) commitEnter()
        }
    }

    private fun commitEnter() {
        // Sends the field's current text, then hides the keyboard.
        onCommitListener?.invoke(dataPosition, commentField.text.toString())
        KeyboardHelper.hideKeyboard(commentField)
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val newText = dataProvider(position)
        // The text is replaced only when it differs, so a rebind with the same value neither
        // resets the cursor nor fires the text watcher again.
        if (newText != commentField.text.toString()) commentField.setText(newText)
    }
}
