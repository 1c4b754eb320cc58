/*
 * Drives a screen where a customer tops up an account deposit. setData loads stored arguments by
 * id, fetches the customer's settings, then zips the club's money format and the deposit into a
 * BehaviorSubject that holds the view model. setAmount and selectPayment read and update that same
 * subject. The view gets debounced model updates only between attach and detach. Payment results
 * come back through ResultStorage under a fixed key; that subscription is also opened on attach
 * and dropped on detach, and it finishes the screen with success or failure.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountDepositReplenishmentPresenterImpl(accountLogic: AccountLogic,
                                               private val depositLogic: DepositLogic,
                                               private val countryLogic: CountryLogic,
                                               private val argsStorage: ArgsStorage,
                                               private val resultStorage: ResultStorage,
                                               private val pinnableInfoSender: PinnableInfoSender) :
    BaseBlockingPresenter<AccountDepositReplenishmentView>(accountLogic), AccountDepositReplenishmentPresenter {

    /**
     * Kept so onViewDetached can cancel the view's model stream; it is null while no view is
     * attached.
     */
    private var modelSubscription: Subscription? = null
    private var paramId: String = ""
    private var args = DepositReplenishmentArgs()


    /**
     * A BehaviorSubject replays its latest model, so a newly attached view gets the current state
     * without reloading.
     */
    private val modelSubject = BehaviorSubject.create(DepositReplenishmentViewModel())
    private val paymentResultKey = "account-deposit-replenishment-payment"

    override fun setData(paramId: String) {
        // The model is reset only when the id changes, so calling setData again with the same id
        // keeps the amount already entered.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(DepositReplenishmentViewModel())
        }
        argsStorage
                .getArgs(paramId, DepositReplenishmentArgs())
                .doOnNext {
                    // Args must be stored here, before the flatMaps, because the deposit request
                    // and updateViewModel read the args field rather than the emitted value.
                    this.args = it
                    putCustomerInfo()
                }
                .flatMap { accountLogic.getSettingsDbFirst(it.customerId) }
                .flatMap {
                    // zip emits only after all three sources emit. The Boolean is just a
                    // placeholder result; the real effect is the model update.
                    Observable.zip(
                            Observable.just(it),
                            countryLogic.getMoneyFormatForClub(it.defaultClubId),
                            depositLogic.getDeposit(args.depositId, args.customerId),
                            this::updateViewModel)
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // A blank customer id sends no pinned info.
        if (args.customerId.isNotBlank())
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
    }

    fun updateViewModel(settings: AccountSettings, format: MoneyFormat, deposit: AccountDeposit): Boolean {
        modelSubject.update {
            copy(customerId = args.customerId,
                 clubId = settings.defaultClubId,
                 depositId = deposit.id,
                 type = deposit.name,
                 moneyFormat = format)
        }
        return true
    }

    override fun setAmount(amount: Number) {
        // Truncates to two decimals, not rounding: 10.129f becomes 10.12. The value passes through
        // Float, so the result may not be exact.
        val mAmount = amount.toFloat().toBigDecimal().setScale(2, BigDecimal.ROUND_DOWN).toFloat()
        // The filter compares the stored amount with the raw argument, not the truncated one; an
        // unchanged amount emits nothing.
        modelSubject.first()
                .filter { it.amount.toFloat() != amount.toFloat() }
                .doOnNext { modelSubject.onNext(it.copy(amount = mAmount)) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun selectPayment() {
        // first() takes a single snapshot of the current model.
        modelSubject.first()
                .map {
                    PaymentFormArgsDto(
                            clubId = it.clubId,
                            flow = "refill",
                            objectIds = listOf(it.depositId),
                            amount = it.amount,
                            customerId = args.customerId,
                            resultKey = paymentResultKey)
                }
                .flatMap {
                    // Whatever putArgs emits is what gets passed to navigateToPayment.
                    argsStorage.putArgs(it)
                }
                .handleThreads()
                .doOnNext {
                    runViewAction { view?.navigateToPayment(it) }
                }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        // Stops listening for payment results while detached; onViewAttached subscribes again.
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts, such as setData's reset followed by the loaded
        // model, into one view update.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { mv ->
                    run { view?.onDataLoaded(mv) }
                }

        subscribeToPaymentResult()
    }

    private fun subscribeToPaymentResult() {
        resultStorage.subscribe(ResultStorage.Handler<ResultDto<*>>(
                paymentResultKey,
                this::handlePaymentResult
        ))
    }

    fun handlePaymentResult(dto: ResultDto<*>) {
        // Any type other than "success" is treated as a failed payment.
        val result = dto.type == "success"
        Observable.just(result)
                .handleThreads()
                .doOnNext {
                    runViewAction { view?.finishWithResult(result) }
                }
                .subscribe(SimpleRxSubscriber())
    }
}
