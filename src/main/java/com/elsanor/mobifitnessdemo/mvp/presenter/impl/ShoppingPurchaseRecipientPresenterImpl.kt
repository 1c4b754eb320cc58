/*
 * Presenter for the shopping step where the buyer names a purchase recipient, then moves on to
 * payment. observeState loads the current shopping model once, pins the customer's account info,
 * and fetches a phone mask for the customer's default club. All of this feeds one BehaviorSubject
 * of view models. selectPayment stores the payment-form args and emits a navigation command. A
 * successful payment result, received through resultStorage while the view is attached, is stored
 * under paramId and triggers a finish command.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.NavigationCommand
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingPurchaseRecipientPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PurchaseRecipientViewModel
import com.elsanor.mobifitnessdemo.utils.CommandObserver
import rx.Observable
import rx.subjects.BehaviorSubject

class ShoppingPurchaseRecipientPresenterImpl(
        accountLogic: AccountLogic,
        private val shoppingLogic: ShoppingLogic,
        private val countryLogic: CountryLogic,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender,
) : BaseAppPresenter<MvpView>(accountLogic), ShoppingPurchaseRecipientPresenter {
    /**
     * Carries navigation commands to the view; its buffer is cleared whenever a different paramId
     * starts a new screen state.
     */
    private val commandObserver = CommandObserver<Any>()
    /**
     * Starts at EMPTY and keeps the latest view model, so a resubscribing view gets the current
     * state at once.
     */
    private val viewModelSubject =
            BehaviorSubject.create<PurchaseRecipientViewModel>(PurchaseRecipientViewModel.EMPTY)
    /**
     * The same key is written into the payment args and used for the result handler, so the
     * payment result comes back to this presenter.
     */
    private val paymentResultKey = "shopping-certificate-recipient-payment"
    private var paramId = ""

    override fun observeState(paramId: String): Observable<PurchaseRecipientViewModel> {
        // Only a new paramId resets the state and drops buffered commands; calling again with the
        // same id keeps both but still reloads the data.
        if (this.paramId != paramId) {
            this.paramId = paramId
            viewModelSubject.onNext(PurchaseRecipientViewModel.EMPTY)
            commandObserver.clearBuffer()
        }

        // The chain runs model, then settings for its customer, then the mask for the settings'
        // default club; first() makes it finish after one model.
        shoppingLogic.observeModel().first()
                .doOnNext(::putCustomerInfo)
                .flatMap { accountLogic.getSettingsDbFirst(it.request.customerId) }
                .flatMap { countryLogic.getPhoneMaskForClub(it.defaultClubId) }
                .doOnNext(::applyPhoneMask)
                .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())

        return viewModelSubject.asObservable()
    }

    private fun putCustomerInfo(model: ShoppingModel) {
        val customerId = model.request.customerId
        // A blank customer id means there is nothing to pin, so the pinnable sender is skipped.
        if (customerId.isBlank()) return
        pinnableInfoSender.put(
                PinnableInfo(
                        "pinnable_account_info",
                        AccountPinnedInfoArgs(customerId, "shop")
                )
        )
    }

    private fun applyPhoneMask(mask: PhoneMask?) {
        // A null mask keeps the mask already in the view model instead of clearing it.
        viewModelSubject.update { copy(phoneMask = mask ?: phoneMask) }
    }

    override fun observeCommands(): Observable<Any> = commandObserver.observe()

    override fun setCountryCode(countryCode: String) {
        // A blank code is ignored and the current mask stays.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
                .doOnNext(::applyPhoneMask)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun selectPayment(data: PurchaseRecipientViewModel.Input) {
        // Without a phone nothing is stored and no navigation happens.
        if (data.phone.isBlank()) return
        shoppingLogic.observeModel().first()
                .flatMap { model ->
                    argsStorage.putArgs(
                            PaymentFormArgsDto(
                                    clubId = model.request.clubId,
                                    flow = "shop",
                                    objectIds = listOf(model.sku.id),
                                    amount = model.sku.price ?: 0,
                                    purchaseRecipient = data.toPaymentFormArgsPurchaseRecipient(),
                                    customerId = model.request.customerId,
                                    resultKey = paymentResultKey,
                            )
                    )
                }
                .map {
                    // The value emitted by putArgs becomes the paramId of the payment screen.
                    NavigationCommand(
                            paramId = it,
                            target = "nav_payment"
                    )
                }
                .doOnNext { commandObserver.onNext(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun PurchaseRecipientViewModel.Input.toPaymentFormArgsPurchaseRecipient() =
            PaymentFormArgsDto.PurchaseRecipient(
                    name = name, phone = phone, email = email,
            )

    override fun onViewDetached() {
        super.onViewDetached()
        // The handler is removed here and registered again on attach, so results are handled only
        // while a view is attached.
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ::handlePaymentResult))
    }

    private fun handlePaymentResult(dto: ResultDto<*>) {
        // Failed results are ignored, leaving the user on this screen.
        if (!dto.isSuccess) return
        // The result is saved under the paramId from the latest observeState call, so whoever
        // opened this screen can read it.
        resultStorage.putResult(paramId, dto)
        commandObserver.onNext(NavigationCommand(target = "nav_finish_success"))
    }
}
