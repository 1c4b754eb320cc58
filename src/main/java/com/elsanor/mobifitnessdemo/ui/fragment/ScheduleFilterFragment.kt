/*
 * Heads the schedule filter screen: it shows the save button and a reset menu item, and reacts to
 * the state of the current editing session. Each new opening creates a random session id in
 * onCreate, and that id survives recreation through the saved instance state, so a rotated screen
 * keeps editing the same session. Once the screen is ready, the presenter's state stream for the
 * param id and that session is observed. Every emitted HeadInfo updates the save button and
 * refreshes the menu. A successful save finishes the activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.getParamId

import java.util.UUID

/**
 * The head of the schedule filter screen: saves or resets the filter that the other parts of the
 * screen edit. Each opening of the screen is a new editing session, kept across recreation.
 */
class ScheduleFilterFragment : DesignMvpFragment<ScheduleFilterView, ScheduleFilterPresenter>(), ScheduleFilterView {

    companion object {
        private const val STATE_UUID = "state_uuid"

        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleFilterFragment =
            ScheduleFilterFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var saveButton: TextView

    /**
     * Session id for the presenter's state stream. It is set in onCreate, before onScreenReady
     * reads it.
     */
    private var uuid = ""

    /**
     * Starts as a default HeadInfo, so the button and the reset item use its defaults until the
     * stream first emits.
     */
    private var model = ScheduleFilterViewModel.HeadInfo()

    override val pinnableType: String = "bottom"

    override fun getComponentName(): String = "schedule_filter"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_save_button_part

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? =
        spellingHelper.getString(R.string.activity_title_schedule_filter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved id means the same session continues; with no saved state a new random id starts
        // a fresh session.
        uuid = savedInstanceState?.getString(STATE_UUID) ?: UUID.randomUUID().toString()
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_UUID, uuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveButton = view.findViewById(R.id.scheduleFilterSaveButton)
        saveButton.text = getString(R.string.save)
        // Disabled until the presenter's head says the session's filter is loaded.
        saveButton.isEnabled = model.saveEnabled
        saveButton.setOnClickListener { presenter.save() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_filter_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Reset shows only when the latest HeadInfo allows it. onDataChanged invalidates the menu
        // so this runs again after each emission.
        menu.findItem(R.id.menu_reset)?.isVisible = model.resetEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_reset) {
        presenter.reset()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The stream is keyed by the param id, empty if missing, and the session id. Each emission
        // goes to onDataChanged, and errors go to an empty handler.
        UiLifecycleRxObserver(this, presenter.observeState(arguments?.getParamId().orEmpty(), uuid), ::onDataChanged, {})
    }

    private fun onDataChanged(model: ScheduleFilterViewModel.HeadInfo) {
        this.model = model
        // Kept in step with every emission, since the button is enabled only when the latest state
        // allows saving.
        saveButton.isEnabled = model.saveEnabled
        activity?.invalidateOptionsMenu()
    }

    override fun onSaveSuccess() {
        activity?.finish()
    }
}
