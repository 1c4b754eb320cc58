/*
 * Keeps the comments list for one staff member in a BehaviorSubject that outlives view attachment.
 * On attach, it points the data source at the view's club and staff and clears the items if the
 * staff changed. It then forwards debounced model updates to the view until detach. getData()
 * fetches the list, marks loading while the request is subscribed and replaces the items with
 * mapped entries.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class SalonStaffCommentsPresenterImpl(accountLogic: AccountLogic,
                                      private val staffCommentDataSource: SalonStaffCommentDataSource)
: BaseAppPresenter<SalonStaffCommentsView>(accountLogic), SalonStaffCommentsPresenter {

    private val modelSubject = BehaviorSubject.create(SalonStaffCommentsViewModel())
    private var modelSubscription: Subscription? = null

    /**
     * Stops delivery to the detached view. The subject keeps the last model for the next attach.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        val staffId = view?.staffId ?: ""
        // Example: the stored staffId is "a" and the view now gives "b", so the items become
        // empty. The same id keeps the cached items. A null view gives "".
        var needReset = staffId != modelSubject.value.staffId
        staffCommentDataSource.setClub(view?.clubId)
        staffCommentDataSource.setStaff(staffId)
        modelSubject.update {
            copy(staffId = staffId, items = if (needReset) emptyList() else items)
        }
        // The subject replays its latest model on subscribe. The 100 ms debounce merges bursts,
        // such as the loading flag and items changing together, into one onDataLoaded call.
        modelSubscription = modelSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    /**
     * isLoading clears on unsubscribe, which covers completion, error and cancellation alike.
     */
    override fun getData() {
        staffCommentDataSource.getCommentList()
                .doOnNext(::updateViewModel)
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    internal fun updateViewModel(items: List<SalonStaffComment>) {
        modelSubject.update {
            copy(items = items.map(::mapComment))
        }
    }

    /**
     * The comment's fields are copied by position, so their order must match the Item constructor.
     */
    internal fun mapComment(comment: SalonStaffComment): SalonStaffCommentsViewModel.Item {
        with(comment) {
            return SalonStaffCommentsViewModel.Item(id, text, author, rating, date)
        }
    }

}
