/*
 * Shows a short pinned account name for one parameter id, following the same pattern as the pinned
 * info presenter. Here the stored args are just the customer id string. setData reads it, loads
 * the customer's localised full name, and pushes the model into a BehaviorSubject that replays its
 * latest value. The view subscribes, debounced, only between onViewAttached and onViewDetached.
 * Results for an id that is no longer current are dropped.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountTinyPinnablePresenterImpl(
        accountLogic: AccountLogic,
        private val argsStorage: ArgsStorage
) : BaseAppPresenter<AccountTinyPinnableView>(accountLogic), AccountTinyPinnablePresenter {

    private val modelSubject = BehaviorSubject.create<AccountShortPinnableViewModel>(AccountShortPinnableViewModel.EMPTY)
    private var modelSubscription : Subscription? = null
    private var loadSubscription : Subscription? = null
    private var customerId = ""
    private var paramId = ""

    override fun onViewDetached() {
        super.onViewDetached()
        if (modelSubscription != null){
            modelSubscription?.unsubscribe()
        }
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject.debounce(50,TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({ model -> view?.onDataLoaded(model)
                })
    }

    override fun setData(paramId: String) {
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(AccountShortPinnableViewModel.EMPTY)
        }
        loadSubscription?.unsubscribe()
        // If no args are stored, the empty default gives a blank customer id and so an EMPTY
        // model.
        loadSubscription = argsStorage.getArgs(paramId, "")
                .flatMap { data -> synchronized(this) { customerId = data; loadViewModel() } }
                .filter { this.paramId == paramId }
                .doOnNext {model -> modelSubject.onNext(model)}
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun loadViewModel() : Observable<AccountShortPinnableViewModel> {
        // A blank id short-circuits to EMPTY with no settings lookup.
        if (customerId.isBlank()){
            return Observable.just(AccountShortPinnableViewModel.EMPTY)
        }

        return accountLogic.getSettingsDbFirst(customerId)
                .map { settings -> settings.getLocalisedFullName() }
                .map { name -> AccountShortPinnableViewModel(name, name.isNotBlank())
                }
    }
}
