/*
 * Binds one row of a sectioned workout filter list. A tap anywhere on the row toggles the check
 * view, and its change listener passes the section, the item index and the new state to
 * onItemClickListener. applyData pulls the row's WorkoutItem from dataProvider and sets the check
 * without firing that listener.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class ScheduleWorkoutFilterItemViewHolder(
        onItemClickListener: (Int, Int, Boolean) -> Unit,
        val dataProvider: (Int, Int) -> ScheduleFilterViewModel.WorkoutItem,
        itemView: View) : SimpleSectionViewHolder(itemView) {

    // Suppresses the click callback while the check state is set from data
    private var selfCheck = false
    private val colorView: View = itemView.findViewById(R.id.scheduleFilterWorkoutItemColorView)
    private val titleView: TextView = itemView.findViewById(R.id.scheduleFilterWorkoutItemTitleView)
    private val checkView: AppIconCheckableView = itemView.findViewById(R.id.scheduleFilterWorkoutItemCheckView)

    init {
        itemView.setOnClickListener { checkView.toggle() }
        // Reads sectionPosition and sectionItemPosition when the change happens, so it reports the
        // coordinates from the latest applyData.
        checkView.checkedChangeListener = {
            if (!selfCheck)
                onItemClickListener(sectionPosition, sectionItemPosition, it)
        }
    }

    override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
        super.applyData(sectionPosition, sectionItemPosition)
        val item = dataProvider(sectionPosition, sectionItemPosition)
        // Item 0 of each section is the "all" row: it gets a fixed label and color 0 (fully
        // transparent ARGB) instead of the item's title and color, while its enabled flag still
        // drives the check.
        if (sectionItemPosition == 0) {
            titleView.text = itemView.context.getString(R.string.schedule_filter_all)
            colorView.setBackgroundColor(0)
        } else {
            titleView.text = item.title
            colorView.setBackgroundColor(item.color)
        }
        selfCheck = true
        checkView.setChecked(item.enabled)
        selfCheck = false
    }
}
