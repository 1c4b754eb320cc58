/*
 * Fragment for a centre block of four start-screen buttons that open the group schedule, the
 * user's own schedule, personal training and feedback screens. Each opens its screen through an
 * extension function on the hosting activity. It has no presenter and loads no data. onViewCreated
 * looks up the four views by id and attaches their click listeners.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining

class FitnessManiaCenterButtonsFragment: DesignFragment(){
    /**
     * Plain View fields, since only click listeners are set on them.
     */
    private lateinit var fitnessmaniaStartButtonsScheduleButton: View
    private lateinit var fitnessmaniaStartButtonsMyScheduleButton: View
    private lateinit var fitnessmaniaStartButtonsPersonalTrainingButton: View
    private lateinit var fitnessmaniaStartButtonsFeedbackButton: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitnessmaniaStartButtonsScheduleButton = view.findViewById(R.id.fitnessmaniaStartButtonsScheduleButton)
        fitnessmaniaStartButtonsMyScheduleButton = view.findViewById(R.id.fitnessmaniaStartButtonsMyScheduleButton)
        fitnessmaniaStartButtonsPersonalTrainingButton = view.findViewById(R.id.fitnessmaniaStartButtonsPersonalTrainingButton)
        fitnessmaniaStartButtonsFeedbackButton = view.findViewById(R.id.fitnessmaniaStartButtonsFeedbackButton)
        // The safe call on activity makes each tap a no-op while the fragment has no activity.
        fitnessmaniaStartButtonsScheduleButton.setOnClickListener { activity?.startDesignGroupSchedule() }
        fitnessmaniaStartButtonsMyScheduleButton.setOnClickListener { activity?.startDesignMySchedule() }
        fitnessmaniaStartButtonsPersonalTrainingButton.setOnClickListener { activity?.startDesignPersonalTraining() }
        fitnessmaniaStartButtonsFeedbackButton.setOnClickListener { activity?.startDesignFeedback() }
    }


    /**
     * Both layout getters ignore variant and always return the same centre layouts.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_center_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_center_cards
    override fun getComponentName(): String = "fitnessmania_startbuttons_center"


    companion object {
        /**
         * Arguments come from getArgBundle(screenName), the same way as the bottom buttons
         * fragment.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaCenterButtonsFragment {
            val fragment = FitnessManiaCenterButtonsFragment()
            val arg = getArgBundle(screenName)
            fragment.arguments = arg
            return fragment
        }
    }
}
