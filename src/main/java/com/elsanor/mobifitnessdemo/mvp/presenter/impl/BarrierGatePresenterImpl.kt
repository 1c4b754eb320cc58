/*
 * Looks up the barrier gate for the user's default club and card, publishing whether one exists to
 * the attached view. loadData reads settings, passes the club id and card to the data source, then
 * fetches barrier properties. openBarrierGate asks the data source to open the barrier and shows
 * any non-blank message. State lives in a BehaviorSubject that the view follows only while
 * attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.BarrierGateDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarrierGatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarrierGateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarrierGateViewState
import rx.Subscription
import rx.subjects.BehaviorSubject

class BarrierGatePresenterImpl(accountLogic: AccountLogic, private val barrierGateDataSource: BarrierGateDataSource)
    : BaseAppPresenter<BarrierGateView>(accountLogic), BarrierGatePresenter {

    /**
     * Starts as EMPTY so an attaching view always gets a state immediately.
     */
    private val viewStateSubject = BehaviorSubject.create<BarrierGateViewState>(BarrierGateViewState.EMPTY)

    private var viewStateSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        // The subject keeps its last state, which is replayed when a view attaches again.
        viewStateSubscription?.unsubscribe()
        viewStateSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewStateSubscription = viewStateSubject
                .handleThreads()
                .subscribe{view?.onDataChanged(it)}
    }

    override fun loadData() {
        accountLogic
                .getSettingsDbFirst()
                .flatMap{
                    // setArgs must run before getBarrierProperties, since the properties depend on
                    // these arguments.
                    barrierGateDataSource.setArgs(it.defaultClubId, it.card)
                    return@flatMap barrierGateDataSource.getBarrierProperties()
                }
                .handleThreads()
                .doOnNext { viewStateSubject.onNext(BarrierGateViewState(isBarrierGate = it.isBarrierGate)) }
                .subscribe(PresenterRxObserver())
    }

    override fun openBarrierGate() {
        barrierGateDataSource.openBarrier()
                .handleThreads()
                .doOnNext {
                    // Null or blank messages are skipped, so nothing is shown without text.
                    if(!it.message.isNullOrBlank()){
                        runViewAction {
                            view?.showBarrierMessage(it.message)
                        }
                    }
                }.subscribe(PresenterRxObserver())
    }

}
