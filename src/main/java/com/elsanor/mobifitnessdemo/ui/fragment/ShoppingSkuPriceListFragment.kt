/*
 * Shows a searchable list of SKU prices for the id passed in the arguments, and opens a details
 * screen when a row is tapped. onScreenReady hands that id to the presenter, which pushes
 * ShoppingSkuPricesViewModel snapshots back through onDataChanged. Each snapshot replaces the
 * model and re-sets the adapter so every row is rebound. The adapter is built once in
 * onViewCreated from three ranges that read the current model on each bind, so a model swap alone
 * brings in the new data. Text typed into the menu search item goes to presenter.search.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPriceDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

class ShoppingSkuPriceListFragment :
    DesignMvpFragment<ShoppingSkuPriceListView, ShoppingSkuPriceListPresenter>(),
    ShoppingSkuPriceListView {

    companion object {
        private const val REQUEST_CODE_PRICE_DETAILS = 1003

        /**
         * putAll runs after getArgBundle fills the bundle, so any key in the caller's bundle
         * overwrites the same key from the screen-name arguments.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ShoppingSkuPriceListFragment {
            return ShoppingSkuPriceListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName).also { argBundle ->
                    bundle?.let { argBundle.putAll(it) }
                }
            }
        }

    }

    override fun getComponentName() = "shopping_sku_price_list"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // If the inflated menu has no search item, no helper is attached and search stays
        // inactive.
        val searchMenuItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchMenuItem, presenter::search)
    }

    /**
     * Range conditions and view holders read this field at bind time rather than keeping copies,
     * so assigning a new model is enough to change what is shown.
     */
    private var model: ShoppingSkuPricesViewModel = ShoppingSkuPricesViewModel()

    lateinit var simpleRecyclerView: RecyclerView

    lateinit var simpleProgressView: View
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Destructures the header, item and footer layouts chosen for the current palette.
        val (headerLayoutId, itemLayoutId, footerLayoutId) = createLayoutIds()

        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleProgressView = view.findViewById(R.id.simpleProgressView)

        // The order of the ranges sets row order: header, then one row per item, then footer. With
        // 3 items the conditions give 1, 3 and 1.
        simpleRecyclerView.adapter = RangesRecyclerAdapter(listOf(
            createEdgeRangeItem(headerLayoutId),
            createPriceRangeItem(itemLayoutId),
            createEdgeRangeItem(footerLayoutId),
        ))
    }

    /**
     * Only the "cards" palette gets card header and footer layouts. Any other palette uses an
     * empty header and a spacer footer.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> = if (paletteName == "cards") {
        Triple(
            R.layout.design_base_list_item_header_cards,
            R.layout.component_shopping_sku_price_list_1_item_cards,
            R.layout.design_base_list_item_footer_cards,
        )
    } else {
        Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_shopping_sku_price_list_1_item_canvas,
            R.layout.design_base_spacer,
        )
    }

    /**
     * The count is 1 or 0, so the header and footer show only when the list has at least one item.
     */
    private fun createEdgeRangeItem(@LayoutRes layoutId: Int): RangesRecyclerAdapter.RangeItem = RangesRecyclerAdapter.RangeItem(
        condition = { if (model.items.isNotEmpty()) 1 else 0 },
        factory = { parent, _ ->
            SimpleRecyclerViewHolder(createView(layoutId, parent))
        }
    )

    /**
     * The lambdas call back into the fragment, so each bind uses whichever model is current.
     */
    private fun createPriceRangeItem(@LayoutRes layoutId: Int): RangesRecyclerAdapter.RangeItem = RangesRecyclerAdapter.RangeItem(
        condition = { model.items.size },
        factory = { parent, _ ->
            SkuPriceViewHolder(
                createView(layoutId, parent),
                { getPriceItem(it) },
                { formatMoneyValue(it) },
                { onItemClicked(it) }
            )
        }
    )

    private fun createView(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        return withPalette(layoutInflater.inflate(layoutId, parent, false))
    }

    /**
     * index must lie within model.items, otherwise the list lookup throws.
     */
    internal fun getPriceItem(index: Int): ShoppingSkuPricesViewModel.Item = model.items[index]

    /**
     * Returns an empty string when the model has no money format.
     */
    internal fun formatMoneyValue(value: Number?): String {
        return model.moneyFormat?.format(value, true).orEmpty()
    }

    internal fun onItemClicked(index: Int) {
        val id = model.items[index].id
        presenter.selectSkuPrice(id)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Passes an empty string when the arguments carry no param id.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataChanged(data: ShoppingSkuPricesViewModel) {
        this.model = data

        // re-setting the adapter forces a full rebind
        simpleRecyclerView.let { it.adapter = it.adapter }

        // The progress view toggles independently of the list, so existing rows stay visible while
        // loading.
        simpleProgressView.visibility = if (data.isLoading) View.VISIBLE else View.GONE
    }

    override fun navigateToPriceDetails(paramId: String) {
        // Skipped when the fragment has no activity attached.
        activity?.let { startDesignShoppingSkuPriceDetails(it, paramId) }
    }

    override fun finishWithSuccess() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Receives accessors instead of an item, so a recycled holder binds from the latest model.
     */
    class SkuPriceViewHolder(
        view: View,
        private val dataProvider: (Int) -> ShoppingSkuPricesViewModel.Item,
        private val moneyFormatProvider: (Float?) -> String,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        init {
            // Reads dataPosition at click time, so a recycled holder reports the row it currently
            // shows.
            itemView.setOnClickListener { onClickListener.invoke(dataPosition) }
        }

        private val titleView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemTitleView)

        private val subtitleView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemSubtitleView)

        private val priceView: TextView = itemView.findViewById(R.id.shoppingSkuPriceListItemPriceView)

        override fun applyPosition(position: Int) {
            super.applyPosition(position)

            val data = dataProvider.invoke(position)
            titleView.setTextOrHide(data.title)
            subtitleView.setTextOrHide(data.subtitle)

            val price = data.price
            // The price is converted to Float to fit the formatter's type, and a null price is
            // passed on as null.
            priceView.setTextOrHide(moneyFormatProvider.invoke(price?.toFloat()))
        }

    }

}
