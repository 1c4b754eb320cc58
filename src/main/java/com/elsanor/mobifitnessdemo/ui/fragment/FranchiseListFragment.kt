/*
 * Shows a searchable list of franchises and, once one is picked, finishes the host activity with
 * RESULT_OK and restarts the application. The presenter pushes FranchiseListViewModel snapshots
 * into onDataLoaded, which replaces the model field and refreshes the adapter. The adapter and
 * view holders never keep the list themselves; they read it through lambdas over that field, so
 * each refresh is seen without rebuilding them. Loading starts in onScreenReady, search text goes
 * to presenter.applyFilter, and a tap travels from the holder's position to onItemClicked and then
 * presenter.selectItem.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseListFragment : DesignMvpFragment<FranchiseListView, FranchiseListPresenter>(), FranchiseListView {

    companion object {
        private const val CONFIRM_PARAM_ID = "franchise_id"

        /**
         * Caller arguments are added after the screen bundle from getArgBundle, so a caller key
         * with the same name overrides it.
         */
        fun newInstance(screen: String, arguments: Bundle? = null): FranchiseListFragment {
            return FranchiseListFragment().apply {
                this.arguments = getArgBundle(screen).apply {
                    arguments?.let {
                        putAll(it)
                    }
                }
            }
        }
    }

    /**
     * Starts as a default model and is replaced wholesale in onDataLoaded; the adapter lambdas
     * read this field on every call, so they always see the latest model.
     */
    private var model = FranchiseListViewModel()
    private lateinit var simpleRecyclerView: RecyclerView
    private lateinit var simpleProgressView: View

    /**
     * Gets its data and click handling as position-based callbacks rather than as an item, so each
     * bind reads whatever model is current.
     */
    class FranchiseViewHolder(view: View,
                              private val dataProvider: (Int) -> FranchiseListViewModel.Item, private val onClickListener: (Int) -> Unit) :
            SimpleRecyclerViewHolder(view) {

        private val imageView: ImageView = view.findViewById(R.id.franchiseItemLogoView)
        private val titleView: TextView = view.findViewById(R.id.franchiseItemTitleView)

        init {
            // Reports dataPosition, which is set in applyPosition, so the fragment looks the item
            // up only when the click happens.
            view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyPosition(position: Int) {
            super.applyPosition(position)
            dataProvider(position).let {
                // For example, title "Gym" with code "G1" shows "Gym (G1)", while a blank code
                // shows just "Gym".
                titleView.text = if (it.code.isBlank()) it.title else "${it.title} (${it.code})"
                // A blank URL falls back to a bundled gray logo; otherwise Glide loads the image
                // cropped to a circle with a cross-fade.
                if (it.imageUrl.isBlank()) {
                    imageView.setImageResource(R.drawable.ic_about_logo_mobifitness_gray)
                } else {
                    GlideApp.with(imageView)
                            .load(it.imageUrl)
                            .circleCrop()
                            .transition(withCrossFade())
                            .into(imageView)
                }
            }
        }
    }

    class FranchiseRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider,
                                   private val dataSizeProvider: () -> Int,
                                   private val itemDataProvider: (Int) -> FranchiseListViewModel.Item,
                                   private val onItemClickListener: (Int) -> Unit)
        : BaseDesignRecyclerAdapter(false, paletteProvider) {

        /**
         * The count comes straight from the fragment's current model, so calling
         * notifyDataSetChanged after a model swap is enough to resize the list.
         */
        override fun getItemCount(): Int {
            return dataSizeProvider()
        }

        @LayoutRes
        override fun getLayoutId(viewType: Int): Int {
            // Every view type uses the same row layout.
            return R.layout.design_franchise_list_item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return FranchiseViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)
        }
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
        // Attaches the search helper each time the menu is prepared, feeding query text to
        // presenter.applyFilter; if the menu has no search item, nothing is attached.
        SearchMenuItemHelper(menu.findItem(R.id.menu_search) ?: return, presenter::applyFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        simpleRecyclerView = view.findViewById(R.id.simpleRecyclerView)
        simpleProgressView = view.findViewById(R.id.simpleProgressView)

        // The fragment itself serves as the palette provider.
        simpleRecyclerView.adapter = FranchiseRecyclerAdapter(
                this,
                { model.items.size },
                { model.items[it] },
                this::onItemClicked)
    }

    private fun onItemClicked(position: Int) {
        // getOrNull ignores a click whose position no longer exists in the current model, for
        // example after a filter has shrunk the list.
        model.items.getOrNull(position)?.let {
            val params = Bundle().apply {
                putString(CONFIRM_PARAM_ID, it.id)
            }

            // The id goes into a Bundle and is read back before it is passed on; a null id ends
            // the method here.
            presenter.selectItem(params.getString(CONFIRM_PARAM_ID) ?: return)
        }
    }

    override fun onItemSelectSuccessful() {
        // Does nothing when the fragment is detached; otherwise it sets RESULT_OK, finishes the
        // activity, and then restarts the application with it.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
            restartApplication(it)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Data is requested only once the base class reports that the screen is ready.
        presenter.loadData()
    }

    override fun onDataLoaded(data: FranchiseListViewModel) {
        model = data
        simpleRecyclerView.adapter?.notifyDataSetChanged()
        // Progress visibility follows the model's isLoading flag on each update, independently of
        // whether items are already shown.
        simpleProgressView.visibility = if (model.isLoading) View.VISIBLE else View.GONE
    }

    override fun getComponentName(): String {
        return "local/franchises"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.design_simple_list
    }
}
