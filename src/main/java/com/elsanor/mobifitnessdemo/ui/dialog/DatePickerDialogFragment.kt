/*
 * Wraps a DatePicker in an AlertDialog whose starting date and optional bounds come from the
 * arguments written by newInstance. Months are passed in and reported as 1–12, while the picker
 * uses 0–11, so configureDatePicker subtracts one and onPositiveButtonClicked adds it back.
 * Pressing save reports the picked date, with the dialog id, to the first listener found among the
 * target fragment, the parent fragment and the activity. Cancel only dismisses.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import com.elsanor.mobifitnessdemo.R

import org.joda.time.DateTime

class DatePickerDialogFragment : DesignDialogFragment() {

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_YEAR = "PARAM_YEAR"
        private const val PARAM_MONTH = "PARAM_MONTH"
        private const val PARAM_DAY_OF_MONTH = "PARAM_DAY_OF_MONTH"
        private const val PARAM_FROM_MIN = "PARAM_FROM_MIN"
        private const val PARAM_TO_MAX = "PARAM_TO_MAX"

        /**
         * month is 1-based. Each bound is stored as epoch millis only when it is given; leaving a
         * key out lets the picker keep its own limit.
         */
        fun newInstance(
                dialogId: Int,
                title:String = "",
                year: Int, month: Int, day: Int,
                fromMin:DateTime? = null,
                toMax:DateTime? = null
        ): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()

            val args = Bundle()
            args.putInt(PARAM_DIALOG_ID, dialogId)
            args.putString(PARAM_TITLE, title)
            args.putInt(PARAM_YEAR, year)
            args.putInt(PARAM_MONTH, month)
            args.putInt(PARAM_DAY_OF_MONTH, day)
            if (fromMin != null) args.putLong(PARAM_FROM_MIN, fromMin.millis)
            if (toMax != null) args.putLong(PARAM_TO_MAX, toMax.millis)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var datePicker: DatePicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val inflater: LayoutInflater = LayoutInflater.from(builder.context)
        // No parent is passed because the AlertDialog becomes the view's parent through setView.
        val view: View = inflater.inflate(R.layout.design_dialog_date_picker, null)
        datePicker = view.findViewById(R.id.datePicker)
        configureDatePicker()
        // newInstance stores "" by default.
        builder.setTitle(arguments?.getString(PARAM_TITLE))
        return builder.setView(view)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    onPositiveButtonClicked()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
    }

    private fun getParamInt(key:String, default:Int):Int {
        // Returns the default when the fragment has no arguments at all.
        return arguments?.getInt(key, default) ?: default
    }

    private fun getParamLong(key:String, default:Long):Long {
        return arguments?.getLong(key, default) ?: default
    }

    private fun configureDatePicker() {
        val now: DateTime = DateTime.now()
        // newInstance always writes the year, month and day, so the fallback to the current date
        // applies only to a fragment created without those arguments.
        val year = getParamInt(PARAM_YEAR, now.year)
        var month = getParamInt(PARAM_MONTH, now.monthOfYear)
        val dayOfMonth = getParamInt(PARAM_DAY_OF_MONTH, now.dayOfMonth)
        // A missing bound falls back to the picker's current limit, so assigning it below leaves
        // that limit unchanged.
        val minTime = getParamLong(PARAM_FROM_MIN, datePicker.minDate)
        val maxTime = getParamLong(PARAM_TO_MAX, datePicker.maxDate)
        datePicker.minDate = minTime
        datePicker.maxDate = maxTime
        // DatePicker months are zero-based
        month -= 1
        // For example, a month argument of 3 becomes 2 here.
        datePicker.updateDate(year, month, dayOfMonth)
    }

    private fun onPositiveButtonClicked() {
        // Returns without reporting anything when no host implements the interface.
        val listener = targetFragment as? OnFragmentListener ?: parentFragment as? OnFragmentListener ?: activity as? OnFragmentListener ?: return
        val dialogId = getParamInt(PARAM_DIALOG_ID, 0)
        // Converts the picker's zero-based month back, so picker month 11 is reported as 12.
        listener.onTimePickerResult(dialogId, datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
    }

    interface OnFragmentListener {
        fun onTimePickerResult(dialogId:Int, year: Int, month: Int, dayOfMonth: Int)
    }

}
