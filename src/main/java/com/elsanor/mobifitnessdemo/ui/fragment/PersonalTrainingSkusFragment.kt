/*
 * Lists personal-training offers in sections, one per nomenclature, and closes the host activity
 * once an offer is picked. The presenter fills the model through onDataLoaded after onScreenReady,
 * a pull or a filter change. The adapter gets only lambdas that read the current model by section
 * and item index, so swapping the model and notifying is enough to redraw. Open sections are
 * tracked by id in expandedIds, and model.allExpanded overrides that set. Picking goes to
 * presenter.selectSku, and an OK result from the details screen finishes this activity too.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkusView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingSkuDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainingSkusAdapter

/**
 * Choice of the offer for a personal training, grouped by nomenclature. A group opens and closes on
 * a tap; short lists come all open.
 */
class PersonalTrainingSkusFragment : DesignMvpFragment<PersonalTrainingSkusView, PersonalTrainingSkusPresenter>(),
    PersonalTrainingSkusView {

    companion object {
        private const val REQUEST_CODE_DETAILS = 1

        fun newInstance(screen: String, bundle: Bundle? = null): PersonalTrainingSkusFragment =
            PersonalTrainingSkusFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Empty until the first load, so the section count lambda returns 0 at first.
     */
    private var model = PersonalTrainingViewModel.Skus()

    /**
     * Ids of the nomenclatures opened by the customer.
     */
    private val expandedIds = mutableSetOf<String>()

    override fun getComponentName(): String = "personal_training_skus"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_personal_training_skus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.personalTrainingSkusRecyclerView)
        swipeRefreshLayout = view.findViewById(R.id.personalTrainingSkusSwipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener { presenter.getData() }

        // Every lambda reads model at call time, so the adapter always sees the latest data; item
        // lambdas expect valid section and item indexes.
        recyclerView.adapter = PersonalTrainingSkusAdapter(
            this,
            createLayoutIds(),
            { model.items[it] },
            { section, item -> model.items[section].items[item] },
            { section, item -> presenter.selectSku(model.items[section].items[item].id) },
            { section, item -> openDetails(model.items[section].items[item].id) },
            { if (isExpanded(it)) model.items[it].items.size else 0 },
            ::isExpanded,
            ::toggleSection,
            { price -> model.moneyFormat?.format(price, true).orEmpty() },
            { model.items.size }
        )
    }

    /**
     * Three layouts for section, item and trailing row; only the cards palette gets a real footer
     * layout, the others an empty one.
     */
    private fun createLayoutIds(): List<Int> = if (paletteName == "cards") {
        listOf(
            R.layout.component_personal_training_skus_list_section_cards,
            R.layout.component_personal_training_skus_list_item_cards,
            R.layout.design_base_list_item_footer_cards
        )
    } else {
        listOf(
            R.layout.component_personal_training_skus_list_section,
            R.layout.component_personal_training_skus_list_item,
            R.layout.design_base_empty_layout
        )
    }

    /**
     * allExpanded wins over the set: while it is true every section reports open and toggles have
     * no visible effect; section must be a valid index.
     */
    private fun isExpanded(section: Int): Boolean =
        model.allExpanded || expandedIds.contains(model.items[section].id)

    private fun toggleSection(section: Int) {
        // A section index that no longer exists is ignored.
        val id = model.items.getOrNull(section)?.id ?: return
        // remove returns false when the id was absent, so this one line flips the state: an open
        // id closes and a closed one opens.
        if (!expandedIds.remove(id)) expandedIds.add(id)
        // The whole list is refreshed because a section's item count changes along with its
        // header.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        SearchMenuItemHelper(searchItem, presenter::updateFilter)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Skus) {
        model = data
        // No empty message here; an empty model just shows no rows.
        recyclerView.adapter?.notifyDataSetChanged()
        swipeRefreshLayout.isRefreshing = data.isLoading
    }

    private fun openDetails(id: String) {
        startDesignPersonalTrainingSkuDetails(this, id, REQUEST_CODE_DETAILS)
    }

    /**
     * An offer picked on the details screen is already set, so this screen closes too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK) {
            finishWithResult(true)
        }
    }

    /**
     * Reports RESULT_OK or RESULT_CANCELED to the caller and finishes the host; when the fragment
     * is detached nothing happens.
     */
    override fun finishWithResult(success: Boolean) {
        activity?.also {
            it.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            it.finish()
        }
    }
}
