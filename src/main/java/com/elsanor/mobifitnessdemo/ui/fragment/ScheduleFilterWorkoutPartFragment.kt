/*
 * Shows one schedule-filter row for the workout filter, backed by a presenter that supplies the
 * filter state for one club. onViewCreated binds the views, writes the localized title, and wires
 * the click handlers. The whole row opens the workout filter editor for the club id from the
 * arguments, and the clear icon calls presenter.clear(). From onScreenReady the fragment observes
 * presenter.observeState for that same club id, and each emitted model is rendered by
 * onDataChanged.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterWorkoutPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startScheduleFilterWorkoutsEditor
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView
import com.elsanor.mobifitnessdemo.utils.getParamId
import com.elsanor.mobifitnessdemo.utils.Utils

class ScheduleFilterWorkoutPartFragment : DesignMvpFragment<MvpView, ScheduleFilterWorkoutPartPresenter>() {

    private lateinit var scheduleFilterPartWorkoutLabelView: TextView
    private lateinit var scheduleFilterPartWorkoutValueView: TextView
    private lateinit var scheduleFilterPartWorkoutClearView: AppIconView

    override fun getComponentName(): String = "schedule_filter_activities"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scheduleFilterPartWorkoutLabelView = view.findViewById(R.id.scheduleFilterPartWorkoutLabelView)
        scheduleFilterPartWorkoutValueView = view.findViewById(R.id.scheduleFilterPartWorkoutValueView)
        scheduleFilterPartWorkoutClearView = view.findViewById(R.id.scheduleFilterPartWorkoutClearView)

        // The same title serves as the label and as the value's hint, so an empty value still
        // shows the title.
        val title = spellingResHelper.getString(R.string.filter_by_class)

        scheduleFilterPartWorkoutLabelView.text = title
        scheduleFilterPartWorkoutValueView.hint = title

        view.setOnClickListener {
            activity?.also {
                startScheduleFilterWorkoutsEditor(it, argsClubId)
            }
        }

        scheduleFilterPartWorkoutClearView.setOnClickListener {
            presenter.clear()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The subscription starts only once the screen is ready, not in onViewCreated, so
        // onDataChanged runs only after the views above are bound.
        UiLifecycleRxObserver(
            this,
            presenter.observeState(argsClubId),
            ::onDataChanged,
            {}
        )
    }

    /**
     * Recomputed on every access; with no arguments or no stored id it yields an empty string,
     * which is still passed to the editor and the presenter.
     */
    private val argsClubId: String get() = arguments?.getParamId().orEmpty()

    private fun onDataChanged(model: ScheduleFilterPartViewModel) {
        // The label shows only when a single name is present, and the value line then carries that
        // name.
        scheduleFilterPartWorkoutLabelView.isVisible = model.singleTrainerName.isNotBlank()
        // The count is reduced by one before formatting, so a model with trainersCount 3 passes 2
        // alongside the name. Without a context the text becomes null.
        scheduleFilterPartWorkoutValueView.text = context?.let { Utils.getYetSuffix(it, model.trainersCount - 1, model.singleTrainerName) }
        getString(R.string.booking_yet_again)
        // The clear icon shows only while a filter is set, so clear() can only be triggered by the
        // user when there is something to clear.
        scheduleFilterPartWorkoutClearView.isVisible = model.isFilterSet
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_part_canvas
    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_workout_part_cards

    companion object {

        /**
         * Create new instance of fragment.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleFilterWorkoutPartFragment {
            val fragment = ScheduleFilterWorkoutPartFragment()
            val args = getArgBundle(screenName)
            // Keys in the extra bundle overwrite same-named keys from the screen-name bundle,
            // because Bundle.putAll replaces existing entries.
            if (bundle != null) args.putAll(bundle)
            fragment.arguments = args
            return fragment
        }
    }
}
