/*
 * Lets the user pick an hour and minute in an AlertDialog that wraps a TimePicker, and hands the
 * choice to a host on Save. newInstance stores the dialog id and the starting time in the
 * arguments. onCreateDialog inflates the picker, presets it and keeps it in timePicker, and
 * onPositiveButtonClicked later reads it back. timePicker is assigned only in onCreateDialog, so
 * the save path needs the dialog to have been built first.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class TimePickerDialogFragment : DesignDialogFragment() {

    companion object {

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_HOUR = "PARAM_HOUR"
        private const val PARAM_MINUTE = "PARAM_MINUTE"

        fun newInstance(
            dialogId: Int,
            hour: Int,
            minute: Int
        ): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putInt(PARAM_HOUR, hour)
                putInt(PARAM_MINUTE, minute)
            }
            return fragment
        }
    }

    private lateinit var timePicker: TimePicker

    override fun onCreateDialog(saved: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Inflating from the builder's context gives the picker the dialog's theme, and the null
        // root is passed because the AlertDialog supplies the parent.
        val inflater = LayoutInflater.from(builder.context)
        val view = inflater.inflate(R.layout.design_dialog_time_picker, null)

        timePicker = view.findViewById(R.id.timePicker)

        // The clock mode follows the device's 12/24-hour setting, but the hour stays 0–23 either
        // way, so 14 shows as 2 PM in 12-hour mode.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context))
        // The hour and minute properties arrived in API 23, and older releases offer only the
        // deprecated currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = paramHour
            timePicker.minute = paramMinute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = paramHour
            @Suppress("DEPRECATION")
            timePicker.currentMinute = paramMinute
        }

        return builder
            .setView(view)
            .setPositiveButton(R.string.save) { dialog, _ ->
                onPositiveButtonClicked()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * Both a missing key and missing arguments give 0, which is midnight.
     */
    private val paramHour: Int get() = arguments?.getInt(PARAM_HOUR, 0) ?: 0

    private val paramMinute: Int get() = arguments?.getInt(PARAM_MINUTE, 0) ?: 0

    private val paramDialogId: Int get() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    private fun onPositiveButtonClicked() {
        // Only the activity and the parent fragment are searched, not a target fragment, and if
        // neither implements the listener Save just closes.
        val listener: OnFragmentListener = (activity as? OnFragmentListener)
            ?: (parentFragment as? OnFragmentListener)
            ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.onTimePickerResult(paramDialogId, timePicker.hour, timePicker.minute)
        } else {
            @Suppress("DEPRECATION")
            listener.onTimePickerResult(
                paramDialogId,
                timePicker.currentHour,
                timePicker.currentMinute
            )
        }
    }

    interface OnFragmentListener {

        fun onTimePickerResult(dialogId: Int, hour: Int, minute: Int)
    }
}
