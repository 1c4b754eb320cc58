/*
 * Shows a customer's loyalty points screen: the balance, the status level with its progress bar,
 * and buttons that lead to history, help, earning points and prizes. onViewCreated binds every
 * view and click handler, then onScreenReady subscribes to the presenter's state stream, and each
 * emitted PointsViewModel goes to onStateChanged. onStateChanged first calls updateStatus for the
 * balance and status views, then toggles the buttons and containers. The bound fields are
 * lateinit, so they must be assigned before any state arrives or reading them throws.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PointsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGetPoints
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHelp
import com.elsanor.mobifitnessdemo.ui.common.startDesignPointsHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignPrizes
import com.elsanor.mobifitnessdemo.ui.common.startDesignPromoCodesList
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.widgets.AppLevelProgressView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class PointsFragment : DesignMvpFragment<PointsView, PointsPresenter>(), PointsView {

    private lateinit var onlyBalanceContainer: View
    private lateinit var pointsStatusContainer: View
    private lateinit var pointsHistoryButton: AppTextView4
    private lateinit var pointsHowGetPointsButton: Button
    private lateinit var pointsGetPointsButton: Button
    private lateinit var pointsExchangeButton: Button
    private lateinit var pointsOnlyAccumulationView: TextView
    private lateinit var pointsCurrentBalanceOnlyView: TextView
    private lateinit var pointsCurrentBalanceView: TextView
    private lateinit var pointsCustomerStatusView: TextView
    private lateinit var pointsYetNeededPointsView: TextView
    private lateinit var pointsCustomerProgressView: AppLevelProgressView
    private lateinit var pointsCustomerProgressTitleView: TextView
    private lateinit var balancePointsView: ConstraintLayout


    companion object {
        /**
         * The screen name goes into the arguments bundle, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(screenName: String): PointsFragment {
            return PointsFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    override fun getComponentName(): String = "points_history"

    /**
     * The variant is ignored here and in getCardsLayoutId, so each of the two layouts must hold
     * every id looked up in onViewCreated.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onlyBalanceContainer = view.findViewById(R.id.onlyBalanceContainer)
        pointsStatusContainer = view.findViewById(R.id.pointsStatusContainer)
        pointsHistoryButton = view.findViewById(R.id.pointsHistoryButton)
        pointsHowGetPointsButton = view.findViewById(R.id.pointsHowGetPointsButton)
        pointsGetPointsButton = view.findViewById(R.id.pointsGetPointsButton)
        pointsExchangeButton = view.findViewById(R.id.pointsExchangeButton)
        pointsOnlyAccumulationView = view.findViewById(R.id.pointsOnlyAccumulationView)
        pointsCurrentBalanceOnlyView = view.findViewById(R.id.pointsCurrentBalanceOnlyView)
        pointsCurrentBalanceView = view.findViewById(R.id.pointsCurrentBalanceView)
        pointsCustomerStatusView = view.findViewById(R.id.pointsCustomerStatusView)
        pointsYetNeededPointsView = view.findViewById(R.id.pointsYetNeededPointsView)
        pointsCustomerProgressView = view.findViewById(R.id.pointsCustomerProgressView)
        pointsCustomerProgressTitleView = view.findViewById(R.id.pointsCustomerProgressTitleView)
        balancePointsView = view.findViewById(R.id.balancePointsView)

        pointsHistoryButton.setOnClickListener {
            startDesignPointsHistory()
        }

        pointsHowGetPointsButton.setOnClickListener {
            // If the fragment is no longer attached, activity is null and the click does nothing;
            // the other activity-based handlers behave the same way.
            activity?.let {
                startDesignPointsHelp(it)
            }
        }

        pointsGetPointsButton.setOnClickListener {
            // The number of referral codes stored in the account settings decides the target: none
            // ignores the click, exactly one opens the get-points screen with that code, and two
            // or more open the promo code list.
            val promoCodes = accountPrefs.getSettings().customer.referralCodes
            when (promoCodes.size) {
                0 -> { // do nothing
                }
                1 -> {
                    activity?.let {
                        startDesignGetPoints(it, promoCodes.first().code)
                    }
                }
                else -> {
                    startDesignPromoCodesList()
                }
            }
        }

        pointsExchangeButton.setOnClickListener {
            activity?.let {
                startDesignPrizes(it)
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The observer ties the subscription to this fragment's lifecycle and forwards each
        // emitted state to onStateChanged.
        UiLifecycleRxObserver(this, presenter.observeState(), ::onStateChanged)
    }

    private fun onStateChanged(model: PointsViewModel) {
        updateStatus(model)
        pointsHistoryButton.visibility = if (model.pointsHistoryEnabled) View.VISIBLE else View.GONE
        pointsHowGetPointsButton.visibility =
            if (model.pointsHelpEnabled) View.VISIBLE else View.GONE
        pointsGetPointsButton.visibility =
            if (model.pointsGettingEnabled) View.VISIBLE else View.GONE
        pointsExchangeButton.visibility = if (model.prizesEnabled) View.VISIBLE else View.GONE

        // An empty loyalty text hides the accumulation view instead of showing a blank line.
        pointsOnlyAccumulationView.isVisible = model.loyaltyText.isNotEmpty()
        pointsOnlyAccumulationView.text = model.loyaltyText
        // Exactly one of the two containers is visible: the balance-only one when the bonus rank
        // is off, the status one when it is on.
        onlyBalanceContainer.isVisible = !model.showBonusRankInApi
        pointsStatusContainer.isVisible = model.showBonusRankInApi
    }

    private fun updateStatus(viewModel: PointsViewModel) {
        val points = viewModel.pointsBalance
        // A whole balance such as 250.0 prints as "250" through "%.0f". A fractional one such as
        // 12.7 is truncated by toInt to "12".
        val pointsText = if (points % 1.0 == 0.0) "%.0f".format(points) else points.toInt().toString()
        pointsCurrentBalanceOnlyView.text = pointsText
        pointsCurrentBalanceView.text = pointsText
        // The balance block needs both status enabled and a positive balance, so a balance of 0
        // hides it even when status is on.
        balancePointsView.visibility =
            if (viewModel.statusEnabled && viewModel.pointsBalance > 0) View.VISIBLE else View.GONE

        // status views
        listOf(
            pointsCustomerStatusView,
            pointsYetNeededPointsView,
            pointsCustomerProgressView,
            pointsCustomerProgressTitleView
        ).forEach {
            // All four status views follow the same flag, so they appear and disappear together.
            it.visibility = if (viewModel.statusEnabled) View.VISIBLE else View.GONE
        }
        // With status off, the status texts and progress keep their previous values while hidden.
        if (!viewModel.statusEnabled) {
            return
        }

        pointsCustomerStatusView.text = viewModel.statusTitle
        pointsYetNeededPointsView.text = getTextForNextStatus(viewModel.pointsLeftForNextLevel)
        pointsCustomerProgressView.max = 100
        // The progress is a fraction scaled to a 0–100 bar and truncated, so 0.356 becomes 35.
        pointsCustomerProgressView.progress = (viewModel.levelProgress * 100).toInt()
        pointsCustomerProgressTitleView.text = viewModel.pointsBalanceTotal.toString()
    }

    /**
     * Returns null when no points are left, which clears the text. Otherwise it builds, for
     * example, the plural form for 40 and inserts it into the next-status string.
     */
    private fun getTextForNextStatus(pointsLeft: Int): SpannableStringBuilder? {
        if (pointsLeft <= 0) {
            return null
        }
        val points = resources.getQuantityString(R.plurals.points, pointsLeft, pointsLeft)
        val text = getString(R.string.points_to_next_status, points)
        return SpannableStringBuilder(text)
    }
}
