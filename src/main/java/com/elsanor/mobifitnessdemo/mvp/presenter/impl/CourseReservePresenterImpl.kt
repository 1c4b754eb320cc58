/*
 * Drives a course reservation screen: setData loads stored reservation arguments by id, fills the
 * view model from the club record, then sends the view to a shopping step whose outcome returns
 * through ResultStorage under a fixed key. A BehaviorSubject holds the latest view model, which is
 * pushed to the view, debounced, only while it is attached. A successful shopping result moves the
 * view on to periods. Otherwise the model is marked canceled, and a cancel is reported when the
 * args carry a result key.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.CourseReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class CourseReservePresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val clubLogic: ClubLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<CourseReserveView>(accountLogic), CourseReservePresenter {
    /**
     * Shared by the shopping args' resultKey and the ResultStorage handler, so the shopping step's
     * answer reaches handleShoppingResult.
     */
    private val shoppingResultKey = "course-shopping"
    private var viewModelSubscription: Subscription? = null
    private var paramId: String = ""
    private var args: ClubReserveArgs = ClubReserveArgs.EMPTY
    /**
     * Starts as EMPTY and replays its latest value, so the subscription made in onViewAttached
     * always gets a model.
     */
    private val viewModelSubject = BehaviorSubject.create(ClubReserveViewModel.EMPTY)

    override fun setData(paramId: String) {
        // The id is recorded in prepareParams before loading finishes, so a repeat call with the
        // same id, even during loading, is ignored.
        if (this.paramId == paramId) return
        viewModelSubject.onNext(ClubReserveViewModel.EMPTY)
        // Order matters: args must be stored before loadViewModel reads args.clubId, and shopping
        // opens only after the model is filled.
        prepareParams(paramId)
                .flatMap { loadViewModel() }
                .doOnNext { selectShopping() }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        this.paramId = paramId
        return argsStorage.getArgs(paramId, ClubReserveArgs.EMPTY).doOnNext {
            this.args = it
            putCustomerInfo()
        }.map { true }
    }

    private fun loadViewModel(): Observable<Boolean> =
            clubLogic.getClubFromDb(args.clubId).map { club ->
                val dateTime = args.dateTime?.parseDateTimeOrNull() ?: DateTime(0L)
                viewModelSubject.update { model ->
                    model.copy(title = club.title ?: "", logo = club.logo ?: "", dateTime = dateTime,
                            state = "state_prepare")
                }
                true
            }

    private fun selectShopping() {
        // The value emitted by putArgs is what navigateToShopping receives.
        argsStorage.putArgs(shoppingArgs).handleThreads().doOnNext { s ->
            runViewAction { view?.navigateToShopping(s) }
        }.subscribe(PresenterRxObserver())
    }

    /**
     * Rebuilt on every read, so it reflects whatever args prepareParams last loaded.
     */
    private val shoppingArgs
        get() = ShoppingArgs(
                clubId = "${args.clubId}",
                activityId = args.activityId,
                date = args.dateTime,
                onlySelect = true,
                customerId = args.customerId,
                resultKey = shoppingResultKey,
                courseId = args.courseId,
                cycleId = args.cycleId
        )

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts, such as the EMPTY reset followed by the loaded
        // model, into one onDataChanged carrying the latest value.
        viewModelSubscription = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataChanged(model) }
        resultStorage.subscribe(ResultStorage.Handler(shoppingResultKey, ::handleShoppingResult))
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        resultStorage.unsubscribe(shoppingResultKey)
    }

    private fun handleShoppingResult(dto: ResultDto<ShoppingResult>) {
        // Only a successful result that also carries a ShoppingResult counts; a cancel or empty
        // payload takes the failure path.
        if (dto.getOrNull<ShoppingResult>() != null && dto.isSuccess) {
            view?.navigateToPeriods(args.customerId)
        } else {
            finishWithFailedShoppingResult()
        }
    }

    private fun finishWithFailedShoppingResult() {
        Observable.fromCallable {
            // The cancel is stored only when the args name a result key.
            if (args.resultKey.isNotBlank()) {
                val dto = ResultDto.cancel<Any>()
                resultStorage.putResult(args.resultKey, dto)
            }
            viewModelSubject.update { model ->
                model.copy(state = "state_canceled")
            }
            Unit
        }.handleThreads().subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // Blank customer ids are not pinned.
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }
}
