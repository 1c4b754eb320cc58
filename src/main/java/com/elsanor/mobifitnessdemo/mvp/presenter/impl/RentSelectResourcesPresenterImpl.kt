/*
 * Presenter for picking rental resources. All screen state lives in one BehaviorSubject, and the
 * view re-renders from whatever value that subject holds. On attach, the presenter forwards each
 * state to the view on the main thread and starts one combined load of the recent template and the
 * resource list. The toggle and clear handlers copy the current state with a new set of selected
 * ids and push it back into the subject. commit saves the selection through rentLogic, and detach
 * ends both subscriptions.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RentSelectResourcesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentSelectResourcesView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentSelectResourcesViewState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class RentSelectResourcesPresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val rentLogic: RentLogic
) : BaseAppPresenter<RentSelectResourcesView>(accountLogic), RentSelectResourcesPresenter {

    var subscription: Subscription? = null
    private var viewSubjectSub: Subscription? = null
    /**
     * The subject is seeded with an empty state, so value is readable before loading finishes, and
     * toggles made that early act on an empty resource list.
     */
    private val viewSubject: BehaviorSubject<RentSelectResourcesViewState> =
        BehaviorSubject.create(RentSelectResourcesViewState())

    override fun onViewAttached() {
        super.onViewAttached()
        // If the main thread falls behind, intermediate states are dropped and only the newest one
        // reaches the view.
        viewSubject.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
                .let { viewSubjectSub = it }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewSubjectSub?.unsubscribe()
        subscription?.unsubscribe()
    }

    private fun loadData() {
        // A load starts only when there is no load subscription yet (null makes the check true) or
        // the previous one has ended, which is the case after detach has unsubscribed it.
        if (subscription?.isUnsubscribed != false) {
            // After both sources have emitted once, any new emission from either one rebuilds the
            // whole state. The loading flag is set on subscribe and cleared on unsubscribe, which
            // happens on completion, on error or on detach.
            Observable.combineLatest(
                rentLogic.getRecentTemplate(),
                rentLogic.getResourcesList(),
                { template, resources ->
                    val r = resources.sortedBy { it.title }
                    // A template with no service gives a count of 0.
                    val count = template.service?.resourcesCount ?: 0
                    // If the template has no resources, nothing is preselected.
                    createViewState(r, count, template.resources ?: emptyList())
                })
                    .doOnUnsubscribe { viewSubject.update { copy(isLoading = false) } }
                    .doOnSubscribe { viewSubject.update { copy(isLoading = true) } }
                    .doOnNext { viewSubject.onNext(it) }
                    .subscribe(PresenterRxObserver())
                    .let { subscription = it }
        }
    }

    override fun onShowDetailsClicked() {
        view?.showResourceDetailsDialog(viewSubject.value)
    }

    override fun commit() {
        rentLogic.setResources(viewSubject.value.selectedResources)
            .handleThreads()
            .doOnNext { view?.finishWithResult(true) }
            .subscribe(PresenterRxObserver())
    }

    override fun onAllItemsToggled() {
        // If everything is already selected, the selection is cleared; otherwise every loaded id
        // is selected. For example, with 3 resources and 2 selected, all 3 end up selected.
        val selected = viewSubject.value.isAllSelected
        viewSubject.value
            .copy(selectedItems = if (selected) emptySet() else viewSubject.value.resources.map { it.id }.toSet())
            .let { viewSubject.onNext(it) }
    }

    override fun onItemToggled(id: String) {
        // An empty id is handled as the toggle-all row.
        if (id == "") {
            onAllItemsToggled()
        } else {
            viewSubject.value
                .let {
                    val contains = it.selectedItems.contains(id)
                    // Set plus and minus return new sets, so states already emitted are never
                    // changed in place.
                    val selectedItems = if (contains) it.selectedItems.minus(id) else it.selectedItems.plus(id)
                    it.copy(selectedItems = selectedItems)
                }
                .let { viewSubject.onNext(it) }
        }
    }

    override fun clearAll() {
        viewSubject.value
            .copy(selectedItems = emptySet())
            .let { viewSubject.onNext(it) }
    }

    private fun createViewState(resources: List<RentTemplate.Resource>, servicesCount: Int, selectedResources: List<RentTemplate.Resource>): RentSelectResourcesViewState {
        return resources.map { createRentItemViewState(it) }
            .let {
                // Converting to a set removes duplicate template entries. Ids missing from the
                // loaded list still stay in the selection.
                val selectedIds = selectedResources.map { it.id }.toSet()
                RentSelectResourcesViewState(it, selectedIds, servicesCount)
            }
    }

    private fun createRentItemViewState(it: RentTemplate.Resource):RentSelectResourcesViewState.Item = RentSelectResourcesViewState.Item(it.id, it.title, it)
}
