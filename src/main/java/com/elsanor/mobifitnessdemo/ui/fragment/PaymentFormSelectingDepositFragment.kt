/*
 * Shows deposits grouped into sections, lets the user pick one to pay from, and closes the hosting
 * activity with a result. The fragment keeps the latest view model in one field. The adapter
 * stores no data of its own: it reads counts, titles and items through lambdas that read that
 * field on each call. So onDataChanged only swaps the model and refreshes the list. Loading starts
 * in onScreenReady, and a tapped row's id goes to the presenter. The list shows a new selection
 * only after onDataChanged delivers a model whose selectedId matches.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class PaymentFormSelectingDepositFragment :
    DesignMvpFragment<PaymentFormSelectingDepositView, PaymentFormSelectingDepositPresenter>(),
    PaymentFormSelectingDepositView {

    companion object {

        /**
         * Entries from the extra bundle are merged after the screen arguments, so a key present in
         * both takes the bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
            PaymentFormSelectingDepositFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply {
                    bundle?.let { putAll(it) }
                }
            }
    }

    private lateinit var paymentFormSelectingDepositRecyclerView: RecyclerView
    private lateinit var paymentFormSelectingDepositProgressBar: View

    /**
     * Starts as EMPTY so the adapter's providers never read an uninitialised model before the
     * first onDataChanged.
     */
    private var model: PaymentFormSelectingDepositViewModel =
        PaymentFormSelectingDepositViewModel.EMPTY

    override fun getComponentName() = "payment_choose_deposit"

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_payment_form_selecting_deposit

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        paymentFormSelectingDepositRecyclerView =
            view.findViewById((R.id.paymentFormSelectingDepositRecyclerView))
        paymentFormSelectingDepositProgressBar =
            view.findViewById(R.id.paymentFormSelectingDepositProgressBar)
        // Every lambda here reads model when it is called, not when the adapter is built, so
        // replacing model and notifying the adapter is enough to show new data. A model without a
        // money format renders balances as an empty string.
        paymentFormSelectingDepositRecyclerView.adapter = RecyclerAdapter(
            this,
            createLayoutIds(),
            { model.groups.size },
            { model.groups[it].items.size },
            this::getSectionTitle,
            this::getGroupItem,
            { it -> model.moneyFormat?.format(it) ?: "" },
            this::isItemSelected,
            this::onGroupItemSelected
        )
    }

    /**
     * The "cards" palette gets card-styled header, item and footer layouts. Any other palette gets
     * canvas layouts with a plain spacer as the footer.
     */
    private fun createLayoutIds() = if (paletteName == "cards")
        Triple(
            R.layout.component_payment_form_selecting_deposit_list_header_cards,
            R.layout.component_payment_form_selecting_deposit_list_item_cards,
            R.layout.design_base_list_item_footer_cards
        )
    else
        Triple(
            R.layout.component_payment_form_selecting_deposit_list_item_header_canvas,
            R.layout.component_payment_form_selecting_deposit_list_item_canvas,
            R.layout.design_base_spacer
        )


    /**
     * Groups marked isSelf show a localized title in place of their own title.
     */
    private fun getSectionTitle(position: Int) = model.groups[position].let {
        if (it.isSelf) {
            getString(R.string.account_deposits)
        } else {
            it.title
        }
    }


    private fun getGroupItem(sectionPosition: Int, itemPosition: Int) =
        model.groups[sectionPosition].items[itemPosition]

    /**
     * If selectedId matches no item in the model, no row is shown as selected.
     */
    private fun isItemSelected(sectionPosition: Int, itemPosition: Int) =
        model.groups[sectionPosition].items[itemPosition].id == model.selectedId

    /**
     * Only forwards the id; the row's selected look changes once the model comes back through
     * onDataChanged.
     */
    private fun onGroupItemSelected(sectionPosition: Int, itemPosition: Int) {
        val item = model.groups[sectionPosition].items[itemPosition]
        presenter.selectVariant(item.id)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Missing arguments or a missing id become an empty string, so setData always receives a
        // non-null value.
        val paramId = arguments?.getParamId().orEmpty()
        presenter.setData(paramId)
    }

    override fun onDataChanged(data: PaymentFormSelectingDepositViewModel) {
        model = data
        paymentFormSelectingDepositProgressBar.visibility =
            if (data.isLoading) View.VISIBLE else View.GONE
        // A full refresh is used because the number of sections and their sizes may both change
        // between models.
        paymentFormSelectingDepositRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun finishWithResult(success: Boolean) {
        activity?.run {
            // Success maps to RESULT_OK and anything else to RESULT_CANCELED before the activity
            // finishes.
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * In layoutIds, first is the section header, second is the item and third is the section
     * footer. The lambda passed as the third constructor argument always returns true.
     */
    class RecyclerAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: Triple<Int, Int, Int>,
        sectionCountProvider: () -> Int,
        sectionSizeProvider: (position: Int) -> Int,
        private val headerContentProvider: (position: Int) -> String,
        private val itemContentProvider: (sectionPosition: Int, itemPosition: Int) -> PaymentFormSelectingDepositViewModel.Item,
        private val moneyFormat: (Number) -> String,
        private val isItemSelected: (sectionPosition: Int, itemPosition: Int) -> Boolean,
        private val itemClickListener: (sectionPosition: Int, itemPosition: Int) -> Unit
    ) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {


        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleSectionViewHolder {
            val view = createView(layoutIds.first, parent)
            return HeaderViewHolder(view, headerContentProvider)
        }

        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleSectionViewHolder {
            val view = createView(layoutIds.third, parent)
            return SimpleSectionViewHolder(view)
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder {
            val view = createView(layoutIds.second, parent)
            return ItemViewHolder(
                view,
                itemContentProvider,
                moneyFormat,
                isItemSelected,
                itemClickListener
            )
        }

        // The view is inflated without attaching to parent so the RecyclerView can attach it
        // itself, then styled through paletteProvider.
        private fun createView(layoutId: Int, parent: ViewGroup) =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)

    }

    class HeaderViewHolder(view: View, private val contentProvider: (Int) -> String) :
        SimpleSectionViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListHeaderTitleView)

        /**
         * The title is fetched by section position on each bind, so recycled headers always show
         * the current section's title.
         */
        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            titleView.text = contentProvider(position)
        }
    }

    class ItemViewHolder(
        view: View,
        private val contentProvider: (Int, Int) -> PaymentFormSelectingDepositViewModel.Item,
        private val moneyFormat: (Number) -> String,
        private val isSelected: (Int, Int) -> Boolean,
        private val clickListener: (Int, Int) -> Unit
    ) : SimpleSectionViewHolder(view) {

        private val titleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListItemTitleView)
        private val subtitleView: TextView = view.findViewById(R.id.paymentFormSelectingDepositListItemSubtitleView)

        init {
            // Registered once per holder, but the positions are read at click time, so a recycled
            // holder reports the item it is currently bound to.
            view.setOnClickListener { clickListener(sectionPosition, sectionItemPosition) }
        }

        override fun applyData(sectionPosition: Int, itemPosition: Int) {
            super.applyData(sectionPosition, itemPosition)
            val item = contentProvider(sectionPosition, itemPosition)
            itemView.isEnabled = item.enabled
            // A disabled item is drawn at half opacity, and its disabled view ignores taps, so it
            // cannot be selected.
            itemView.alpha = if (item.enabled) 1f else 0.5f
            titleView.setTextOrHide(item.title)
            // For example, an enabled item with balance 1500 shows the model's money format of
            // 1500, while a disabled item shows the not-enough-funds message instead.
            subtitleView.text = if (item.enabled) moneyFormat(item.balance)
            else itemView.context.getString(R.string.payment_not_enough_funds)
        }

    }
}
