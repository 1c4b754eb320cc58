/*
 * Shows a selectable list of course services and stores the user's service choice in the courses
 * filter. On attach, a BehaviorSubject holding the view state is passed to the view on the main
 * thread. A combineLatest of the recent filter and the service list then rebuilds that state. The
 * toggle handlers read the subject's current value, push an edited copy back into it, and then
 * persist the id set through setFilter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.CoursesFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterServicePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterServiceView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterServiceViewState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CourseFilterServicePresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseFilterServiceView>(accountLogic), CourseFilterServicePresenter {

    /**
     * Starts with an empty state, so value is non-null in the toggle handlers before any data
     * arrives. A view that subscribes later gets the latest state replayed at once.
     */
    private val viewSubject: BehaviorSubject<CourseFilterServiceViewState> = BehaviorSubject.create(CourseFilterServiceViewState())
    private var viewSubjectSub: Subscription? = null

    var subscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        viewSubjectSub = viewSubject.onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataLoaded(it) }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewSubjectSub?.unsubscribe()
        subscription?.unsubscribe()
    }

    private fun loadData() {
        // An active load is kept. Once onViewDetached unsubscribes it, this check lets the next
        // attach subscribe again.
        if (subscription != null && !subscription!!.isUnsubscribed) return

        // Emits only after both sources have emitted once, then on every later emission from
        // either. Checked ids come from the recent filter's filteredServices.
        subscription = Observable.combineLatest(coursesLogic.getRecentFilter(),
            coursesLogic.getServicesFilter()) { recentFilter, services ->
            createViewState(services.sortedBy { it.title }, recentFilter.filteredServices)
        }
            .doOnNext  { viewSubject.onNext(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onAllItemsToggled() {
        val viewState = viewSubject.value
        // Example: with ids a, b, c and isAllSelected false, the selection becomes {a, b, c}. With
        // isAllSelected true, it becomes empty.
        val toSelect = if (viewState.isAllSelected) emptySet<String>() else viewState.services.map { it.id }.toSet()
        viewSubject.onNext(viewState.copy(selectedItems = toSelect))
        coursesLogic.setFilter(CourseFilterProperty.SERVICE, toSelect.toList())
    }

    override fun onItemToggled(id: String) {
        // An empty id is treated as the toggle-all entry.
        if(id == "") {
            onAllItemsToggled()
            return
        }

        val viewState = viewSubject.value
        // Example: with {a, b} selected, toggling b gives {a} and toggling c gives {a, b, c}.
        val toSelect = if (viewState.selectedItems.contains(id)) viewState.selectedItems - id else viewState.selectedItems + id
        viewSubject.onNext(viewState.copy(selectedItems = toSelect))
        coursesLogic.setFilter(CourseFilterProperty.SERVICE, toSelect.toList())
    }

    private fun createViewState(services: List<CoursesFilter.Service>,
                                checkedServices: List<CoursesFilter.Service>
    ): CourseFilterServiceViewState {
        return CourseFilterServiceViewState(
            services.map { createRentItemViewState(it) },
            checkedServices.map { it.id }.toSet()
        )
    }

    private fun createRentItemViewState(service: CoursesFilter.Service): CourseFilterServiceViewState.Item {
        return CourseFilterServiceViewState.Item(service.id, service.title, service)
    }
}
