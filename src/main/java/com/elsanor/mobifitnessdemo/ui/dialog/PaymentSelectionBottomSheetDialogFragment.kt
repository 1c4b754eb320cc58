/*
 * Shows a bottom sheet that lists payment variants taken from the fragment arguments, and reports
 * the tapped row to whichever host implements the listener. newInstance packs the variants and a
 * dialog id into one arguments bundle. onCreate rebuilds the variants from that bundle, and
 * onViewCreated attaches an adapter that reads the row count and row data through lambdas over
 * those args. A row click dismisses the sheet, then sends the dialog id and row index to the host.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.dto.AvailablePaymentVariants
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PaymentSelectionBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"

        fun newInstance(args: AvailablePaymentVariants, dialogId: Int = 0): PaymentSelectionBottomSheetDialogFragment {
            val fragment = PaymentSelectionBottomSheetDialogFragment()
            // The dialog id is stored in the same bundle that args.toBundle() returns, so its key
            // must not clash with any key used by AvailablePaymentVariants.
            fragment.arguments = args.toBundle().apply {
                putInt(PARAM_DIALOG_ID, dialogId)
            }
            return fragment
        }
    }

    interface OnFragmentListener {
        fun onPaymentSelectionResult(dialogId: Int, itemPosition: Int)
    }

    private lateinit var args: AvailablePaymentVariants

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so args is set before the adapter's providers first read
        // it.
        args = AvailablePaymentVariants(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.design_payment_selection_bottomsheet, container, false)
    }

    private lateinit var paymentSelectionRecyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentSelectionRecyclerView = view.findViewById<RecyclerView>(R.id.paymentSelectionRecyclerView)
            .apply {
                // The adapter gets lambdas instead of a copied list, so every count and bind reads
                // args.items at the moment of the call.
                adapter = PaymentSelectionRecyclerAdapter(
                    this@PaymentSelectionBottomSheetDialogFragment,
                    countProvider = { args.items.size },
                    dataProvider = { index -> args.items[index] },
                    onItemClickListener = this@PaymentSelectionBottomSheetDialogFragment::onItemClicked
                )
            }
    }

    private fun onItemClicked(index: Int) {
        // dismissAllowingStateLoss avoids the exception that dismiss throws when the click arrives
        // after the host's state was saved.
        dismissAllowingStateLoss()
        listener?.onPaymentSelectionResult(paramDialogId, index)
    }

    /**
     * Hosts are tried in this order: target fragment, then parent fragment, then activity. The
     * first one that implements OnFragmentListener gets the result, and if none does, the click is
     * silently dropped.
     */
    private val listener: OnFragmentListener?
        get() = (targetFragment as? OnFragmentListener)
            ?: (parentFragment as? OnFragmentListener)
            ?: (activity as? OnFragmentListener)

    /**
     * Falls back to 0 when arguments or the key are missing, the same value as the newInstance
     * default.
     */
    private val paramDialogId: Int
        get() = arguments?.getInt(PARAM_DIALOG_ID, 0) ?: 0

    /**
     * The hosting fragment is passed in as paletteProvider and goes straight to the base adapter.
     */
    class PaymentSelectionRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val countProvider: () -> Int,
        private val dataProvider: (index: Int) -> AvailablePaymentVariants.Item,
        private val onItemClickListener: (position: Int) -> Unit
    ) : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        override fun getItemCount(): Int = countProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSelectionViewHolder {
            return PaymentSelectionViewHolder(createDesignView(parent, viewType), dataProvider, onItemClickListener)
        }

        override fun getLayoutId(viewType: Int) = R.layout.design_payment_selection_item

    }

    class PaymentSelectionViewHolder(
        itemView: View,
        private val dataProvider: (index: Int) -> AvailablePaymentVariants.Item,
        private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {

        private val iconView: ImageView = itemView.findViewById(R.id.paymentSelectionItemIconView)
        private val titleView: TextView = itemView.findViewById(R.id.paymentSelectionItemTitleView)
        private val subtitleView: TextView = itemView.findViewById(R.id.paymentSelectionItemSubtitleView)

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not captured when the holder is
                // built, because one holder is reused for many rows.
                onClickListener.invoke(dataPosition)
            }
        }

        override fun applyPosition(pos: Int) {
            super.applyPosition(pos)
            val item = dataProvider.invoke(pos)
            iconView.setImageResource(item.iconId)
            titleView.setTextOrHide(item.title)
            subtitleView.setTextOrHide(item.subtitle)
            // Disabled variants are drawn at half opacity and, with isEnabled false, do not
            // respond to taps. Both values are set on every bind so that a reused holder does not
            // keep the previous row's state.
            itemView.alpha = if (item.enabled) { 1f } else { 0.5f }
            itemView.isEnabled = item.enabled
        }
    }

}
