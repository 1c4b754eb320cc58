/*
 * Runs the course-period picker. The periods for the current shopping model's SKU are loaded into
 * a BehaviorSubject-held CoursePeriodsViewState, and the user's choice is turned into payment-form
 * arguments. setData must come first: it stores the customer id and starts the first load. After
 * that, each re-attach reloads. Detaching cancels the load and the view subscription.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.CoursePeriodsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CoursePeriodsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CoursePeriodsViewState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class CoursePeriodsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val sectionLogic: CoursesLogic,
    private val argsStorage: ArgsStorage,
    private val shoppingLogic: ShoppingLogic,
    private val clubPrefs: ClubPrefs,
) : BaseAppPresenter<CoursePeriodsView>(accountLogic), CoursePeriodsPresenter {

    private val viewSubject = BehaviorSubject.create(CoursePeriodsViewState())
    private var periodsSubscription: Subscription? = null
    private var viewSubjectSub: Subscription? = null
    /**
     * Stays empty until setData is called, and is copied into the payment arguments as is.
     */
    private var customerId: String = ""

    override fun onViewAttached() {
        super.onViewAttached()
        viewSubjectSub = viewSubject.onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> view?.onDataLoaded(state) }
        // A null subscription means setData has not run yet, so the first attach does not load.
        // Later attaches find the old, unsubscribed subscription and reload.
        if (periodsSubscription != null) loadData()
    }

    override fun onViewDetached() {
        viewSubjectSub?.unsubscribe()
        periodsSubscription?.unsubscribe()
        super.onViewDetached()
    }

    override fun setData(customerId: String) {
        this.customerId = customerId
        loadData()
    }

    override fun loadData() {
        if (periodsSubscription != null && !periodsSubscription!!.isUnsubscribed) return
        // Every model emission maps to getPeriods for that model's SKU id. isLoading is set to
        // true on subscribe and cleared only when a period list arrives.
        periodsSubscription = shoppingLogic.observeModel()
            .flatMap { sectionLogic.getPeriods(it.sku.id) }
            .doOnSubscribe { viewSubject update { copy(isLoading = true) } }
            .handleThreads()
            .doOnNext(::updateViewState)
            .subscribe(PresenterRxObserver())
    }

    override fun setSelectedPeriod(selectedPos: Int) {
        val value = viewSubject.value
        // selectedPos indexes items directly, so a position outside the list throws.
        val period = value.items[selectedPos]
        // Selecting the already selected period clears the selection
        viewSubject.onNext(value.copy(selectedPeriod = if (period == value.selectedPeriod) Course.Period() else period))
    }

    override fun onPeriodSelected() {
        val args = viewSubject.value.run {
            PaymentFormArgsDto(
                clubId = clubPrefs.getId().toString(),
                flow = "course",
                objectIds = listOf(selectedPeriod.id ?: ""),
                customerId = customerId,
            )
        }
        // putArgs yields a key, and the view navigates to payment with that key. This subscription
        // is not kept, so onViewDetached does not cancel it.
        argsStorage.putArgs(args)
            .handleThreads()
            .doOnNext { argsKey -> view?.navigateToPayment(argsKey) }
            .subscribe(PresenterRxObserver())
    }

    private fun updateViewState(items: List<Course.Period>) {
        viewSubject update { copy(items = items, isLoading = false) }
    }

}
