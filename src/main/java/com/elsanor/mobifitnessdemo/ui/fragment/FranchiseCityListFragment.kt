/*
 * Lists the cities for the franchise choice, with a search field in the menu. The adapter keeps no
 * list of its own; it reads the size, items and clicks through lambdas over the fragment's model
 * field. So onDataLoaded just swaps the model and rebinds. The search text goes to
 * presenter.setFilter and a tap goes to presenter.selectItem with the city id. Once the presenter
 * confirms with onItemSelectSuccessful, the franchises screen opens.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * Second step of the franchise choice: the city of the chosen country. The chosen city opens its
 * franchises.
 */
class FranchiseCityListFragment : DesignMvpFragment<FranchiseCityListView, FranchiseCityListPresenter>(),
    FranchiseCityListView {

    companion object {
        /**
         * Public, so other code can refer to this component by name.
         */
        const val COMPONENT_NAME = "local/franchise_cities"
        private const val FRANCHISES = "local/franchises"

        fun newInstance(screen: String, arguments: Bundle? = null) = FranchiseCityListFragment().apply {
            // The caller's bundle is merged into the screen's argument bundle, so its extras are
            // kept in the fragment arguments next to the screen name.
            this.arguments = getArgBundle(screen).apply { arguments?.let { putAll(it) } }
        }
    }

    private var model = CityListViewModel()
    private lateinit var simpleRecyclerView: RecyclerView
    private lateinit var simpleProgressView: View

    /**
     * Binds one city title into a row. The click passes dataPosition rather than the item, so the
     * city is looked up in the current model at click time.
     */
    class CityViewHolder(
        view: View,
        private val dataProvider: (Int) -> CityListViewModel.Item,
        onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        /**
         * Uses the platform text1 id, so the item layout must contain a TextView with that id.
         */
        private val titleView: TextView = view.findViewById(android.R.id.text1)

        init {
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            titleView.text = dataProvider(position).title
        }
    }

    class CityRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataSizeProvider: () -> Int,
        private val itemDataProvider: (Int) -> CityListViewModel.Item,
        private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount() = dataSizeProvider()

        override fun getLayoutId(viewType: Int) = R.layout.design_simple_list_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            CityViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
    }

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
        // Runs on every menu preparation and wires the search field to presenter.setFilter; when
        // the menu has no search item it returns early.
        SearchMenuItemHelper(menu.findItem(R.id.menu_search) ?: return, presenter::setFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleProgressView = view.findViewById(R.id.simpleProgressView)
        simpleRecyclerView.adapter = CityRecyclerAdapter(
            this,
            { model.items.size },
            { model.items[it] },
            { position -> model.items.getOrNull(position)?.let { presenter.selectItem(it.id) } }
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: CityListViewModel) {
        this.model = model
        simpleRecyclerView.adapter?.notifyDataSetChanged()
        // The progress view follows the model's loading flag, so a list can stay visible under a
        // running load.
        simpleProgressView.visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }

    override fun onItemSelectSuccessful() {
        // A callback that arrives after the fragment has left its activity is ignored.
        val activity = activity ?: return
        activity.startActivity(
            DesignActivity.createDesignIntent(activity, FRANCHISES, components = mapOf(FRANCHISES to Bundle()))
        )
    }

    override fun getComponentName() = COMPONENT_NAME

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list
}
