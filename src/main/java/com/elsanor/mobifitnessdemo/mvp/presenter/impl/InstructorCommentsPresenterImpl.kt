/*
 * Drives a paged list of staff comments. setData stores the club and staff arguments and starts a
 * refresh, and loadData either reloads the first page or appends the next one. Both loaders push a
 * new view model into one BehaviorSubject, and the attached view gets each model through a
 * debounced subscription. loadingState stops overlapping requests and records whether paging
 * stopped on a failure or at the end. saveState marks the current model for reuse, so the next
 * attach keeps it instead of resetting it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.PageLoadable
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorCommentsViewModel
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class InstructorCommentsPresenterImpl(accountLogic: AccountLogic,
                                      private val franchiseCommentDataSource: FranchiseCommentDataSource
)
    : BaseAppPresenter<InstructorCommentsView>(accountLogic), InstructorCommentsPresenter {

    private var modelSubscription: Subscription? = null
    /**
     * Holds the latest model, and the loaders read its value as the current state; a new
     * subscriber gets this value at once.
     */
    private val modelSubject = BehaviorSubject.create(InstructorCommentsViewModel())
    /**
     * Set only by saveState and cleared on detach.
     */
    private var useCacheData = false
    private var args: CommentsArgsDto = CommentsArgsDto()

    // 0 - request running, 1 - idle, 2 - page load failed, 3 - nothing more to load
    override var loadingState = 1
        private set

    override fun onViewDetached() {
        super.onViewDetached()
        // The subject keeps its model after the view unsubscribes, so a later attach can reuse it.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        useCacheData = false
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Without saved state, an empty model replaces the old one, so a fresh screen never shows
        // another staff member's comments.
        if (!useCacheData) {
            modelSubject.onNext(InstructorCommentsViewModel())
        }

        // Within any 50 ms burst of updates, only the last model reaches the view.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataLoaded(model)
            }
    }

    override fun setData(args: CommentsArgsDto) {
        // Only changed arguments replace staffId, but the refresh below runs on every call.
        if (this.args != args) {
            this.args = args
            modelSubject.update {
                it.copy(staffId = args.staffId)
            }
        }
        loadData(true)
    }

    override fun saveState(): Bundle {
        useCacheData = true
        return super.saveState()
    }

    override fun loadData(refresh: Boolean) {
        // Nothing runs while a request is in flight, and the failed and finished states are left
        // only by a refresh. For example, state 3 with loadData(false) returns, while
        // loadData(true) proceeds.
        if (loadingState == 0 || (loadingState == 3 && !refresh) || (loadingState == 2 && !refresh)) {
            return
        }

        updateLoadingState(0)
        // An empty model always loads the first page, even when refresh is false.
        if (modelSubject.value.isEmpty || refresh) {
            loadAccountDetails()
        } else {
            loadNextPage()
        }
    }

    private fun loadAccountDetails() {
        // apply configures the shared data source and returns that same instance: the club comes
        // from args and the staff from the model.
        val sourceData = franchiseCommentDataSource.apply {
            setClub(args.clubId)
            setStaff(modelSubject.value.staffId)
        }

        sourceData.getCommentList()
            .map {
                // The first page builds a new model, discarding earlier pages, rather than
                // appending.
                updateViewModel(it.map(::mapComment))
            }
            .doOnNext(modelSubject::onNext)
            .map {
                true
            }
            .handleThreads()
            .doOnNext {
                updateLoadingState(if (modelSubject.value.isComplete)
                    3 else 1
                )
            }
            .doOnError {
                // If the first load fails with nothing shown, paging ends (3). If items are
                // already shown, it becomes failed (2).
                updateLoadingState(if (modelSubject.value.isEmpty) 3 else 2)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(items: List<InstructorCommentsViewModel.Item>): InstructorCommentsViewModel {
        // A short page marks the end: 12 items < 20 makes the list complete, while exactly 20
        // leaves more to fetch.
        val isAllLoaded = pageSize > items.size
        return InstructorCommentsViewModel(staffId = modelSubject.value.staffId).appendHistory(items, isAllLoaded)
    }

    private fun mapComment(entity: SalonStaffComment) =
    with(entity) {
        InstructorCommentsViewModel.Item(id, text, author, rating, date)
    }

    override val pageSize: Long
        get() = 20L

    /**
     * Returns an empty string on refresh or an empty model. Otherwise it returns the model's
     * firstRecordServerTime, or an empty string when that is null.
     */
    override fun getLoadingFromTimestamp(refresh: Boolean) =
        if (modelSubject.value.isEmpty || refresh) ""
            else modelSubject.value.firstRecordServerTime ?: ""

    /**
     * After 2 loaded pages, this requests page 3.
     */
    override val nextPageIndex: Int
        get() = modelSubject.value.pageCount + 1

    override fun updateLoadingState(@PageLoadable.LoadingState loadingState: Int) {
        this.loadingState = loadingState
        // Only the failed state notifies the view's footer.
        if (loadingState == 2) {
            view?.updateFooterState()
        }
    }

    private fun loadNextPage() {
        val sourceData = franchiseCommentDataSource.apply {
            setClub(args.clubId)
            setStaff(modelSubject.value.staffId)
        }
        sourceData.getCommentList(nextPageIndex)
            .map {
                // Appends to the current model, using the same short-page rule for completion.
                modelSubject.value.appendHistory(it.map(::mapComment), pageSize > it.size)
            }
            .doOnNext(modelSubject::onNext)
            .map { true }
            .handleThreads()
            .doOnNext {
                // An empty or complete model ends paging; otherwise the state returns to idle.
                updateLoadingState(when {
                    modelSubject.value.isEmpty -> 3
                    !modelSubject.value.isComplete -> 1
                    else -> 3
                })
            }
            .doOnError {
                updateLoadingState(2)
            }
            .subscribe(PresenterRxObserver())

    }

}
