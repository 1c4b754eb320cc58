package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

/**
 * The points history screen that the points screen opens. Its presenter loads nothing yet (the app
 * has no client call for the history), so the screen shows only its title.
 */
class PointsHistoryFragment : DesignMvpFragment<MvpView, PointsHistoryPresenter>() {

    companion object {
        fun newInstance(screenName: String): PointsHistoryFragment = PointsHistoryFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.pointsHistoryTitleView).setText(R.string.points_history)
    }

    override fun getComponentName() = "points_history_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_points_history_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_points_history_cards
}
