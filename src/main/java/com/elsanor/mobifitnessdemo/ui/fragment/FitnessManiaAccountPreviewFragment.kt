/*
 * Fills an account summary block with four counters: membership days and freezes as circles, group
 * and personal classes as bars. onViewCreated adds two layout parts to the root, finds the
 * counters in them, and sets their fixed labels and tap handlers. onScreenReady asks the presenter
 * for data, and onDataLoaded writes the left and total values into each counter. Taps go to the
 * presenter, which answers through the navigate methods with the id of the screen to open.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping

/**
 * The account block of the fitness mania start screen: days left of the membership and its
 * freezes as circles, group and personal classes left as bars. A tap opens the membership, its
 * freezes or the personal service (the shop when there is none).
 */
class FitnessManiaAccountPreviewFragment :
    DesignMvpFragment<FitnessManiaAccountPreviewView, FitnessManiaAccountPreviewPresenter>(),
    FitnessManiaAccountPreviewView {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = FitnessManiaAccountPreviewFragment().apply {
            // Extra arguments from the caller are merged into the screen's argument bundle, and on
            // a key clash they overwrite what getArgBundle put there.
            arguments = getArgBundle(screenName).also { args -> bundle?.let { args.putAll(it) } }
        }
    }

    private lateinit var membershipCounter: Counter
    private lateinit var freezingCounter: Counter
    private lateinit var groupWorkoutCounter: Counter
    private lateinit var personalTrainingCounter: Counter
    private lateinit var groupWorkoutEmptyView: TextView
    private lateinit var personalTrainingEmptyView: TextView

    /**
     * The views of one counter of the circle or the rect layout.
     */
    private class Counter(val container: View, val labelView: TextView, val progressView: ProgressBar, val valueView: TextView)

    override fun getComponentName() = "fitnessmania_account_startscreen"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_account_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_account_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both parts go into the component's root, circles first.
        val root = view as ViewGroup
        root.addView(layoutInflater.inflate(R.layout.component_fitnessmania_startscreen_account_part_1_canvas, root, false).withPalette())
        root.addView(layoutInflater.inflate(R.layout.component_fitnessmania_startscreen_account_part_2_canvas, root, false).withPalette())

        // The containers live in the parts just added, so these lookups must come after the
        // addView calls.
        membershipCounter = circleCounter(view.findViewById(R.id.fitnessmaniaStartAccountMembershipContainer))
        freezingCounter = circleCounter(view.findViewById(R.id.fitnessmaniaStartAccountFreezingContainer))
        val groupContainer: View = view.findViewById(R.id.fitnessmaniaStartAccountGroupWorkoutContainer)
        val personalContainer: View = view.findViewById(R.id.fitnessmaniaStartAccountPersonalTrainingContainer)
        groupWorkoutCounter = rectCounter(groupContainer)
        personalTrainingCounter = rectCounter(personalContainer)
        // Both bar layouts use the same empty-label id, so it is looked up inside each container
        // rather than in the whole view.
        groupWorkoutEmptyView = groupContainer.findViewById(R.id.fitnessmaniaStartAccountRectEmptyLabelView)
        personalTrainingEmptyView = personalContainer.findViewById(R.id.fitnessmaniaStartAccountRectEmptyLabelView)

        membershipCounter.labelView.text = getString(R.string.membership_activity_title)
        freezingCounter.labelView.text = getString(R.string.membership_freeze_title)
        groupWorkoutCounter.labelView.text = getString(R.string.group_classes)
        personalTrainingCounter.labelView.text = getString(R.string.personal_classes)
        groupWorkoutEmptyView.text = getString(R.string.membership_count_zero)
        personalTrainingEmptyView.text = getString(R.string.membership_count_zero)

        // Each counter's whole container is its tap target.
        membershipCounter.container.setOnClickListener { presenter.selectMainService() }
        freezingCounter.container.setOnClickListener { presenter.selectFrosts() }
        personalTrainingCounter.container.setOnClickListener { presenter.selectPersonalService() }
    }

    private fun circleCounter(container: View) = Counter(
        container,
        container.findViewById(R.id.fitnessmaniaStartAccountCircleCounterLabelView),
        container.findViewById(R.id.fitnessmaniaStartAccountCircleCounterProgressView),
        container.findViewById(R.id.fitnessmaniaStartAccountCircleCounterValueView)
    )

    private fun rectCounter(container: View) = Counter(
        container,
        container.findViewById(R.id.fitnessmaniaStartAccountRectCounterLabelView),
        container.findViewById(R.id.fitnessmaniaStartAccountRectCounterProgressView),
        container.findViewById(R.id.fitnessmaniaStartAccountRectCounterValueView)
    )

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataLoaded(model: FitnessManiaAccountPreviewViewModel) {
        membershipCounter.show(model.leftActiveDays, model.totalActiveDays)
        freezingCounter.show(model.freezeAllowed, model.freezeAllowedTotal)
        groupWorkoutCounter.show(model.kitServiceLeft, model.kitServiceTotal)
        personalTrainingCounter.show(model.personalServiceLeft, model.personalServiceTotal)
        // A counter with no total says that nothing is left instead of showing a bar.
        groupWorkoutEmptyView.isVisible = model.kitServiceTotal <= 0
        personalTrainingEmptyView.isVisible = model.personalServiceTotal <= 0
    }

    /**
     * Shows "left of total" and fills the progress with the part left.
     */
    private fun Counter.show(left: Int, total: Int) {
        // max is set before progress because ProgressBar clamps progress to the current max.
        // Example: left 3 of 10 fills three tenths, and left 12 of 10 fills the whole bar.
        progressView.max = total
        progressView.progress = left
        // A total of zero or less hides the bar, the value and its row, leaving only the label.
        progressView.isVisible = total > 0
        valueView.isVisible = total > 0
        // the value's row holds its "Left" label, which goes with the value
        (valueView.parent as View).isVisible = total > 0
        // The text is set even when hidden, from a template that takes left and then total.
        valueView.text = getString(R.string.membership_freeze_value_template, left, total)
    }

    override fun navigateToServiceDetails(paramId: String) {
        // Each navigate method does nothing when the fragment has no activity.
        activity?.startDesignProfileServiceDetails(paramId)
    }

    override fun navigateToShopping(paramId: String) {
        activity?.startDesignShopping(paramId)
    }

    override fun navigateToFutureServiceFrosts(paramId: String) {
        activity?.startDesignProfileServiceFreezings(paramId)
    }
}
