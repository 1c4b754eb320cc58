/*
 * Presenter for picking a rental service. Its state sits in a BehaviorSubject seeded with EMPTY.
 * On attach, that subject is debounced and delivered to the view through handleThreads, and then
 * the service list is loaded. Each list that arrives replaces the items in the current state, and
 * a loading flag is set and cleared around the load. Selecting a service stores it through
 * rentLogic and finishes the screen.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectServiceViewState
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject

class RentSelectServicePresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val rentLogic: RentLogic
) : BaseAppPresenter<RentSelectServiceView>(accountLogic), RentSelectServicePresenter {

    private var subscription: Subscription? = null
    private var viewStateSub: Subscription? = null
    private val viewStateSubject: BehaviorSubject<RentSelectServiceViewState> =
        BehaviorSubject.create(RentSelectServiceViewState.EMPTY)

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges rapid updates such as loading-on, items and loading-off, so
        // the view gets only the last state after 50 ms of quiet.
        viewStateSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
                .let { viewStateSub = it }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        subscription?.unsubscribe()
        viewStateSub?.unsubscribe()
    }

    private fun loadData() {
        // The load runs only if no load subscription exists or the previous one has ended, for
        // example after detach.
        if (subscription?.isUnsubscribed != false) {
            rentLogic.getServicesList()
                .doOnSubscribe { viewStateSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { viewStateSubject.update { copy(isLoading = false) } }
                .doOnNext { updateViewState(it) }
                .subscribe(PresenterRxObserver())
                .let { subscription = it }
        }
    }

    /**
     * update copies the current state, so the loading flag and other fields are kept and only
     * items is replaced.
     */
    private fun updateViewState(services: List<RentTemplate.Service>) = viewStateSubject.update {
        services.map { createRentItemViewState(it) }
        .let { copy(items = it) }
    }

    override fun selectService(id: String) {
        // The view finishes only after setService emits an item; if it completes without emitting,
        // the screen stays open.
        rentLogic.setService(id)
            .doOnNext { view?.finishWithResult(true) }
            .subscribe(PresenterRxObserver())
    }

    private fun createRentItemViewState(service: RentTemplate.Service): RentSelectServiceViewState.Item =
            RentSelectServiceViewState.Item(service.id, service.title, service.resourcesCount)
}
