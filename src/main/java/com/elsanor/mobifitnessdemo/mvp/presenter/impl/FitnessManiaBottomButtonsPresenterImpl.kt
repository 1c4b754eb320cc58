/*
 * Loads the club whose id is stored in clubLogic.defaultPrefs from the database and passes its
 * position to the view. loadData subscribes through handleThreads, and each emitted Club becomes a
 * LatLngLocation delivered inside runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

class FitnessManiaBottomButtonsPresenterImpl(accountLogic: AccountLogic, private val clubLogic: ClubLogic) : BaseAppPresenter<FitnessManiaBottomButtonsView>(accountLogic), FitnessManiaBottomButtonsPresenter {

    override fun loadData() {
        clubLogic.getClubFromDb(clubLogic.defaultPrefs.id).handleThreads().subscribe(object : PresenterRxObserver<Club>() {
            override fun onNext(t: Club) {
                super.onNext(t)
                // Only latitude and longitude are passed on, and the rest of the Club is dropped.
                val location = LatLngLocation(t.latitude, t.longitude)
                // Because view is read with a safe call, nothing is delivered while no view is
                // attached.
                runViewAction { view?.onDataLoaded(location) }
            }
        })
    }
}
