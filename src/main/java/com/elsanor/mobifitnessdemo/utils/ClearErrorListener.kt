/*
 * A focus listener that clears the error on a TextView, such as an EditText, when it gains focus.
 * It ignores other views and the loss of focus.
 */
package com.elsanor.mobifitnessdemo.utils

import android.view.View
import android.widget.TextView

/**
 * Clears a field's error as soon as the field gets focus, so the user starts editing it without the
 * old message.
 */
class ClearErrorListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (view as? TextView)?.error = null
        }
    }
}
