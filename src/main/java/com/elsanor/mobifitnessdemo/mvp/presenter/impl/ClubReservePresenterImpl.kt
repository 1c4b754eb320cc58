/*
 * Runs a club booking from stored arguments through to a stored result, falling back to a shopping
 * step and then a payment step when the direct booking returns false. setData loads the arguments
 * by id, then reads the club to build the view model, then attempts the reservation; all three
 * steps run as one Rx chain. The outcome flows into viewModelSubject as a state string, and the
 * view receives it only while attached. The shopping and payment screens report back through
 * ResultStorage handlers, which are registered in onViewAttached, so those results reach this
 * presenter only while a view is attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ClubReservePresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleLogic: ScheduleLogic,
    private val trainingLogic: PersonalTrainingLogic,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ClubReserveView>(accountLogic), ClubReservePresenter {
    /**
     * Id of the arguments being processed; it is blank until the first setData call.
     */
    private var paramId: String = ""
    private var args = ClubReserveArgs.EMPTY
    private var cancellationInfo = CancellationIntervals.Info.EMPTY

    private var viewModelSubscription: Subscription? = null
    private val viewModelSubject = BehaviorSubject.create(ClubReserveViewModel.EMPTY)

    private val shoppingResultKey = "club-reserve-shopping"
    private val paymentResultKey = "club-reserve-payment"

    override fun setData(paramId: String) {
        // Repeating the same id is ignored, so a reattached screen does not book a second time.
        if (this.paramId == paramId) return
        // Resets the model so stale club data from a previous id is not shown while the new one
        // loads.
        viewModelSubject.onNext(ClubReserveViewModel.EMPTY)//clear
        prepareParams(paramId)
            .flatMap { loadViewModel() }
            .flatMap { reserve() }
            .handleReservation()
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // The id is recorded before the load finishes, so a failed load still blocks a retry
        // through setData with the same id.
        this.paramId = paramId

        return argsStorage.getArgs(paramId, ClubReserveArgs.EMPTY).doOnNext {
            args = it
            putCustomerInfo()
            prepareCancelResult()
        }.map { true }
    }

    // Stores a cancel result up front; replaced once the reservation finishes
    private fun prepareCancelResult() {
        if (args.resultKey.isNotBlank()) {
            resultStorage.putResult(
                args.resultKey,
                ResultDto.cancel<Any>()
            )
        }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            // Only sent when a customer is set; a blank customerId leaves the pinnable info
            // unchanged.
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    private fun loadViewModel(): Observable<Boolean> {
        return clubLogic.getClubFromDb(args.clubId).map { club ->
            val time = args.dateTime?.parseDateTimeOrNull() ?: DateTime(0)
            // Uses the time of day in milliseconds; for example, 10:30 gives 37,800,000. Missing
            // or unparsable dates fall back to the epoch instant.
            cancellationInfo = getCancellationInfo(args.type, time.millisOfDay.toLong())
            update(viewModelSubject) { model ->
                model.copy(
                    title = club.title.orEmpty(),
                    logo = club.logo.orEmpty(),
                    dateTime = time,
                    textCancellation = cancellationInfo.textCancellation,
                    hours = cancellationInfo.hours,
                    state = "state_prepare"
                )
            }
            true
        }
    }

    private fun getCancellationInfo(type: String?, millisOfDay: Long): CancellationIntervals.Info {
        // Any type other than group_club_reserve, including null, uses the personal intervals.
        val intervals = when (type) {
            "group_club_reserve" -> franchisePrefs.groupCancellationIntervals
            else -> franchisePrefs.personalCancellationIntervals
        }
        return intervals.getInfo(millisOfDay)
    }

    private fun isGroup() = args.type == "group_club_reserve"

    override fun retry() {
        // Reuses the args and cancellation info from the earlier load and repeats only the booking
        // call.
        reserve().handleReservation()
    }

    private fun reserve(): Observable<Boolean> {
        // A blank scheduleItemId comes from a null one through orEmpty; the personal branch passes
        // the whole args object instead.
        return if (args.type == "group_club_reserve") {
            scheduleLogic.createReserve(args.scheduleItemId.orEmpty(), args.customerId, args.comment)
        } else {
            trainingLogic.createTraining(args)
        }
    }

    private fun Observable<Boolean>.handleReservation() {
        // Moving the subscription to the io scheduler also runs doOnSubscribe there, which sets
        // the booking state and clears any previous error before each attempt.
        subscribeOn(Schedulers.io())
            .doOnSubscribe { update(viewModelSubject) { it.copy(state = "state_booking", error = null) } }
            .doOnNext { success ->
                if (success) finishWithResult(true)
                else selectShopping()
            }
            .doOnError { update(viewModelSubject) { model -> model.copy(state = "state_error", error = it) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun finishWithResult(success: Boolean) {
        // Wrapping the write in fromCallable keeps the storage write and model update inside the
        // same threading as the other chains.
        Observable.fromCallable {
            // Overwrites the cancel result stored earlier, but only when a result key was given.
            if (args.resultKey.isNotBlank()) {
                resultStorage.putResult(
                    args.resultKey,
                    if (success) ResultDto.success("success") else ResultDto.cancel()
                )
            }
            val state = if (success) getSuccessState() else "state_canceled"
            update(viewModelSubject) { model -> model.copy(state = state) }
        }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * A cancellation window of zero or fewer hours gives plain success; for example, hours = 12
     * selects the variant with the booking text.
     */
    private fun getSuccessState() =
        if (cancellationInfo.hours <= 0) "state_success" else "state_success_with_booking_text"

    private fun selectShopping() {
        argsStorage.putArgs(getShoppingArgs()).handleThreads()
            .doOnNext { runViewAction { view?.navigateToShopping(it) } }
            .subscribe(PresenterRxObserver())
    }

    private fun getShoppingArgs(): ShoppingArgs {
        // Group bookings shop by activity, while personal ones shop by service.
        val serviceId = if (isGroup()) args.activityId else args.serviceId
        return ShoppingArgs(
            clubId = args.clubId.toString(),
            activityId = serviceId,
            date = args.dateTime,
            trainerId = args.trainerId,
            onlySelect = true,
            customerId = args.customerId,
            resultKey = shoppingResultKey
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The behavior subject replays the latest model on attach; the 50 ms debounce delivers
        // only the last of several quick updates.
        viewModelSubscription = viewModelSubject.debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataChanged(it) }

        resultStorage.subscribe(
            ResultStorage.Handler(shoppingResultKey, ::handleShoppingResult)
        )

        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ::handlePaymentResult))
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null

        // The handlers are removed by key, so they must be registered again on each attach.
        resultStorage.unsubscribe(shoppingResultKey)
        resultStorage.unsubscribe(paymentResultKey)
    }

    private fun handleShoppingResult(dto: ResultDto<ShoppingResult>) {
        // A cancelled or failed shopping step ends the flow as cancelled.
        if (!dto.isSuccess) {
            finishWithResult(false)
            return
        }
        // A success without a payload stops here, leaving the state as it was.
        val result = dto.orNull ?: return
        selectPayment(result)
    }

    private fun selectPayment(result: ShoppingResult) {
        argsStorage.putArgs(getPaymentArgs(result))
            .handleThreads()
            .doOnNext { runViewAction { view?.navigateToPayment(it) } }
            .subscribe(PresenterRxObserver())
    }

    private fun getPaymentArgs(result: ShoppingResult): PaymentFormArgsDto {
        // A null price becomes an amount of 0, and the chosen sku is the only object paid for.
        return PaymentFormArgsDto(
            clubId = args.clubId.toString(),
            flow = "booking",
            objectIds = listOf(result.skuId),
            amount = result.price ?: 0,
            customerId = args.customerId,
            resultKey = paymentResultKey
        )
    }

    private fun handlePaymentResult(dto: ResultDto<Any>) {
        // Success here completes the booking; anything else marks it as cancelled.
        finishWithResult(dto.isSuccess)
    }
}
