/*
 * Dialog that asks how many units to freeze a service for, starts the freeze through the presenter
 * and reports the outcome to a listener. onCreateDialog inflates the layout, applies the host
 * activity's palette, binds views, wires clicks and fills the picker from the arguments set by
 * newInstance. Pressing freeze with a positive count swaps the question frame for the message
 * frame and calls presenter.freeze. onResume shows whichever frame matches presenter.isFreezing,
 * so a recreated dialog keeps its place. When the presenter calls onFreezeFinished, the result
 * goes to the first listener found and the dialog closes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.ViewUtils

class FreezeDialogFragment : DesignMvpDialogFragment<FreezeView, FreezePresenter>(), FreezeView {

    private lateinit var valueField: NumberPicker
    private lateinit var questionFrame: View
    private lateinit var messageFrame: View
    private lateinit var messageView: TextView
    private lateinit var freezeButton: View
    private lateinit var abortButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        var dialogView: View = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_freeze, null)
        // Casts the context to DesignActivity, so the dialog must be hosted by one; the view
        // returned with the palette applied replaces the inflated one.
        dialogView = withPalette(dialogView, with(ColorStyler) { (context as DesignActivity).paletteProvider() })!!
        initViews(dialogView)
        initViewsListeners()
        initData()
        builder.setView(dialogView)
        return builder.create()
    }

    private fun initViews(dialogView: View) {
        questionFrame = dialogView.findViewById(R.id.question_frame)
        messageFrame = dialogView.findViewById(R.id.message_frame)
        messageView = dialogView.findViewById(R.id.message)
        valueField = dialogView.findViewById(R.id.value_field_picker)
        freezeButton = dialogView.findViewById(R.id.freeze)
        abortButton = dialogView.findViewById(R.id.abort)
    }

    private fun initViewsListeners() {
        abortButton.setOnClickListener { view: View? -> dismissAllowingStateLoss() }
        freezeButton.setOnClickListener { view: View? ->
            val count = valueField.value
            // A zero count is ignored, and the picker minimum is 0 whenever min clamps to 0.
            if (count > 0) {
                ViewUtils.switchViewsVisibility(questionFrame, messageFrame) { presenter.freeze(getServiceId(), count, getCustomerId()) }
            }
        }
    }

    private fun getServiceId(): String {
        // Missing arguments or a null id give an empty string rather than null.
        return arguments?.getString(EXTRA_ID) ?: ""
    }

    private fun getCustomerId(): String {
        return arguments?.getString(EXTRA_CUSTOMER_ID) ?: ""
    }

    private fun initData() {
        val context = context ?: return
        // allowed is clamped to at least 0 and min to 0..allowed; for example allowed=10, min=15
        // gives min 10, and allowed=-3 gives allowed 0 and min 0.
        val allowed = arguments?.getInt(EXTRA_ALLOWED)?.coerceAtLeast(0) ?: 0
        val min = arguments?.getInt(EXTRA_MIN_COUNT)?.coerceIn(0..allowed) ?: allowed

        // With nothing allowed, the freeze button and picker are hidden, so only the instructions
        // and abort remain.
        val canFreeze = allowed > 0

        messageView.text = context.getString(
            R.string.freezing_instructions_template,
            allowed,
            min,
            Utils.getDays(context, min)
        )
        freezeButton.isEnabled = canFreeze
        freezeButton.visibility = if (canFreeze) View.VISIBLE else View.GONE
        valueField.visibility = if (canFreeze) View.VISIBLE else View.GONE
        if (canFreeze) {
            // Picker range is min..allowed and starts at min; e.g. min 2, allowed 5 offers 2, 3, 4
            // and 5.
            valueField.minValue = min
            valueField.maxValue = allowed
            valueField.value = min
            // Without wrapping, scrolling past allowed does not jump back to min.
            valueField.wrapSelectorWheel = false
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.showView(if (presenter.isFreezing) messageFrame else questionFrame, null)
    }

    override fun onFreezeFinished(shouldRefresh: Boolean) {
        // Notifies before dismissing, and with no listener the dialog still closes.
        val listener = fragmentListener
        if (listener != null) {
            listener.onFreezeFinishedWithResult(shouldRefresh)
        }
        dismissAllowingStateLoss()
    }

    private val fragmentListener: OnFragmentListener?
        get() {
            // Checks the activity first, then the parent fragment, then the target fragment, and
            // takes the first that implements the interface.
            var listener = activity as? OnFragmentListener
            if (listener == null) {
                listener = parentFragment as? OnFragmentListener
                if (listener == null) {
                    listener = targetFragment as? OnFragmentListener
                }
            }
            return listener
        }

    interface OnFragmentListener {
        fun onFreezeFinishedWithResult(shouldRefresh: Boolean)
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID"
        private const val EXTRA_MIN_COUNT = "EXTRA_MIN_COUNT"
        private const val EXTRA_ALLOWED = "EXTRA_ALLOWED"
        /**
         * serviceId may be null, which getServiceId later turns into an empty string; min and
         * allowed are clamped only when the dialog is built.
         */
        fun newInstance(serviceId: String?, customerId: String = "", min: Int, allowed: Int): FreezeDialogFragment {
            val fragment = FreezeDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_ID, serviceId)
            args.putString(EXTRA_CUSTOMER_ID, customerId)
            args.putInt(EXTRA_MIN_COUNT, min)
            args.putInt(EXTRA_ALLOWED, allowed)
            fragment.arguments = args
            return fragment
        }
    }
}
