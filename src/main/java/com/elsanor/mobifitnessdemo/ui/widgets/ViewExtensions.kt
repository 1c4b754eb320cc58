/*
 * Chainable TextView helpers. setTextOrHide sets the text and hides the view with GONE when the
 * text is null or blank.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils

fun <T : TextView> T.setTextOrHide(text: String? = null): T {
    setText(text)
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    return this
}

fun <T : TextView> T.addLinks(): T {
    LinkifyUtils.addLinks(this)
    return this
}
