/*
 * Feeds a visit-history calendar model to the view for one set of stored service arguments.
 * setData reads the arguments kept under paramId, fetches last visit days only for membership
 * services, and pushes a new model into a BehaviorSubject. The view receives models only between
 * attach and detach, and a re-attached view gets the subject's latest value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class VisitHistoryCalendarPresenterImpl(accountLogic: AccountLogic,
                                        private val purchaseLogic: PurchaseLogic,
                                        private val argsStorage: ArgsStorage):

        BaseAppPresenter<VisitHistoryCalendarView>(accountLogic),
        VisitHistoryCalendarPresenter {

    private val modelSubject = BehaviorSubject.create<VisitHistoryCalendarViewModel>(VisitHistoryCalendarViewModel.EMPTY)
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Debounce means a burst of models reaches the view only as the last one. For example,
        // EMPTY from a changed paramId followed within 50 ms by loaded data shows only the loaded
        // data.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    private var paramId = ""
    private var args = ServiceDetailsArgs()

    override fun setData(paramId: String) {
        // Only a changed id clears the model. Repeat calls with the same id keep the old model
        // visible while the arguments and days reload.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(VisitHistoryCalendarViewModel.EMPTY)
        }

        argsStorage.getArgs(paramId, ServiceDetailsArgs())
                .doOnNext { args = it }
                .flatMap { loadLastVisitDays() }
                .doOnNext(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())

    }

    private fun loadLastVisitDays(): Observable<List<DateTime>> {
        return if (isMembership()) {
            purchaseLogic.getLastVisitDays(args.customerId)
        } else {
            // Non-membership services skip the request. The empty list still reaches
            // updateViewModel, which sets isVisible to false.
            Observable.just(emptyList())
        }
    }

    private fun isMembership() = args.serviceType == "MEMBERSHIP"

    private fun updateViewModel(days: List<DateTime>) {
        // Range runs from the earliest visit day (or today) to the last minute of today
        modelSubject.update { copy(
                isVisible = isMembership(),
                minDate = (days.minOrNull() ?: DateTime.now()).withTimeAtStartOfDay(),
                maxDate = DateTime.now().plusDays(1).withTimeAtStartOfDay().minusMinutes(1),
                eventDays = days) }
    }
}
