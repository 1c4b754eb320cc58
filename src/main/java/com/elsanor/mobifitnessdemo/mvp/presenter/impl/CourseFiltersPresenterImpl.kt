/*
 * Backs the filter summary screen, mirroring the stored courses filter into a view state and
 * forwarding filter commands to CoursesLogic. Attaching only connects the BehaviorSubject to the
 * view. Data flows only after loadData subscribes to observeFilter, and each emission replaces the
 * checked ids and the availability flag. The apply, clear and enable commands never touch the
 * subject, so the screen shows their effect only through what observeFilter emits.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.CoursesFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.CourseFilterProperty
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseFiltersPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseFiltersView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseFiltersListViewState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CourseFiltersPresenterImpl @Inject constructor(accountLogic: AccountLogic,
                                 private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseFiltersView>(accountLogic), CourseFiltersPresenter {

    private val viewSubject: BehaviorSubject<CourseFiltersListViewState>
            = BehaviorSubject.create(CourseFiltersListViewState())
    private var viewSubjectSub: Subscription? = null

    /**
     * Holds the observeFilter subscription. onViewDetached cancels it, and loadData then allows a
     * new one.
     */
    private var templateSubscription: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        viewSubjectSub = viewSubject
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        templateSubscription?.unsubscribe()
        viewSubjectSub?.unsubscribe()
    }

    override fun loadData() {
        // A second call while the subscription is active is ignored.
        if (templateSubscription != null && !templateSubscription!!.isUnsubscribed) return
        templateSubscription = coursesLogic.observeFilter()
            .doOnNext  { updateViewState(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewState(filter: CoursesFilter) {
        // copy keeps every field of the received state except the four checked-id lists and
        // isAvailable.
        viewSubject.update {
            copy(checkedTrainersId = filter.filteredTrainers, checkedServicesId = filter.filteredServices,
                checkedAgesId = filter.filteredAges, checkedLevelsId = filter.filteredLevels, isAvailable = filter.isUserFilterChecked) }
    }

    override fun applyFilters() {
        coursesLogic.applyFilters()
        // The filters are applied before navigating. If no view is attached, the navigation is
        // skipped.
        view?.navigateToCourseList()
    }

    override fun clearAllFiltersData() {
        coursesLogic.clearAllFilters()
    }

    override fun clearFilterData(filter: CourseFilterProperty) {
        coursesLogic.clearFilter(filter)
    }

    override fun setFilterEnabled(enabled: Boolean) {
        coursesLogic.setFilterEnabled(enabled)
    }
}
