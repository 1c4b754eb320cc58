/*
 * Shows the club's purchasable items as one sectioned list, plus an optional customer picker, both
 * drawn from the ShoppingListViewModel that the presenter pushes through onDataLoaded. Neither
 * adapter keeps a copy of the data; both read the fragment's current model through lambdas or as
 * an inner class. So every update only swaps model and calls notifyDataSetChanged. User actions go
 * to the presenter: choosing a customer, expanding a section, picking a sku and typing a search.
 * The presenter answers with a new model or with the navigation, finish or snackbar callbacks.
 * onScreenReady hands the club id from the arguments to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.CustomerListItemRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionedRecyclerViewAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.HeaderViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.ItemViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.shopping.SubHeaderViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * The shop of the club: nomenclature types, nomenclatures that expand into their skus, and the
 * customers the purchase can be made for.
 */
class ShoppingListFragment : DesignMvpFragment<ShoppingListView, ShoppingListPresenter>(), ShoppingListView {

    companion object {
        /**
         * A header view type of its own for type sections; isSectionHeaderViewType is widened so
         * the base adapter still treats it as a header.
         */
        private const val TYPE_NOMENCLATURE_TYPE = 1

        fun newInstance(screenName: String, bundle: Bundle? = null) = ShoppingListFragment().apply {
            // Entries from bundle are added after the screen arguments and override them.
            arguments = DesignFragment.getArgBundle(screenName).apply { bundle?.let { putAll(it) } }
        }
    }

    /**
     * Starts as a default model, so the adapters and the menu can read it before the first update.
     */
    private var model = ShoppingListViewModel()

    private lateinit var nomenclatureRecyclerView: RecyclerView
    private lateinit var customersRecyclerView: RecyclerView
    private lateinit var customersContainer: View
    private lateinit var accountClubMessageView: TextView
    private lateinit var progressView: View

    override fun getComponentName() = "shopping_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_shopping_list_1_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_shopping_list_1_cards

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not called, and no search item
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        // Visibility follows the last model; onDataLoaded invalidates the menu when showFilter
        // changes, so this runs again.
        searchItem.isVisible = model.showFilter
        // Search text changes are forwarded to presenter.updateFilter.
        SearchMenuItemHelper(searchItem, presenter::updateFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nomenclatureRecyclerView = view.findViewById(R.id.shoppingNomenclatureRecyclerView)
        customersRecyclerView = view.findViewById(R.id.shoppingCustomersRecycleView)
        customersContainer = view.findViewById(R.id.shoppingCustomersContainer)
        accountClubMessageView = view.findViewById(R.id.shoppingAccountClubMessageView)
        progressView = view.findViewById(R.id.shoppingProgressView)

        accountClubMessageView.text = spellingResHelper.getString(R.string.nomenclatures_of_selected_account)
        // The lambdas read model at call time. A click only reports the customer's id; the row
        // shows as selected once the presenter returns a model whose selectedCustomerId matches.
        customersRecyclerView.adapter = CustomerListItemRecyclerAdapter(
            this,
            { model.customers.size },
            { model.customers[it] },
            { model.customers[it].id == model.selectedCustomerId },
            { presenter.selectCustomer(model.customers[it].id) }
        )
        nomenclatureRecyclerView.adapter = SectionsAdapter()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // An absent id reaches the presenter as an empty string.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onDataLoaded(model: ShoppingListViewModel) {
        // Compared before the field is replaced; after the assignment, the old value would be
        // lost.
        val filterChanged = model.showFilter != this.model.showFilter
        this.model = model
        // The progress view is removed from layout, not just hidden, while not loading.
        progressView.visibility = if (model.progress) View.VISIBLE else View.GONE
        customersContainer.visibility = if (model.selectCustomer) View.VISIBLE else View.GONE
        // The club message always shares the visibility of the customer picker.
        accountClubMessageView.visibility = customersContainer.visibility
        // Full refreshes: both adapters reread the new model, since no item-level diff is
        // computed.
        customersRecyclerView.adapter?.notifyDataSetChanged()
        nomenclatureRecyclerView.adapter?.notifyDataSetChanged()
        // Rebuilds the menu only when showFilter changes, so onPrepareOptionsMenu sees the new
        // value.
        if (filterChanged) activity?.invalidateOptionsMenu()
    }

    override fun navigateToSkuDetails(resultKey: String) {
        // The result key travels as the id parameter of the sku detail component.
        val params = Bundle().putParamId(resultKey)
        startActivity(DesignActivity.createDesignIntent(
            requireActivity(), "shopping_sku_detail", components = mapOf("shopping_sku_detail" to params)
        ))
    }

    override fun finishWithSuccess() {
        activity?.run {
            // The calling activity receives RESULT_OK before this one closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun paymentSuccessful() {
        showSnackbar(R.string.purchase_snackbar_success)
    }

    /**
     * Gives an empty string when the model has no money format.
     */
    private fun formatPrice(price: Float): String = model.moneyFormat?.format(price).orEmpty()

    private fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette()

    /**
     * One section per entry of the model: a type shows only its header, a nomenclature shows its
     * skus while it is expanded.
     */
    inner class SectionsAdapter :
        SectionedRecyclerViewAdapter<SimpleSectionViewHolder, SimpleSectionViewHolder, SimpleSectionViewHolder>() {

        // Chooses between the cards and canvas layouts for type headers and footers.
        private val isCards get() = paletteName == "cards"

        private fun section(index: Int) = model.sections[index]

        // Expansion is kept in the model as section ids, not as indexes.
        private fun isExpanded(index: Int) = model.expandedSections.contains(section(index).id)

        override fun getSectionCount() = model.sections.size

        override fun getItemCountForSection(section: Int) =
            if (isExpanded(section)) section(section).items.size else 0

        override fun hasFooterInSection(section: Int) = false

        override fun getSectionHeaderViewType(sectionPosition: Int) =
            if (section(sectionPosition).isType) TYPE_NOMENCLATURE_TYPE else TYPE_SECTION_HEADER

        override fun isSectionHeaderViewType(viewType: Int) =
            viewType == TYPE_NOMENCLATURE_TYPE || super.isSectionHeaderViewType(viewType)

        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
            if (viewType == TYPE_NOMENCLATURE_TYPE) {
                HeaderViewHolder(
                    { it > 0 },
                    { section(it).title },
                    inflate(if (isCards) R.layout.component_shopping_list_1_header_cards else R.layout.component_shopping_list_1_header_canvas, parent)
                )
            } else {
                SubHeaderViewHolder(
                    ::isExpanded,
                    { section(it).items.isNotEmpty() },
                    { section(it).title },
                    { presenter.toggleExpandSection(section(it).id) },
                    inflate(R.layout.component_shopping_list_1_subheader, parent)
                )
            }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
            ItemViewHolder(
                { section, item -> section(section).items[item] },
                ::formatPrice,
                { section, item -> presenter.selectSku(section(section).items[item].id) },
                inflate(R.layout.component_shopping_list_1_item, parent)
            )

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) =
            SimpleSectionViewHolder(inflate(if (isCards) R.layout.component_shopping_list_1_footer_cards else R.layout.component_shopping_list_1_footer_canvas, parent))

        override fun onBindSectionHeaderViewHolder(holder: SimpleSectionViewHolder, section: Int) {
            // Headers and footers bind by section index only; the holders fetch their data through
            // the lambdas given above.
            holder.applyPosition(section)
        }

        override fun onBindItemViewHolder(holder: SimpleSectionViewHolder, section: Int, position: Int) {
            holder.applyData(section, position)
        }

        override fun onBindSectionFooterViewHolder(holder: SimpleSectionViewHolder, section: Int) {
            holder.applyPosition(section)
        }
    }
}
