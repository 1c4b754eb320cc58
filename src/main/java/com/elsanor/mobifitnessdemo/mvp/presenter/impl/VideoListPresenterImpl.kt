/*
 * Loads the video list once and passes it to the attached view. loadData returns early while a
 * load is running or once items exist. Otherwise it maps the fetched videos into a preview view
 * model, stores it in data, and then hands it to the view through runViewAction. Attaching a view
 * resets data, so the next loadData fetches again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel
import rx.Subscription

class VideoListPresenterImpl(
        private val videoLogic: VideoLogic,
        accountLogic: AccountLogic): BaseAppPresenter<VideoListView>(accountLogic), VideoListPresenter {

    var data = VideoPreviewListViewModel()
    /**
     * Non-null only while a load is in flight. The doOnUnsubscribe step in the chain below sets it
     * back to null, so a later loadData can start a new request.
     */
    var subscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        data = VideoPreviewListViewModel()

    }

    override fun loadData() {
        // Skip while a load is running or when videos are already loaded
        if (subscription != null || !data.items.isEmpty()) return

        subscription = videoLogic
                .getVideos()
                .map { videos ->
                    VideoPreviewListViewModel(videos!!.map {
                        VideoPreviewListViewModel.Item(it.id, it.title!!, it.previewUrl, it.url!!, it.videoUrl!!, it.videoId, it.type)
                    })
                }

                .doOnUnsubscribe { subscription = null }

                .subscribe(object : PresenterRxObserver<VideoPreviewListViewModel>() {
                    override fun onNext(model: VideoPreviewListViewModel) {
                        data = model

                        runViewAction {
                            view?.onVideosLoaded(data)
                        }
                    }
                })
    }
}
