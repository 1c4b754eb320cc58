/*
 * Runs a screen where the user picks a payment variant. setData loads the stored arguments,
 * pre-stores a cancel result, pins customer info, then builds sorted items from one payment model
 * snapshot into a BehaviorSubject. An attached view receives that subject debounced. selectType
 * either opens a deposit picker, whose answer comes back through resultStorage under a fixed key,
 * or selects the type in paymentLogic and finishes with success. onViewAttached registers the view
 * subscription and result handler, and onViewDetached removes both, so the two must stay paired.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingVariantPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PaymentFormSelectingVariantPresenterImpl(
        accountLogic: AccountLogic,
        private val paymentLogic: PaymentLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender)
    : BaseAppPresenter<PaymentFormSelectingVariantView>
    (accountLogic),
        PaymentFormSelectingVariantPresenter {

    /**
     * Held only between attach and detach, so the view is not fed after it leaves.
     */
    private var viewModelSubscription: Subscription? = null

    /**
     * Guards setData: a repeat call with the same id does nothing, and because this starts empty,
     * a first call with an empty id loads nothing.
     */
    private var paramId = ""

    private var args: PaymentTypeSelectingArgs = PaymentTypeSelectingArgs()

    private var selectedType = ""

    /**
     * Keeps the latest view model so a view attached after loading still gets the current state at
     * once.
     */
    private val viewModelSubject = BehaviorSubject.create(PaymentFormSelectingVariantViewModel())

    /**
     * Shared by the args passed to the deposit picker and the handler registered in
     * onViewAttached, so the picker's result reaches handleSelectionDeposit.
     */
    private val selectDepositResultKey = "payment-form-selecting-variant-selecting-deposit"

    /**
     * Payments of these types are filtered by available amount in createItem and, when several
     * remain, open the deposit picker instead of being selected directly.
     */
    private val depositAvailableTypes = listOf("account", "bonus")

    /**
     * Types not listed here sort after all listed ones, because getSortOrder gives them
     * Integer.MAX_VALUE.
     */
    private val typesSortOrderMap = mapOf(
            Pair("bonus", 1),
            Pair("account", 2),
            Pair("card", 3),
            Pair("debt", 4)
    )

    override fun setData(paramId: String) {
        if (this.paramId == paramId)
            return
        this.paramId = paramId
        // Cleared so values from a previous id are not used while the new args load.
        args = PaymentTypeSelectingArgs()

        argsStorage
                .getArgs(paramId, PaymentTypeSelectingArgs())
                .doOnNext {
                    args = it
                    // A cancel result is stored up front, so a caller sees cancel if the user
                    // leaves without choosing; finishWithSuccess later overwrites it under the
                    // same key.
                    if (args.resultKey.isNotBlank())
                        resultStorage.putResult(
                                args.resultKey,
                                ResultDto.cancel<Boolean>())
                }
                .doOnNext { putCustomerInfo() }
                .flatMap { loadData() }
                .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        if (args.customerId.isBlank())
            return
        val accountArgs = AccountPinnedInfoArgs(
                customerId = args.customerId,
                type = "shop")
        pinnableInfoSender.put(PinnableInfo(
                "pinnable_account_info",
                accountArgs))
    }

    private fun loadData(): Observable<Boolean> {
        return paymentLogic
                .observeModel()
                .first()
                .map { model: PaymentModel ->
                    viewModelSubject
                            .update {
                                copy(
                                        selectedVariantId = args.selectedItemId,
                                        moneyFormat = model.selectionProperties.moneyFormat,
                                        items = createVariants(model),
                                        isRecurrent = model.selectionProperties.isRecurrentPay,
                                        offerAgreementUrl = model.selectionProperties.agreementUrl)
                            }
                    // The value only marks that the view model was updated.
                    true
                }
    }

    private fun createVariants(model: PaymentModel): List<PaymentFormSelectingVariantViewModel.Item> {
        return model.selectionProperties.paymentsTypeMap
                .map { createItem(it.key, it.value, model.initialProperties.amount) }
                .sortedBy { getSortOrder(it) }
                .toList()
    }

    private fun createItem(
            type: String,
            payments: List<PaymentModel.Payment>,
            amount: Number)
            : PaymentFormSelectingVariantViewModel.Item {

        // Deposit-backed payments are only offered when they can cover the whole amount
        val availablePayments = payments
                .filter { it.type !in depositAvailableTypes || it.availableAmount.toDouble() >= amount.toDouble() }

        // One remaining payment shows its amount as the balance; with two or more, the balance is
        // 0 and hasMany is true. For example, bonus payments with available amounts 500 and 900
        // for an amount of 700 keep only the 900 one, so its amount is shown.
        val depositSum = if (availablePayments.size > 1) 0 else availablePayments.firstOrNull()?.amount ?: 0
        // Taken from the first remaining payment even when several remain.
        val depositId = availablePayments.firstOrNull()?.depositId ?: ""
        return PaymentFormSelectingVariantViewModel.Item(
                id = depositId,
                type = type,
                hasMany = availablePayments.size > 1,
                balance = depositSum,
                enabled = availablePayments.isNotEmpty()
        )
    }

    private fun getSortOrder(item: PaymentFormSelectingVariantViewModel.Item) =
            typesSortOrderMap[item.type] ?: Integer.MAX_VALUE

    override fun selectType(type: String) {
        selectedType = type
        // An unknown or disabled type ends here with no action, though selectedType is still
        // recorded.
        val item = viewModelSubject.value.items.firstOrNull { it.type == type && it.enabled }
                ?: return

        // Several deposit payments remain, so the user must pick one. The new args carry the
        // shared result key, and the picker's answer arrives in handleSelectionDeposit.
        if (item.hasMany && item.type in depositAvailableTypes) {
            argsStorage.putArgs(
                    PaymentTypeSelectingArgs(
                            customerId = args.customerId,
                            resultKey = selectDepositResultKey,
                            isBonus = type == "bonus"))
                    .handleThreads()
                    .doOnNext { paramId -> runViewAction { view?.navigateToSelectingDeposit(paramId) } }
                    .subscribe(PresenterRxObserver())
        } else {
            // A single or non-deposit option is selected directly, and the screen closes on
            // success.
            paymentLogic.selectPaymentTypeByType(type)
                    .doOnNext { finishWithSuccess() }
                    .handleThreads()
                    .subscribe(PresenterRxObserver())
        }
    }

    /**
     * Overwrites the cancel result stored during setData, then asks the view to close with a
     * positive result on the scheduler chosen by handleThreads.
     */
    fun finishWithSuccess() {
        if (args.resultKey.isNotBlank())
            resultStorage.putResult(
                    args.resultKey,
                    ResultDto.success("success"))
        Observable
                .just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.finishWithResult(true) } }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
        // Removes the deposit result handler so results arriving while detached are not handled by
        // this presenter.
        resultStorage.unsubscribe(selectDepositResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges rapid updates, such as a loading flag change followed by new
        // items, into one view refresh.
        viewModelSubscription = viewModelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataChanged(model) }

        // Registered on each attach and removed on detach, so a deposit result is only handled
        // while a view is present.
        resultStorage.subscribe(ResultStorage.Handler(
                selectDepositResultKey,
                action = ::handleSelectionDeposit))
    }

    fun handleSelectionDeposit(dto: ResultDto<*>) {
        // A non-success result, such as a cancel from the picker, leaves this screen open.
        if (dto.isSuccess)
            finishWithSuccess()
    }
}
