/*
 * Fetches one news item by id and hands the result to the attached view. The request is cached and
 * run through handleThreads, delivered inside runViewAction, and subscribed with
 * PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsDetailsView

class NewsDetailsPresenterImpl(accountLogic: AccountLogic, private val newsLogic: NewsLogic)
    : BaseAppPresenter<NewsDetailsView>(accountLogic), NewsDetailsPresenter {

    override fun loadData(newsId: Long) {
        newsLogic.getNews(newsId)
                .cache()
                .handleThreads()
                .doOnNext {
                    runViewAction {
                        // The view is read at delivery time and skipped if it is null.
                        view?.onDataLoaded(it)
                    }
                }
                .subscribe(PresenterRxObserver())
    }
}
