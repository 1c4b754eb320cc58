/*
 * Shows one schedule filter row for the club whose id is in the fragment arguments, and keeps the
 * row in step with the presenter's state stream. newInstance builds the arguments from the screen
 * bundle plus any extra bundle. onViewCreated binds the views and click targets. The subscription
 * starts only in onScreenReady, after the lateinit views are set, so onDataChanged can use them
 * safely. Taps either open the instructors editor or ask the presenter to clear; the row itself
 * never edits filter state and only redraws what the presenter emits.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterInstructorPartPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterPartViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startScheduleFilterTrainersEditor
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.Utils
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * Filter row for instructors: tapping the row opens the instructors editor for the club in the
 * arguments, and the clear icon allows all instructors again.
 */
class ScheduleFilterInstructorPartFragment : DesignMvpFragment<MvpView, ScheduleFilterInstructorPartPresenter>() {

    companion object {
        fun newInstance(screen: String, bundle: Bundle? = null): ScheduleFilterInstructorPartFragment =
            ScheduleFilterInstructorPartFragment().apply {
                // Extra entries are added after the screen arguments, so a key present in both
                // takes its value from bundle.
                arguments = DesignFragment.getArgBundle(screen).apply { if (bundle != null) putAll(bundle) }
            }
    }

    private lateinit var labelView: TextView
    private lateinit var valueView: TextView
    private lateinit var clearView: View

    /**
     * Read again on each access; when there are no arguments or no id, it yields an empty string,
     * which is still passed on to the presenter and the editor.
     */
    private val argsClubId: String get() = arguments?.getParamId().orEmpty()

    override fun getComponentName(): String = "schedule_filter_instructors"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_filter_instructor_part_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_filter_instructor_part_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        labelView = view.findViewById(R.id.scheduleFilterInstructorPartLabelView)
        valueView = view.findViewById(R.id.scheduleFilterInstructorPartValueView)
        clearView = view.findViewById(R.id.scheduleFilterInstructorPartClearView)

        // One string serves as both the label and the hint, and the value view shows the hint
        // while its text is empty.
        val title = spellingResHelper.getString(R.string.filter_by_trainer)
        labelView.text = title
        valueView.hint = title

        // The whole row is the click target; the tap does nothing once the fragment has no
        // activity.
        view.setOnClickListener { activity?.also { startScheduleFilterTrainersEditor(it, argsClubId) } }
        clearView.setOnClickListener { presenter.clear() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // UiLifecycleRxObserver ties the subscription to this fragment's lifecycle; the empty
        // lambda handles errors, so a failing stream leaves the row with its last values.
        UiLifecycleRxObserver(this, presenter.observeState(argsClubId), ::onDataChanged, {})
    }

    private fun onDataChanged(model: ScheduleFilterPartViewModel) {
        // "Without instructor" counts as one more choice and names the row when no instructor does.
        val withoutTitle = spellingResHelper.getString(R.string.course_filter_trainer_not_specified)
        // A single instructor's name wins; otherwise the without-instructor text is used when that
        // option is set; otherwise the title is blank, and the label is hidden below.
        val title = model.singleTrainerName.ifBlank { if (model.isWithoutInstructorSet) withoutTitle else "" }
        // Example: two instructors plus without-instructor give count 3, so getYetSuffix receives
        // 2 with the title.
        val count = model.trainersCount + (if (model.isWithoutInstructorSet) 1 else 0)
        labelView.isVisible = title.isNotBlank()
        valueView.text = context?.let { Utils.getYetSuffix(it, count - 1, title) }
        // The clear icon follows isFilterSet alone, not the count or the title.
        clearView.isVisible = model.isFilterSet
    }
}
