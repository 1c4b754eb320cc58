/*
 * Lets the user switch the day periods of the schedule filter for the club in the arguments.
 * onViewCreated wires each period once: its check view and title share one click listener, and the
 * check view is stored in periodViews under its period code. Clicks never flip a view themselves;
 * they ask the presenter to update the period. The checked states are redrawn only when the state
 * stream, started in onScreenReady, emits a new Time model to onDataChanged. Until the first
 * emission, clicks read the default Time() model.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterTimeEditorPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * Filter part for the time of day: morning, afternoon and evening are switched on and off one by
 * one.
 */
class ScheduleFilterTimeEditorFragment : DesignMvpFragment<MvpView, ScheduleFilterTimeEditorPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleFilterTimeEditorFragment =
            ScheduleFilterTimeEditorFragment().apply {
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    /**
     * The check view of each period, by ScheduleFilter day period.
     */
    private val periodViews = mutableMapOf<Int, AppIconCheckableView>()

    /**
     * Holds the last emitted model; click handlers read it to work out the requested state, so it
     * must always be the model currently on screen.
     */
    private var model = ScheduleFilterViewModel.Time()

    private val argsClubId: String get() = arguments?.getParamId().orEmpty()

    override fun getComponentName(): String = "schedule_filter_time"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_time_1_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_time_1_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.scheduleTimeFilterHeader).text = getString(R.string.select_time)
        // Call order does not matter, because each period is keyed by its ScheduleFilter constant
        // rather than by position.
        initPeriod(view, ScheduleFilter.DAY_PERIOD_MORNING, R.id.scheduleTimeFilterMorningButton,
            R.id.scheduleTimeFilterMorningTitle, R.string.schedule_filter_morning)
        initPeriod(view, ScheduleFilter.DAY_PERIOD_AFTERNOON, R.id.scheduleTimeFilterAfternoonButton,
            R.id.scheduleTimeFilterAfternoonTitle, R.string.schedule_filter_afternoon)
        initPeriod(view, ScheduleFilter.DAY_PERIOD_EVENING, R.id.scheduleTimeFilterEveningButton,
            R.id.scheduleTimeFilterEveningTitle, R.string.schedule_filter_evening)
    }

    private fun initPeriod(view: View, period: Int, buttonId: Int, titleId: Int, titleRes: Int) {
        val button: AppIconCheckableView = view.findViewById(buttonId)
        val title: TextView = view.findViewById(titleId)
        title.text = getString(titleRes)
        // The state is taken from the last model, not from the view, so the presenter decides.
        val listener = View.OnClickListener { presenter.updatePeriod(period, !model.hasPeriod(period)) }
        // Example: if the last model has the morning period, a tap on its button or title sends
        // updatePeriod(morning, false).
        button.setOnClickListener(listener)
        title.setOnClickListener(listener)
        // Stored by period so onDataChanged can set every button from one model.
        periodViews[period] = button
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The empty error handler drops stream errors, and the buttons keep their last states.
        UiLifecycleRxObserver(this, presenter.observeState(argsClubId), ::onDataChanged, {})
    }

    private fun onDataChanged(model: ScheduleFilterViewModel.Time) {
        // Stored before redrawing, so the next click computes its request from the state now
        // shown.
        this.model = model
        // Every stored button is set on each update, so a period the presenter removed is also
        // unchecked.
        periodViews.forEach { (period, button) -> button.isChecked = model.hasPeriod(period) }
    }
}
