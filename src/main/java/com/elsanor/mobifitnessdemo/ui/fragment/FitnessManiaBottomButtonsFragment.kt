/*
 * Fragment for a bottom row of four start-screen buttons: news, shopping and profile open their
 * screens through extension functions on the hosting activity, and the location button opens a map
 * route to routePoint. The views and listeners are set up in onViewCreated, then onScreenReady
 * asks the presenter to load data. Through the view interface, onDataLoaded replaces routePoint.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsList
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout

class FitnessManiaBottomButtonsFragment : DesignMvpFragment<FitnessManiaBottomButtonsView, FitnessManiaBottomButtonsPresenter>(),
    FitnessManiaBottomButtonsView {

    lateinit var clubPrefs: ClubPrefs
    private lateinit var fitnessmaniaStartButtonsNewsButton: AppLinearLayout
    private lateinit var fitnessmaniaStartButtonsShopButton: AppLinearLayout
    private lateinit var fitnessmaniaStartButtonsLocationButton: AppLinearLayout
    private lateinit var fitnessmaniaStartButtonsProfileButton: AppLinearLayout
    /**
     * Stays at (0.0, 0.0) until onDataLoaded runs, so a location tap before then routes to these
     * zero coordinates.
     */
    private var routePoint = LatLngLocation(0.0, 0.0)

    override val pinnableType: String = "bottom"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitnessmaniaStartButtonsNewsButton = view.findViewById(R.id.fitnessmaniaStartButtonsNewsButton)
        fitnessmaniaStartButtonsShopButton = view.findViewById(R.id.fitnessmaniaStartButtonsShopButton)
        fitnessmaniaStartButtonsLocationButton = view.findViewById(R.id.fitnessmaniaStartButtonsLocationButton)
        fitnessmaniaStartButtonsProfileButton = view.findViewById(R.id.fitnessmaniaStartButtonsProfileButton)
        // The safe call means a tap made while the fragment is detached from its activity does
        // nothing.
        fitnessmaniaStartButtonsNewsButton.setOnClickListener { activity?.startDesignNewsList() }
        fitnessmaniaStartButtonsShopButton.setOnClickListener { activity?.startDesignShopping() }
        // The lambda reads routePoint when it is clicked, not when it is registered, so it uses
        // whatever point onDataLoaded stored last.
        fitnessmaniaStartButtonsLocationButton.setOnClickListener { startMapRoute(location = routePoint) }
        fitnessmaniaStartButtonsProfileButton.setOnClickListener { activity?.startDesignProfile() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading is requested only after the base class reports the screen ready, not in
        // onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(routePoint: LatLngLocation) {
        this.routePoint = routePoint
    }

    /**
     * Each layout getter returns a fixed resource whatever variant is passed.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_bottom_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_bottom_cards
    override fun getComponentName(): String = "fitnessmania_startbuttons_bottom"

    companion object {
        /**
         * The fragment's arguments are the bundle getArgBundle builds from screenName.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaBottomButtonsFragment {
            val fragment = FitnessManiaBottomButtonsFragment()
            val arg = getArgBundle(screenName)
            fragment.arguments = arg
            return fragment
        }
    }
}
