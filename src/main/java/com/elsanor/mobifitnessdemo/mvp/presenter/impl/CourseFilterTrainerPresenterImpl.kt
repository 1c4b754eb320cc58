/*
 * Handles the trainer list of the course filter the same way the service screen handles services.
 * Trainers are sorted by title and joined with the recent filter's filteredTrainers into a view
 * state. That state is held in a BehaviorSubject and sent to the view on the main thread while it
 * is attached. Each toggle updates the subject first, so the screen changes at once, and then
 * writes the full selected id list under CourseFilterProperty.TRAINER.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.CoursesFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFilterTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFilterTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFilterTrainerViewState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CourseFilterTrainerPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseFilterTrainerView>(accountLogic), CourseFilterTrainerPresenter {

    /**
     * Seeded with an empty state so the toggle handlers always have a current value to copy.
     */
    private val viewSubject: BehaviorSubject<CourseFilterTrainerViewState> = BehaviorSubject.create(CourseFilterTrainerViewState())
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
        // Unsubscribing here lets the loadData guard start a fresh combineLatest on the next
        // attach.
        subscription?.unsubscribe()
    }

    private fun loadData() {
        if (subscription != null && !subscription!!.isUnsubscribed) return

        // No state is built until both the recent filter and the trainer list have emitted.
        subscription = Observable.combineLatest(coursesLogic.getRecentFilter(),
            coursesLogic.getTrainersFilter()) { recentFilter, trainers ->
            createViewState(trainers.sortedBy { it.title }, recentFilter.filteredTrainers)
        }
            .doOnNext { viewSubject.onNext(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun onAllItemsToggled() {
        val viewState = viewSubject.value
        // Selecting when not all are selected picks every listed trainer id, not only the missing
        // ones.
        val toSelect = if (viewState.isAllSelected) emptySet<String>() else viewState.trainers.map { it.id }.toSet()
        viewSubject.onNext(viewState.copy(selectedItems = toSelect))
        coursesLogic.setFilter(CourseFilterProperty.TRAINER, toSelect.toList())
    }

    override fun onItemToggled(id: String) {
        // The empty id is the select-all entry, so it takes the toggle-all path and nothing else.
        if(id == "") {
            onAllItemsToggled()
            return
        }
        val viewState = viewSubject.value
        // Removes the id if it is present, otherwise adds it. For example, {x} plus y gives {x,
        // y}.
        val toSelect = if (viewState.selectedItems.contains(id)) viewState.selectedItems - id else viewState.selectedItems + id
        viewSubject.onNext(viewState.copy(selectedItems = toSelect))
        coursesLogic.setFilter(CourseFilterProperty.TRAINER, toSelect.toList())
    }

    private fun createViewState(trainers: List<CoursesFilter.Trainer>,
                                checkedTrainers: List<CoursesFilter.Trainer>
    ): CourseFilterTrainerViewState {
        // The checked set holds only ids, and duplicates in checkedTrainers collapse into one
        // entry.
        return CourseFilterTrainerViewState(
                trainers.map { createFilterTrainerItemViewState(it) },
                checkedTrainers.map { it.id }.toSet()
        )
    }

    private fun createFilterTrainerItemViewState(trainer: CoursesFilter.Trainer): CourseFilterTrainerViewState.Item {
        return CourseFilterTrainerViewState.Item(trainer.id, trainer.title, trainer)
    }
}
