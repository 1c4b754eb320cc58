/*
 * Keeps the course level filter screen in step with stored data: the latest course filter and the
 * list of all levels are combined into one view state, which a BehaviorSubject holds and replays
 * to the view on the main thread. Taps on single levels or on the all entry rewrite the selection
 * in that state and save it through coursesLogic.setFilter with LEVEL. Detaching ends both the
 * view subscription and the load, and attaching again recreates them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.CoursesFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterLevelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterLevelView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterLevelViewState

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CourseFilterLevelPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseFilterLevelView>(accountLogic), CourseFilterLevelPresenter {

    private val viewSubject: BehaviorSubject<CourseFilterLevelViewState> = BehaviorSubject.create(
        CourseFilterLevelViewState()
    )
    private var viewSubjectSub: Subscription? = null
    var subscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // Only the newest pending state is kept under backpressure, since each state fully
        // replaces the previous one on screen.
        viewSubjectSub = viewSubject
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.onDataLoaded(it)
                }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewSubjectSub?.unsubscribe()
        subscription?.unsubscribe()
    }

    private fun loadData() {
        // A null subscription gives null here, which is not false, so loading starts on first
        // attach and restarts after detach but not while one is running.
        if (subscription?.isUnsubscribed != false) {
            // Levels are sorted by id before mapping, so list order does not follow the order the
            // source emits them in.
            subscription = Observable
                    .combineLatest(
                            coursesLogic.getRecentFilter(),
                            coursesLogic.getLevelsFilter(),
                            { filter, items ->
                                createViewState(items.sortedBy { it.id }, filter.filteredLevels)
                            }
                    )
                    .doOnNext { viewSubject.onNext(it) }
                    .subscribe(PresenterRxObserver())
        }
    }

    override fun onAllItemsToggled() {
        val state = viewSubject.value
        // If every level is selected the tap clears the selection; in any other case, even with
        // none selected, all level ids become selected.
        val selectedItems = if (state.isAllSelected) {
            emptySet()
        } else {
            state.levels.map { it.id }.toSet()
        }
        viewSubject.onNext(state.copy(selectedItems = selectedItems))

        coursesLogic.setFilter(CourseFilterProperty.LEVEL, selectedItems.toList())
    }

    override fun onItemToggled(id: String) {
        // An empty id stands for the "all items" entry
        if (id == "") {
            onAllItemsToggled()
            return
        }
        val state = viewSubject.value
        val selectedItems = if (state.selectedItems.contains(id)) {
            state.selectedItems - id
        } else {
            state.selectedItems + id
        }
        // The new state is pushed before setFilter, so the view shows the change from local state.
        viewSubject.onNext(state.copy(selectedItems = selectedItems))

        coursesLogic.setFilter(CourseFilterProperty.LEVEL, selectedItems.toList())
    }

    private fun createViewState(allItems: List<CoursesFilter.Level>, filteredItems: List<CoursesFilter.Level>): CourseFilterLevelViewState {

        val items = allItems.map { createRentItemViewState(it) }
        return CourseFilterLevelViewState(items, filteredItems.map { it.id }.toSet())
    }

    private fun createRentItemViewState(level: CoursesFilter.Level) = CourseFilterLevelViewState.Item(
            id = level.id,
            title = level.title,
            source = level
    )
}
