/*
 * Shows a list of strings as an AlertDialog with one row pre-checked, and reports the tapped index
 * to a host. newInstance packs the dialog id, items and checked index into the arguments.
 * onCreateDialog reads them back through the param getters and fills the list through
 * DesignArrayAdapter. A tap forwards the index and the dialog id to a listener, then closes the
 * dialog.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class SingleChoiceDialogFragment : DesignDialogFragment() {

    companion object {

        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_SELECTED_ITEM = "PARAM_SELECTED_ITEM"

        /**
         * The values go into arguments rather than fields so that they survive fragment
         * recreation, and the list is copied because the Bundle stores only ArrayList.
         */
        fun newInstance(
            dialogId: Int,
            items: List<String>,
            selectedItem: Int
        ): SingleChoiceDialogFragment {
            val fragment = SingleChoiceDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
                putStringArrayList(PARAM_ITEMS, ArrayList(items))
                putInt(PARAM_SELECTED_ITEM, selectedItem)
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val adapter = DesignArrayAdapter(
            context = context,
            resource = R.layout.design_single_choice_dialog_item,
            items = paramItems
        )
        // No OK button is added because tapping a row is itself the choice, so the tap handler
        // reports it and then dismisses.
        return AlertDialog.Builder(context)
            .setSingleChoiceItems(adapter, paramSelectedItem) { _, which ->
                onPositiveButtonClicked(which)
                dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()
    }

    private val paramItems: List<String>
        get() = arguments?.getStringArrayList(PARAM_ITEMS) ?: emptyList()

    /**
     * The -1 fallback, which leaves no row checked, applies only when arguments are null; a Bundle
     * without the key gives getInt's default of 0.
     */
    private val paramSelectedItem: Int
        get() = arguments?.getInt(PARAM_SELECTED_ITEM) ?: -1

    private val paramDialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID) ?: 0

    /**
     * Hosts are tried in the order activity, parent fragment, target fragment, and if none
     * implements the listener the choice is dropped.
     */
    private fun onPositiveButtonClicked(which: Int) {
        val listener: OnFragmentListener = (activity as? OnFragmentListener)
            ?: (parentFragment as? OnFragmentListener)
            ?: (targetFragment as? OnFragmentListener)
            ?: return
        listener.onSingleChoiceDialogResult(paramDialogId, which)
    }

    inner class DesignArrayAdapter(
        context: Context,
        resource: Int,
        items: List<String>
    ) : ArrayAdapter<String>(context, resource, items) {

        /**
         * Each row view from the standard adapter goes through withPalette before it is shown.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).withPalette()!!
    }

    interface OnFragmentListener {

        fun onSingleChoiceDialogResult(dialogId: Int, which: Int)
    }
}
