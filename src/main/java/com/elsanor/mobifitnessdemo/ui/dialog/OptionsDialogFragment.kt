/*
 * Dialog that lists string options and reports the tapped index to an OptionsDialogListener.
 * OptionsDialogBuilder stores the items in the arguments. onCreateDialog reads them back into an
 * ArrayAdapter and passes it to the builder from buildDialog. A tap calls onOptionSelected with
 * the item's position, if a listener is found.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elsanor.mobifitnessdemo.R
import kotlin.collections.emptyList

class OptionsDialogFragment : BaseDialogFragment<OptionsDialogFragment.OptionsDialogListener>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = this.context!!
        val items : List<String>? = arguments?.getStringArrayList(PARAM_ITEMS)
        // With no items argument the list is shown empty instead of failing.
        val adapter = ArrayAdapter(context, R.layout.design_dialog_options_item, items ?: emptyList())
        val builder = buildDialog()
            .setAdapter(adapter) { _, position -> getListener()?.onOptionSelected(position) }
        return builder.create()
    }

    override fun getListenerClass(): Class<OptionsDialogListener> {
        return OptionsDialogListener::class.java
    }

    inner class DesignArrayAdapter(context: Context, resId: Int, objects: List<String>) : ArrayAdapter<String>(context, resId, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return withPalette(super.getView(position, convertView, parent))!!
        }
    }

    class OptionsDialogBuilder(context: Context) : BaseDialogFragment.BaseDialogBuilder<OptionsDialogBuilder>(context) {
        fun setItems(items: List<String>): OptionsDialogBuilder {
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            args.putStringArrayList(PARAM_ITEMS, ArrayList(items))
            return this
        }

        fun build(): OptionsDialogFragment {
            return build(OptionsDialogFragment::class.java)
        }
    }

    interface OptionsDialogListener {
        fun onOptionSelected(item: Int)
    }

    companion object {
        private const val PARAM_ITEMS = "items"
    }
}
