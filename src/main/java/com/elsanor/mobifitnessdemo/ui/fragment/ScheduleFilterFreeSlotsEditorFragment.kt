/*
 * A single switch for the schedule filter, labelled with the free-slots-only text. Tapping the
 * button or its title asks the presenter to toggle the setting. The button's checked state is
 * written only from the presenter's stream for the club in the param id, which is observed once
 * the screen is ready. So the checked look always follows presenter state, and nothing here flips
 * it on tap.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterFreeSlotsEditorPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * Filter part that keeps only the classes with free places.
 */
class ScheduleFilterFreeSlotsEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterFreeSlotsEditorPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleFilterFreeSlotsEditorFragment =
            ScheduleFilterFreeSlotsEditorFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var freeSlotsButton: AppIconCheckableView

    /**
     * Read from the arguments on every access; a missing param id gives an empty string.
     */
    private val argsClubId: String get() = arguments?.getParamId().orEmpty()

    override fun getComponentName(): String = "schedule_filter_free_slots"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_free_slots_1_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_free_slots_1_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        freeSlotsButton = view.findViewById(R.id.scheduleTimeFilterFreeSlotsButton)
        val titleView: TextView = view.findViewById(R.id.scheduleTimeFilterFreeSlotsTitleView)
        titleView.text = spellingResHelper.getString(R.string.schedule_filter_free_slots_only)
        freeSlotsButton.setOnClickListener { presenter.toggle() }
        // The title is tappable too, so a tap anywhere on the row toggles the same setting.
        titleView.setOnClickListener { presenter.toggle() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Each emitted value becomes the button's checked state, and errors go to an empty
        // handler.
        UiLifecycleRxObserver(this, presenter.observeState(argsClubId), { freeSlotsButton.isChecked = it }, {})
    }
}
