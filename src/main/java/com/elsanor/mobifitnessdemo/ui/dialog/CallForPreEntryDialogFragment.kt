/*
 * Shows a message dialog whose positive button opens the phone dialer for a number passed in the
 * arguments, and whose dismissal can lead into the rate dialog. The nested builder adds the phone
 * and the rate flag to the base builder's arguments. showDialog then fills in the message and
 * button labels and shows the fragment on the activity's fragment manager.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import javax.inject.Inject

class CallForPreEntryDialogFragment : BaseDialogFragment<CallForPreEntryDialogFragment>() {

    /**
     * Must be injected before onDismiss runs with the rate flag set, because reading an
     * uninitialized lateinit property throws.
     */
    @Inject
    internal lateinit var appPrefs: AppPrefs

    override fun onPositiveButtonClicked() {
        super.onPositiveButtonClicked()
        val activity = activity ?: return
        // The number is put into a tel: URI for ACTION_DIAL, so "123" becomes tel:123 and the
        // dialer opens with it filled in instead of placing the call.
        val phone = arguments?.getString(PARAM_PHONE)
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Runs on every dismissal, including after either button and on cancel. A missing flag or
     * missing arguments do not compare equal to true, so no rate dialog follows.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity ?: return
        if (arguments?.getBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS) == true) {
            if (appPrefs.canShowRateMeDialog()) {
                RateDialogFragment.showDialog(activity)
            }
        }
    }


    class CallForPreEntryDialogBuilder(context: Context) :
            BaseDialogFragment.BaseDialogBuilder<CallForPreEntryDialogBuilder>(context) {

        fun setPhone(phone: String): CallForPreEntryDialogBuilder {
            args.putString(PARAM_PHONE, phone)
            return this
        }

        fun setShowRateDialogOnDismiss(showRateDialogOnDismiss: Boolean): CallForPreEntryDialogBuilder {
            args.putBoolean(PARAM_SHOW_RATE_DIALOG_ON_DISMISS, showRateDialogOnDismiss)
            return this
        }

        fun build(): CallForPreEntryDialogFragment {
            return build(CallForPreEntryDialogFragment::class.java)
        }
    }

    companion object {

        private const val PARAM_PHONE = "PARAM_PHONE"
        private const val PARAM_SHOW_RATE_DIALOG_ON_DISMISS = "PARAM_SHOW_RATE_DIALOG_ON_DISMISS"

        /**
         * Cancelability stays true from the base builder's init, and the fragment is added without
         * a tag.
         */
        fun showDialog(activity: FragmentActivity, phone: String, message: String, showRateDialogOnDismiss: Boolean) {
            CallForPreEntryDialogBuilder(activity)
                    .setPhone(phone)
                    .setShowRateDialogOnDismiss(showRateDialogOnDismiss)
                    .setMessage(message)
                    .setPositiveButtonText(R.string.schedule_pre_entry_call_button)
                    .setNegativeButtonText(R.string.cancel)
                    .build(CallForPreEntryDialogFragment::class.java)
                    .show(activity.supportFragmentManager, null)
        }
    }
}
