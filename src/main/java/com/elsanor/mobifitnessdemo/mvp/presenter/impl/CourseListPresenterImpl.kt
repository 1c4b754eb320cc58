/*
 * Drives the course list screen by keeping the current CourseListViewState in a BehaviorSubject
 * and pushing each change to the attached view on the main thread. Attaching subscribes the view
 * and starts a load. Detaching cancels both subscriptions, so the next attach loads again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseListViewState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CourseListPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val coursesLogic: CoursesLogic
) : BaseAppPresenter<CourseListView>(accountLogic), CourseListPresenter {

    private var coursesSubscription: Subscription? = null
    private var viewSubjectSub: Subscription? = null

    /**
     * Seeded with a default state, so a view that attaches before any data arrives still gets one.
     * A new subscriber receives the latest state straight away.
     */
    private val viewSubject = BehaviorSubject.create(CourseListViewState())

    override fun onViewAttached() {
        super.onViewAttached()
        viewSubjectSub = viewSubject.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> view?.onDataLoaded(state) }
        loadData()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        coursesSubscription?.unsubscribe()
        viewSubjectSub?.unsubscribe()
    }

    override fun loadData() {
        // Returns early while a load is still running. After onViewDetached unsubscribes it, this
        // check passes again.
        if (coursesSubscription != null && !coursesSubscription!!.isUnsubscribed) return
        // loadInProgress is set to true on subscribe and back to false on unsubscribe.
        coursesSubscription = coursesLogic.getCourses()
                .doOnUnsubscribe { viewSubject update { copy(loadInProgress = false) } }
                .doOnSubscribe { viewSubject update { copy(loadInProgress = true) } }
                .handleThreads()
                .doOnNext(::updateViewState)
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewState(items: List<Course>) {
        // showList comes from coursesLogic.coursesIsEmpty(), not from the list passed in.
        viewSubject update { copy(items, showList = !coursesLogic.coursesIsEmpty()) }
    }

    override fun onCourseSelected(courseId: String) {
        coursesLogic.setTargetCourseId(courseId)
        view?.openCourseDetails()
    }

}
