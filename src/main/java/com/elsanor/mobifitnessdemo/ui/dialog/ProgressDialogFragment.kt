/*
 * Shows a progress dialog with no title whose only content is a TextView message. The message is
 * taken from saved state first, then from the arguments, and finally from the default loading
 * string. onSaveInstanceState stores the current text, so a change made through updateMessage
 * survives recreation. updateMessage may be called before the view exists; in that case it only
 * stores the text, and onCreateView applies it later.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import com.elsanor.mobifitnessdemo.R

class ProgressDialogFragment : DialogFragment() {

    private var mMessage: String? = null
    private var mMessageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot dismiss the dialog with back or an outside tap, so it closes only when
        // code dismisses it.
        isCancelable = false

        // Saved state takes priority, so text set by updateMessage is restored instead of the
        // original argument. The early return skips the later setStyle, which is why setStyle is
        // called here too.
        savedInstanceState?.takeIf { it.containsKey(PARAM_MESSAGE)}
            ?.getString(PARAM_MESSAGE)
            ?.let {
                mMessage = it
                setStyle(STYLE_NO_TITLE, 0)
                return
            }

        // A missing or null message argument falls back to the loading string.
        mMessage = arguments?.getString(PARAM_MESSAGE) ?: getString(R.string.loading)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root view must be a TextView, or this cast throws.
        mMessageView = LayoutInflater.from(activity).inflate(R.layout.design_dialog_progress, container, false) as TextView
        mMessageView?.text = mMessage
        return mMessageView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PARAM_MESSAGE, mMessage)
    }

    fun updateMessage(@StringRes id: Int) {
        mMessage = getString(id)
        mMessageView?.text = mMessage
    }

    fun updateMessage(message: String) {
        mMessage = message
        mMessageView?.text = mMessage ?: getString(R.string.loading)
    }

    companion object {

        private const val PARAM_MESSAGE = "message"

        @JvmStatic
        @JvmOverloads
        fun newInstance(message: String? = null): ProgressDialogFragment {
            val bundle = Bundle().apply { putString(PARAM_MESSAGE, message) }
            val fragment = ProgressDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
