/*
 * Turns plain text into clickable email, phone, web and map links and makes a TextView respond to
 * taps on them.
 */
package com.elsanor.mobifitnessdemo.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import java.util.regex.Pattern

object LinkifyUtils {
    @JvmStatic
    fun addLinks(textView: TextView, text: CharSequence?) {
        // Null or empty text clears the view instead of building an empty spannable.
        if (text.isNullOrEmpty()) {
            textView.text = ""
            return
        }
        addLinks(textView, getSpannableWithLinks(text))
    }
    
    @JvmStatic
    @JvmOverloads
    fun addLinks(textView: TextView, spannable: Spannable? = null) {
        try {
            addLinks(spannable)
            // A null spannable falls back to a linkified copy of the text the view already shows;
            // the call before this does nothing on null.
            textView.setText(spannable ?: getSpannableWithLinks(textView.text))
            // Without LinkMovementMethod the spans are shown but taps are not delivered to them.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        catch (e: Exception) {
            LogHelper.e("LinkifyUtils", e.message, e)
        }
    }
    
    @JvmStatic
    fun getSpannableWithLinks(text: CharSequence?): Spannable {
        return text?.let {
            val spannable = SpannableString(text)
            addLinks(spannable)
            spannable
        } ?: SpannableString("")
    }
    
    @JvmStatic
    fun addLinks(spannable: Spannable?) {
        spannable ?: return
    
        @LinkifyCompat.LinkifyMask val mask = Linkify.EMAIL_ADDRESSES or
                Linkify.PHONE_NUMBERS or
                Linkify.WEB_URLS or
                Linkify.MAP_ADDRESSES
        LinkifyCompat.addLinks(spannable, mask)
        // A second pass marks http or https URLs whose host ends in two to six lowercase letters,
        // with no extra scheme prefix.
        val pattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)")
        LinkifyCompat.addLinks(spannable, pattern, null)
    }
}
