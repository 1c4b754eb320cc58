/*
 * Lists the services of a salon booking in sections and lets the user choose some of them. The
 * presenter pushes a Services model into onDataLoaded, which replaces the whole model and redraws
 * the list. The adapter reads that model live through lambdas handed to its view holders, and the
 * local expandedGroups set decides which sections show their items. Item taps toggle a service
 * through the presenter, while the info action opens the details screen for a result. A service
 * confirmed there is toggled only if it is not chosen yet. The confirm button asks the presenter
 * to confirm, and onConfirmed then ends the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionedRecyclerViewAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceGroupViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonRecordServiceItemViewHolder
import com.elsanor.mobifitnessdemo.utils.putParamId

/**
 * The services of the active salon record, grouped; a group opens on a tap on its header, and the
 * info action of a service shows its details, from which it can be chosen too.
 */
class SalonRecordServicesFragment : DesignMvpFragment<SalonRecordServicesView, SalonRecordServicesPresenter>(),
    SalonRecordServicesView {

    companion object {
        /**
         * Request code that matches a details screen's result to this fragment in
         * onActivityResult.
         */
        private const val REQUEST_CODE_DETAILS = 1

        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordServicesFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } }
        }
    }

    /**
     * Starts as an empty model, so the adapter reports no sections until the first onDataLoaded.
     */
    private var model = SalonRecordViewModel.Services()
    /**
     * Ids of the groups the user has opened by tapping their headers. It is kept by group id, not
     * by position, so a group stays open after the model is replaced, even if groups shift places.
     */
    private val expandedGroups = mutableSetOf<String>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: View
    private lateinit var expressContainer: View
    private lateinit var expressSwitch: CompoundButton

    override fun getComponentName() = "salon_booking_services"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_service_list_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_record_service_list_cards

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
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        // Connects the search menu item to presenter.search. The filter text that comes back in
        // the model then opens every group through isExpanded.
        SearchMenuItemHelper(searchItem, presenter::search)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.salonRecordServiceListRecyclerView)
        progressBar = view.findViewById(R.id.salonRecordServiceListProgressBar)
        expressContainer = view.findViewById(R.id.salonRecordServiceListExpressContainer)
        expressSwitch = view.findViewById(R.id.salonRecordServiceListExpressSwitch)
        // This listener also fires when onDataLoaded writes the switch, so the presenter receives
        // the flag it just reported in that case.
        expressSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setExpressEnabled(isChecked) }
        view.findViewById<View>(R.id.salonRecordServiceListConfirmButton).setOnClickListener { presenter.confirm() }
        recyclerView.adapter = ServicesAdapter()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Services) {
        model = data
        progressBar.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        expressContainer.visibility = if (data.expressAllowed) View.VISIBLE else View.GONE
        // The switch is written only when it differs from the model, so an equal state causes no
        // write and no listener call.
        if (expressSwitch.isChecked != data.expressFlag) expressSwitch.isChecked = data.expressFlag
        // Every holder reads the model through lambdas, so one full refresh picks up the new data,
        // the new selection and the new expansion at once.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onConfirmed() {
        activity?.run {
            // No data is attached to this result, unlike the details screen, which returns its
            // service id.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Indexes straight into the current model, so group and child must be valid positions in it,
     * or the list lookup throws.
     */
    private fun item(group: Int, child: Int) = model.groups[group].items[child]

    /**
     * A group without a title has no header to open it, so its services are always shown, and so
     * are all while a search is typed.
     */
    private fun isExpanded(group: Int): Boolean = model.groups[group].let {
        it.title.isBlank() || model.filter.isNotBlank() || expandedGroups.contains(it.id)
    }

    private fun onGroupClicked(group: Int) {
        val id = model.groups[group].id
        // Toggles expansion. If the id was in the set, remove returns true and the group closes;
        // otherwise the id is added and the group opens.
        if (!expandedGroups.remove(id)) expandedGroups.add(id)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onInfoClicked(group: Int, child: Int) {
        // Only the service id goes to the details screen, as its param id, and that screen loads
        // the rest itself.
        val params = Bundle().putParamId(item(group, child).id)
        startActivityForResult(
            DesignActivity.createDesignIntent(
                requireActivity(), "salon_booking_service_detail",
                components = mapOf("salon_booking_service_detail" to params)
            ),
            REQUEST_CODE_DETAILS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, and cancelled details screens, are ignored.
        if (requestCode != REQUEST_CODE_DETAILS || resultCode != Activity.RESULT_OK) return
        // A service confirmed on its details screen is chosen, unless it is chosen already.
        val id = data?.getStringExtra(SalonRecordServiceDetailsFragment.RESULT_SERVICE_ID) ?: return
        if (!model.selectedServiceIds.contains(id)) presenter.toggleService(id)
    }

    inner class ServicesAdapter :
        SectionedRecyclerViewAdapter<SimpleSectionViewHolder, SimpleSectionViewHolder, SimpleSectionViewHolder>() {

        private fun inflate(layoutId: Int, parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette()

        override fun getSectionCount() = model.groups.size

        /**
         * A closed group reports zero items, so only its header is shown. For example, a titled
         * group with 4 services shows 4 items only when it is open or a filter is typed.
         */
        override fun getItemCountForSection(section: Int) =
            if (isExpanded(section)) model.groups[section].items.size else 0

        override fun hasFooterInSection(section: Int) = false

        /**
         * The header holder gets a click callback that toggles the section, a title lookup by
         * section, and the expansion check it uses to show its state.
         */
        override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int) =
            SalonRecordServiceGroupViewHolder(
                inflate(R.layout.component_salon_record_service_list_header_canvas, parent),
                ::onGroupClicked,
                { model.groups[it].title },
                ::isExpanded
            )

        /**
         * The item holder gets a toggle callback, the info callback, an item lookup, a check of
         * whether the item's id is among the selected ids, and a price formatter. The formatter
         * turns a null min or max into 0f, and returns an empty string when the model has no money
         * format.
         */
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) =
            SalonRecordServiceItemViewHolder(
                inflate(R.layout.component_salon_record_service_list_item_canvas, parent),
                { group, child -> presenter.toggleService(item(group, child).id) },
                ::onInfoClicked,
                ::item,
                { group, child -> model.selectedServiceIds.contains(item(group, child).id) },
                { min, max -> model.moneyFormat?.format(min ?: 0f, max ?: 0f, false).orEmpty() }
            )

        override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int) =
            SimpleSectionViewHolder(inflate(R.layout.component_salon_record_service_list_footer_canvas, parent))

        override fun onBindSectionHeaderViewHolder(holder: SimpleSectionViewHolder, section: Int) {
            holder.applyPosition(section)
        }

        override fun onBindItemViewHolder(holder: SimpleSectionViewHolder, section: Int, position: Int) {
            // The holder receives only positions and pulls its data through the lambdas given at
            // creation, so binding always reflects the current model.
            holder.applyData(section, position)
        }

        override fun onBindSectionFooterViewHolder(holder: SimpleSectionViewHolder, section: Int) {
            holder.applyPosition(section)
        }
    }
}
