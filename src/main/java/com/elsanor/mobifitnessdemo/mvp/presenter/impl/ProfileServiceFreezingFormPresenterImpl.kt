/*
 * Presenter for a form that freezes one customer service for a chosen date range. setData loads
 * the form arguments by id, then the customer's settings and default club to learn the club's time
 * zone, and fills a view model kept in a BehaviorSubject. The date setters and freeze read the
 * subject's current value and push whole new copies. freeze relies on the args and time zone that
 * setData loaded, so setData has to finish first. The view gets models only while attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingFormArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel
import com.elsanor.mobifitnessdemo.utils.replaceTimeZone

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileServiceFreezingFormPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val clubLogic: ClubLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<ProfileServiceFreezingFormView>(accountLogic), ProfileServiceFreezingFormPresenter {

    private var modelSubscription: Subscription? = null
    private var timeZone: DateTimeZone? = null
    /**
     * Single source of form state. It starts as EMPTY, and every change emits a full copy. Because
     * it is a BehaviorSubject, a newly attached view gets the latest model at once.
     */
    private val modelSubject = BehaviorSubject.create(ProfileServiceFreezingFormViewModel.EMPTY)
    private var paramId = ""
    private var args = ServiceFreezingFormArgs()

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts of updates, so only the last model in each window
        // reaches the view. The subscription exists only between attach and detach.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS).handleThreads().subscribe { model ->
            view?.onDataChanged(model)
        }
    }

    override fun setData(paramId: String) {
        // Skips reloading when the id is unchanged and the model is already filled. Otherwise it
        // emits EMPTY first so stale data from the previous id is cleared before the new load.
        if (this.paramId == paramId && !viewModel.isEmpty()) return
        this.paramId = paramId
        modelSubject.onNext(ProfileServiceFreezingFormViewModel.EMPTY)
        loadData()
    }

    private fun loadData() {
        // Steps run in sequence: store args, load settings for args.customerId, then load the
        // club. If defaultClubId is not numeric, toLongOrNull passes null. The club's zone is
        // saved for freeze, and then the model is filled. args must be assigned before the
        // following flatMap reads it.
        argsStorage.getArgs(paramId, ServiceFreezingFormArgs())
            .doOnNext { args = it }
            .flatMap { accountLogic.getSettingsDbFirst(args.customerId) }
            .flatMap { clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull()) }
            .doOnNext { timeZone = it.dateTimeZone }
            .doOnNext {
                putCustomerInfo()
                updateViewModel()
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    private fun updateViewModel() {
        // The earliest allowed start is tomorrow at midnight. With freezeMinimum 7 and start on
        // day D, the end is D+6.
        val mindate = DateTime.now().plusDays(1).withTimeAtStartOfDay()

        modelSubject.update { model ->
            model.copy(
                customerId = args.customerId,
                serviceId = args.serviceId,
                serviceName = args.serviceName,
                minDate = mindate,
                startDate = mindate,
                endDate = getEndDateByStart(mindate, args.freezeMinimum),
                freezeAllowed = args.freezeAllowed,
                freezeMinimum = args.freezeMinimum
            )
        }
    }

    // The start day counts as a frozen day, so the minimal period ends (min - 1) days later
    private fun getEndDateByStart(start: DateTime, min: Int) = start.plusDays(if (min > 0) min - 1 else 0)

    private val viewModel: ProfileServiceFreezingFormViewModel
        get() = modelSubject.value

    override fun setStartDate(date: DateTime) {

        val start = date.withTimeAtStartOfDay()

        // Rejects a start before today by returning without emitting. The previous model stays in
        // place.
        if (start.isBefore(DateTime.now().withTimeAtStartOfDay())) return

        val model = viewModel

        val minimalEndDate = getEndDateByStart(start, model.freezeMinimum)
        val end = model.endDate

        // Keeps the user's end date when it is already past the minimum. Otherwise it extends the
        // end. For example, with minimum 7, a new start on day 10 and an old end on day 12, the
        // minimal end is day 16, so the end becomes day 16.
        val endDate = if (end.isAfter(minimalEndDate)) end else minimalEndDate

        modelSubject.onNext(model.copy(startDate = start, endDate = endDate))
    }

    override fun setEndDate(date: DateTime) {
        val end = date.withTimeAtStartOfDay()

        val model = viewModel

        modelSubject.onNext(model.copy(endDate = end))
    }

    override fun freeze() {

        val model = viewModel

        // Sends no request when the model reports freezing as not enabled.
        if (!model.freezeEnabled) return

        // Expresses the chosen start in the club's time zone, which loadData stored.
        val freezeDate = model.startDate.replaceTimeZone(timeZone)

        // The result is stored only after the freeze call emits. The loading flag is set on
        // subscribe and cleared on unsubscribe, and both use copies of the model captured before
        // the request.
        purchaseLogic.freezeServiceKit(model.customerId, model.serviceId, model.freezeDays, freezeDate)
            .flatMap { putResult(freezeDate) }
            .handleThreads()
            .doOnSubscribe { modelSubject.onNext(model.copy(isLoading = true)) }
            .doOnUnsubscribe { modelSubject.onNext(model.copy(isLoading = false)) }
            .doOnNext {
                runViewAction {
                    view?.onFreezeSuccess()
                }
            }
            .subscribe(PresenterRxObserver())
    }

    private fun putResult(freezeDate: DateTime): Observable<Boolean> {
        return Observable.fromCallable {
            // Writes a success result carrying the freeze date only when the caller supplied a
            // result key. The callable always returns true, so the chain still reaches the success
            // callback.
            if (!args.resultKey.isBlank()) {
                resultStorage.putResult(args.resultKey, ResultDto.success(freezeDate))
            }
            true
        }
    }
}
