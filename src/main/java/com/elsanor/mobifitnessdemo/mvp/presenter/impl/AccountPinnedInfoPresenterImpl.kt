/*
 * Shows pinned account info for one parameter id. setData reads the stored AccountPinnedInfoArgs
 * for that id, builds a view state from the customer's localised full name, and pushes it into a
 * BehaviorSubject. The view gets states only while attached, through a debounced subscription that
 * onViewAttached opens and onViewDetached closes. Because the subject keeps the latest state,
 * reattaching replays the current state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountPinnedInfoPresenterImpl(
        accountLogic: AccountLogic,
        private val argsStorage: ArgsStorage
) : BaseAppPresenter<AccountPinnedInfoView>(accountLogic), AccountPinnedInfoPresenter {

    /**
     * Starts as EMPTY and keeps only the newest state, which it replays to each new subscription,
     * so a view attached after loading still gets the result.
     */
    private val modelSubject = BehaviorSubject.create<AccountPinnedInfoViewState>(AccountPinnedInfoViewState.EMPTY)
    private var modelSubscription : Subscription? = null
    private var args = AccountPinnedInfoArgs()
    private var paramId = ""
    private var loadSubscription : Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        if (modelSubscription != null){
            modelSubscription?.unsubscribe()
        }
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Within 50 ms only the last state passes, so an EMPTY reset quickly followed by a loaded
        // state delivers only the loaded one.
        modelSubscription = modelSubject.debounce(50,TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({ model ->
                    view?.onStateChanged(model)
                })
    }

    override fun setData(paramId: String) {
        // Only a changed id clears the view to EMPTY; calling again with the same id reloads
        // without clearing.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(AccountPinnedInfoViewState.EMPTY)
        }
        // Cancels the earlier load so its result can't replace the state for the newer call.
        loadSubscription?.unsubscribe()
        loadSubscription = argsStorage.getArgs(paramId, AccountPinnedInfoArgs())
                .doOnNext { data -> args = data }
                .flatMap { createViewState() }
                .doOnNext {model -> modelSubject.onNext(model)}
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun createViewState() : Observable<AccountPinnedInfoViewState> {
        // A blank customer id gives EMPTY without asking account logic for settings.
        if (args.customerId.isBlank()){
            return Observable.just(AccountPinnedInfoViewState.EMPTY)
        }

        return accountLogic.getSettingsDbFirst(args.customerId)
                .map { settings -> settings.getLocalisedFullName() }
                .map {
                    // The visible flag follows the name, so a blank name gives a state marked not
                    // visible.
                    name -> AccountPinnedInfoViewState(name, name.isNotBlank(), getType())
                }

    }

    // Anything other than "shop" is shown as a profile
    private fun getType() : String{
        return when(args.type){
            "shop" -> "shop"
            else -> "profile"
        }
    }

}
