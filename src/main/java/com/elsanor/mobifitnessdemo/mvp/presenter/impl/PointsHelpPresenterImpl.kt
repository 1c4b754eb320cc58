/*
 * Loads the points info from AccountLogic and gives the view its own mutable list; errors and
 * completion are left to PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

class PointsHelpPresenterImpl(accountLogic: AccountLogic) : BaseAppPresenter<PointsHelpView>(accountLogic),
    PointsHelpPresenter {

    override fun loadData() {
        accountLogic.getPointsInfo()
            .map { pointsInfo -> pointsInfo.toList() }
            .subscribe(object : PresenterRxObserver<List<PointsInfo>>() {
                override fun onNext(items: List<PointsInfo>) {
                    // toMutableList hands the view a new list, so changes it makes do not reach
                    // the list emitted by getPointsInfo.
                    view?.onDataLoaded(items.toMutableList())
                }
            })
    }
}
