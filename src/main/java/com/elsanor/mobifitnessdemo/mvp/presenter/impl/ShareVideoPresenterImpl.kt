/*
 * Loads one video by id and passes each emitted value straight to the view's onDataLoaded through
 * runViewAction. The subscription is made with the shared PresenterRxObserver, and this presenter
 * keeps no state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

class ShareVideoPresenterImpl(
    private val videoLogic: VideoLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ShareVideoView>(accountLogic), ShareVideoPresenter {

    override fun loadData(videoId: Long) {
        videoLogic.getVideo(videoId)
            .doOnNext { runViewAction { view?.onDataLoaded(it) } }
            .subscribe(PresenterRxObserver())
    }
}
