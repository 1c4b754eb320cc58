/*
 * Fetches a category's news list, optionally cuts it to a display count, wraps each item as a
 * preview and keeps the resulting model in data before handing it to the view. A live subscription
 * or non-empty data blocks another request, and attaching a view resets data, so the next load
 * fetches again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

import rx.Subscription

class NewsListPresenterImpl(
        accountLogic: AccountLogic,
        private val newsLogic: NewsLogic
) : BaseAppPresenter<NewsListView>(accountLogic), NewsListPresenter {

  var data = NewsPreviewListViewModel()

  var subscription: Subscription? = null

  override fun onViewAttached() {
    super.onViewAttached()
    data = NewsPreviewListViewModel()
  }

  override fun loadData(categoryId: Long?, displayCount: Int?) {
    // Skips the fetch while a request is still subscribed or items are already held; an empty
    // result leaves data empty, so a later call fetches again.
    if (subscription == null && data.items.isEmpty()) {
      // Trimming happens before wrapping: 10 fetched items with displayCount 3 become 3 previews,
      // a null count keeps all, and a negative count makes take throw.
      subscription = newsLogic.getNewsList(categoryId)
              .map { items ->
                // Only the first displayCount items are shown when a limit is given
                val newsPreviewItems = (if (displayCount != null) items.take(displayCount) else items)
                        .asSequence()
                        .map(::NewsPreviewItem)
                        .toList()

                NewsPreviewListViewModel(newsPreviewItems)
              }
              .doOnUnsubscribe { subscription = null }
              .doOnNext { data ->
                this.data = data
                runViewAction { view?.onDataLoaded(this.data) }
              }
              .subscribe(PresenterRxObserver())
    }
  }

}
