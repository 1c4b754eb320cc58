/*
 * Binds one trainer row of the schedule filter. A tap on the row only toggles the checkable view,
 * and the checkable view's change listener is the single place that forwards dataPosition to
 * onClickListener. The selfCheck flag separates model-driven changes from user ones during
 * binding.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleTrainerFilterItemViewHolder(
        view: View,
        val spellingResHelper: SpellingResHelper,
        val dataProvider: (Int) -> ScheduleFilterViewModel.TrainerItem,
        val onClickListener: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.scheduleFilterTrainerItemTitleTextView)
    private val checkableView = view.findViewById<AppIconCheckableView>(R.id.scheduleFilterTrainerItemTitleCheckBox)
    // Set while the checked state is applied from the model, so the change is not reported as a click
    private var selfCheck = false

    init {
        // Routing the row tap through toggle means every user change, from the row or from the
        // box, reaches onClickListener by the same path.
        view.setOnClickListener { checkableView.toggle() }
        checkableView.checkedChangeListener = { if (!selfCheck) onClickListener(dataPosition) }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val item = dataProvider(position)
        // An empty trainer id gets the localized "not specified" text in place of the item's
        // title.
        titleView.text = if(item.id.isEmpty())
            spellingResHelper.getString(R.string.course_filter_trainer_not_specified)
        else item.title
        selfCheck = true
        checkableView.isChecked = item.enabled
        // Clearing the flag right after the assignment lets the next real tap be reported again.
        selfCheck = false
    }
}
