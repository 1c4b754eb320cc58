/*
 * Presenter for a course details screen. It keeps the whole screen state in a BehaviorSubject that
 * the attached view observes on the main thread. Loading fetches the course, then the account
 * settings, and builds a customer list made of the owner and the relatives, each with its own
 * record status for the course. The selected customer's record status decides what the reserve
 * action does: it either sends a course request or stores booking args and navigates to booking.
 * The `customers` field mirrors the last built list so that click positions can be resolved.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState.CustomerInfo
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class CourseDetailsPresenterImpl @Inject constructor(
  accountLogic: AccountLogic,
  private val coursesLogic: CoursesLogic,
  private val argsStorage: ArgsStorage,
  private val clubPrefs: ClubPrefs,
  private val paymentLogic: PaymentLogic
) : BaseAppPresenter<CourseDetailsView>(accountLogic), CourseDetailsPresenter {

  private var courseSubscription: Subscription? = null
  private var sendRequestSubscription: Subscription? = null
  private var viewSubjectSub: Subscription? = null
  /**
   * The subject starts with an empty state, so `value` is non-null before the first load, and a
   * view that attaches later still receives the latest state.
   */
  private val viewSubject = BehaviorSubject.create<CourseDetailsViewState>(CourseDetailsViewState())
  /**
   * This is the list from the last loadCustomers call. onCustomerClicked indexes it by position,
   * and it stays empty until a load emits.
   */
  private var customers: List<CustomerInfo> = emptyList()

  override fun onViewAttached() {
    super.onViewAttached()
    // The previous subscription is dropped first, so attaching again does not deliver each state
    // twice. With onBackpressureLatest, only the newest state is kept if the main thread falls
    // behind.
    viewSubjectSub?.unsubscribe()
    viewSubjectSub = viewSubject.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
        .subscribe { view?.onDataLoaded(it) }
    loadData()
  }

  override fun loadData(forceReload: Boolean) {
    if (forceReload) {
      // A forced load cancels any pending load. It then polls once a second for the payment model
      // before it starts the course load.
      courseSubscription?.unsubscribe()
      // Waits for the payment model, then reloads the course
      courseSubscription = Observable
          .interval(1, TimeUnit.SECONDS)
          .flatMap { paymentLogic.observeModel().first() }
          .takeUntil { it != null }
          .take(1)
          .doOnSubscribe { viewSubject update { it.copy(isLoading = true) } }
          .doOnNext { getCourseSubscription() }
          .subscribe(PresenterRxObserver())
    } else {
      // A non-forced load does nothing while a course load is still running. A null or finished
      // subscription lets a new one start.
      if (courseSubscription?.isUnsubscribed == false) return
      courseSubscription = getCourseSubscription()
    }
  }

  /**
   * The course is paired with its customer list. isLoading is set on subscribe and cleared on
   * terminate, which covers both completion and error.
   */
  private fun getCourseSubscription() = coursesLogic.getCourse()
      .flatMap {
        loadCustomers(it.relations, it.recordStatus).map { result -> it to result }
      }
      .doOnNext { (course, customers) ->
        updateViewState(course, customers)
      }
      .doOnTerminate { viewSubject update { it.copy(isLoading = false) } }
      .doOnSubscribe { viewSubject update { it.copy(isLoading = true) } }
      .handleThreads()
      .subscribe(PresenterRxObserver())

  private fun onSendCourseRequest() {
    // On error only the loading flag is cleared. On success a non-forced reload runs, which picks
    // up the new record status.
    sendRequestSubscription = coursesLogic.sendCourseRequest()
        .doOnError { viewSubject update { it.copy(isLoading = false) } }
        .doOnSubscribe { viewSubject update { it.copy(isLoading = true) } }
        .handleThreads()
        .doOnNext { loadData() }
        .subscribe(PresenterRxObserver())
  }

  override fun onReserveClicked() {
    // This reads the status merged from the selected customer. For example, if the owner is ticked
    // and the course is NEED_TO_PAY, the shopping screen opens. Other statuses are ignored.
    when (viewSubject.value.status.recordStatus) {
      RecordStatus.SEND_APPLICATION -> onSendCourseRequest()
      RecordStatus.NEED_TO_PAY, RecordStatus.BUY -> openShoppingFragment()
      else -> Unit
    }
  }

  override fun onCustomerClicked(position: Int) {
    // The position indexes the same list that updateViewState stored in the state. The owner sits
    // at position 0 with id "", so clicking the owner clears selectedCustomerId to "".
    val selectedId = customers[position].id
    val updatedCustomers = viewSubject.value.customers.map {
      it.copy(isSelected = it.id == selectedId)
    }
    viewSubject update { state ->
      state.copy(
          status = state.status.copy(
              recordStatus = customers[position].recordStatus
          ),
          customers = updatedCustomers,
          selectedCustomerId = selectedId
      )
    }
  }

  /**
   * More than one entry means the owner plus at least one relative.
   */
  override fun hasCustomers() = viewSubject.value.customers.size > 1

  private fun openShoppingFragment() {
    Observable
        .fromCallable {
          ClubReserveArgs.course(
              clubPrefs.id,
              viewSubject.value.item?.id ?: "",
              viewSubject.value.item?.cycleId ?: "",
              viewSubject.value.selectedCustomerId
          )
        }
        .flatMap { argsStorage.putArgs(it) }
        .handleThreads()
        .doOnNext { runViewAction { view?.navigateToBooking(it) } }
        .subscribe(PresenterRxObserver())
  }

  private fun updateViewState(course: Course, customers: List<CustomerInfo>) {
    // The status comes from the ticked customer, falling back to the course, which is also the
    // owner's status, when nobody is ticked.
    val selected = customers.firstOrNull { it.isSelected }
    viewSubject update {
      it.copy(
          item = course,
          status = CourseDetailsViewState.Status(course.availableSlots, selected?.recordStatus ?: course.recordStatus, course.totalSlots),
          customers = customers,
          selectedCustomerId = selected?.id ?: ""
      )
    }
  }

  private fun loadCustomers(
    relations: List<Course.Relation>?,
    status: RecordStatus
  ): Observable<List<CustomerInfo>> {
    // doOnNext stores the list before updateViewState runs further down the chain.
    return accountLogic.getAccountSettings()
        .map {
          createCustomers(it.getLocalisedFullName(), it.relatives.values, relations, status)
        }
        .doOnNext { customers = it }
  }

  // The account owner comes first, followed by the relatives sorted by name
  private fun createCustomers(
    userName: String,
    relatives: Collection<CustomerRelative>,
    relations: List<Course.Relation>?,
    status : RecordStatus
  ): List<CustomerInfo> {
    // This reads the selection from the previous state before updateViewState stores the new list,
    // so a reload keeps the same customer ticked.
    val oldCustomerId = viewSubject.value.selectedCustomerId
    return mutableListOf(
        CustomerInfo(
            id = "",
            title = userName,
            isDefaultCustomer = true,
            isSelected = oldCustomerId.isEmpty(),
            recordStatus = status
        )
    ).apply {
      addAll(
          relatives.map { relative ->
            val relation = relations.orEmpty().firstOrNull { it.customerId == relative.id }
            CustomerInfo(
                id = relative.id,
                title = relative.getLocalisedFullName(),
                subtitle = relative.relationship,
                isDefaultCustomer = false,
                isSelected = relative.id == oldCustomerId,
                reserved = relation?.reserved ?: false,
                recordStatus = relation?.recordStatus ?: RecordStatus.NONE
            )
          }
              .sortedBy { it.title.lowercase(Locale.getDefault()) }
      )
    }
  }
}
