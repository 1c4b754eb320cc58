package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

/**
 * Builds its dialog from the base class's buildDialog(). It forwards button clicks to an
 * AlertDialogListener along with requestCode and params. AlertDialogBuilder creates instances by
 * passing this class to the base builder's build.
 */
class AlertDialogFragment : BaseDialogFragment<AlertDialogFragment.AlertDialogListener>() {

    class AlertDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<AlertDialogBuilder>(context) {

        fun build(): AlertDialogFragment {
            return build(AlertDialogFragment::class.java)
        }
    }

    interface AlertDialogListener {
        fun onPositiveButtonClicked(requestCode: Int, params: Bundle)
        fun onNegativeButtonClicked(requestCode: Int, params: Bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = buildDialog().create()

    /**
     * The dialog is dismissed before the listener is told. When getListener() returns null, the
     * click only closes the dialog.
     */
    override fun onPositiveButtonClicked() {
        dismiss()
        getListener()?.onPositiveButtonClicked(requestCode, params)
    }

    override fun onNegativeButtonClicked() {
        dismiss()
        getListener()?.onNegativeButtonClicked(requestCode, params)
    }

    override fun getListenerClass() = AlertDialogListener::class.java

}
