/*
 * Shows a referral promo code with a share button and a points amount, all from the
 * PointsGettingViewState the presenter supplies. onScreenReady asks the presenter to load, passing
 * whether bonuses are enabled for the franchise. onDataLoaded keeps that state and switches
 * between the spinner, the no-data text and the code block. The share button reads the kept state,
 * so it does nothing until a state with a code has arrived.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsGettingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsGettingView
import com.elsanor.mobifitnessdemo.mvp.viewstate.PointsGettingViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startSimpleShare

class PointsGettingFragment : DesignMvpFragment<PointsGettingView, PointsGettingPresenter>(), PointsGettingView {

    companion object {
        fun newInstance(screenName: String): PointsGettingFragment = PointsGettingFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var doNotHaveDataView: View
    private lateinit var getBonusForFriendText: TextView
    private lateinit var progressView: View
    private lateinit var promoCodeLayout: View
    private lateinit var promoCodeForFriendText: TextView
    private lateinit var promoCodeView: TextView

    /**
     * Last state from onDataLoaded; sharePromoCode reads its code.
     */
    private var state = PointsGettingViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doNotHaveDataView = view.findViewById(R.id.do_not_have_data)
        getBonusForFriendText = view.findViewById(R.id.get_bonus_for_friend_text)
        progressView = view.findViewById(R.id.progress_view)
        promoCodeLayout = view.findViewById(R.id.promo_code_layout)
        promoCodeForFriendText = view.findViewById(R.id.promoCodeForFriendText)
        promoCodeView = view.findViewById(R.id.promo_code_view)
        view.findViewById<View>(R.id.share_promo_code_button).setOnClickListener { sharePromoCode() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData(franchisePrefs.features.isBonusesEnabled)
    }

    override fun onDataLoaded(viewModel: PointsGettingViewState) {
        state = viewModel
        val code = viewModel.promoCode?.code.orEmpty()
        progressView.isVisible = viewModel.isLoading
        // The no-data text shows only once loading has ended and the code is blank or missing; the
        // code block depends only on the code being non-blank.
        doNotHaveDataView.isVisible = !viewModel.isLoading && code.isBlank()
        promoCodeLayout.isVisible = code.isNotBlank()
        promoCodeView.text = code
        promoCodeForFriendText.text = franchisePrefs.referralText
        // pointsToGet is text: anything that is not a whole number, such as "12.5" or "", counts
        // as 0 and hides the bonus line.
        val points = viewModel.pointsToGet.toIntOrNull() ?: 0
        getBonusForFriendText.isVisible = points > 0
        // The count is passed twice, once to pick the plural form and once as the format argument.
        getBonusForFriendText.text = resources.getQuantityString(R.plurals.points, points, points)
    }

    private fun sharePromoCode() {
        // Returns early when the state has no code; a blank code is still shared.
        val code = state.promoCode?.code ?: return
        val context = context ?: return
        // A null referral text is dropped, so the message is either the text and the code on two
        // lines or the code alone.
        startSimpleShare(context, listOfNotNull(franchisePrefs.referralText, code).joinToString("\n"))
    }

    override fun getComponentName() = "points_getting"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_getting_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_getting_cards
}
