/*
 * Drives the SKU details screen by reading the latest shopping model and combining it with a club
 * money format, an agreement link and, for modifier SKUs, the related active services. The merged
 * SkuDetailsViewModel goes into a BehaviorSubject that the view observes on the main thread. User
 * actions and results returned from other screens become one-shot commands on a
 * CommandObserverRx3, mostly NavigationCommand values or errors. Result handlers are registered
 * with ResultStorage only between attach and detach. Finished selections or purchases are stored
 * under the current paramId before a finish command is sent.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import android.annotation.SuppressLint

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage.Handler
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.NavigationCommand
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import com.elsanor.mobifitnessdemo.utils.CommandObserverRx3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ShoppingSkuDetailsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val modifierLogic: ServiceModifierLogic,
    private val countryLogic: CountryLogic,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender,
) : BaseAppPresenter<MvpView>(accountLogic), ShoppingSkuDetailsPresenter {

    /**
     * These keys go out as the result key of navigation commands and later match results coming
     * back through ResultStorage.
     */
    private val skuPriceListResultKey = "shopping-sku-details-price-list"
    private val purchaseRecipientResultKey = "shopping-sku-details-purchase-recipient"
    private val paymentResultKey = "shopping-sku-details-payment"
    /**
     * Both the recipient key and the payment key route to handlePaymentResult, so a successful
     * recipient result finishes the flow the same way a successful payment does.
     */
    private val resultHandlers = listOf<Handler<ResultDto<Any>>>(
        Handler(purchaseRecipientResultKey, ::handlePaymentResult),
        Handler(skuPriceListResultKey, ::handlePriceListResult),
        Handler(paymentResultKey, ::handlePaymentResult),
    )

    /**
     * Holds the key under which the final result is stored for the caller; it starts empty, so the
     * first non-empty id passed to observeState resets the state.
     */
    private var paramId = ""

    private val commandObserver = CommandObserverRx3<Any>()
    /**
     * Replays the latest view model to each new subscriber; starting from EMPTY means update
     * always finds a value to mutate.
     */
    private val modelSubject = BehaviorSubject.createDefault(SkuDetailsViewModel.EMPTY)

    /**
     * Set when selectSku had to send the user to authorization, so the purchase resumes on the
     * next attach if the user is then logged in.
     */
    private var checkAuthForSkuDetails = false

    override fun onViewAttached() {
        super.onViewAttached()
        // Pairs with the unsubscribe in onViewDetached, so each attach adds exactly one set of
        // handlers.
        resultHandlers.forEach(resultStorage::subscribe)

        if (checkAuthForSkuDetails) {
            // Cleared before the login check, so a cancelled login does not retry the purchase on
            // every later attach.
            checkAuthForSkuDetails = false
            if (accountLogic.isLoggedIn()) {
                selectSku()
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        resultHandlers.forEach { resultStorage.unsubscribe(it.key) }
    }

    override fun observeState(paramId: String): Observable<SkuDetailsViewModel> {
        // Every call reloads from the shopping model, even for the same paramId; only a changed id
        // clears the state and the buffered commands.
        setData(paramId)
        return modelSubject.observeOn(AndroidSchedulers.mainThread())
    }

    override fun observeCommands(): Observable<Any> {
        return commandObserver.observe()
    }

    private fun setData(paramId: String) {
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(SkuDetailsViewModel.EMPTY)
            // Drops commands buffered for the previous id so they are not delivered to the new
            // screen.
            commandObserver.clearBuffer()
        }
        shoppingLogic.getLatestModel()
            .flatMap { model ->
                putCustomerInfo(model.request.customerId)
                val buyModifier = if (model.sku.type == "modifier") {
                    // The view is reset to EMPTY before the modifier loads, so content from an
                    // earlier emission is not shown while waiting.
                    modelSubject.onNext(SkuDetailsViewModel.EMPTY)
                    modifierLogic.createModifierById(model.sku.id, model.request.clubId, model.request.customerId)
                        .map { it.selectedModifier?.services ?: emptyList() }
                } else {
                    Observable.just(emptyList<ActiveService>())
                }
                // combineLatest emits only after all four sources have emitted, and again whenever
                // any of them emits; the boolean from updateViewModel is discarded by the empty
                // subscribe.
                Observable.combineLatest(
                    Observable.just(model),
                    loadMoneyFormat(model.request.clubId),
                    loadAgreementLink(),
                    buyModifier,
                ) { m, moneyFormat, agreement, services ->
                    updateViewModel(m, moneyFormat, agreement, services)
                }
            }
            .handleThreads()
            .subscribe()
    }

    /**
     * Errors are wrapped instead of propagated, so a failed lookup does not end combineLatest;
     * updateViewModel keeps the previous format and sends the error as a command.
     */
    private fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat>> {
        return countryLogic.getMoneyFormatForClubRx3(clubId = clubId)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    private fun loadAgreementLink(): Observable<Result<String>> {
        // A non-null second element of the pair becomes a failure even if a link is present.
        return shoppingLogic.getSkuAgreementRx3()
            .map { it.second?.let { exception -> Result.failure(exception) } ?: Result.success(it.first) }
    }

    private fun putCustomerInfo(customerId: String) {
        // A blank id means there is no customer, so nothing is pinned.
        if (customerId.isBlank()) return

        val args = AccountPinnedInfoArgs(customerId, "shop")
        pinnableInfoSender.put(PinnableInfo("pinnable_account_info", args))
    }

    private fun updateViewModel(
        model: ShoppingModel,
        moneyFormatResult: Result<MoneyFormat>,
        agreementLinkResult: Result<String>,
        activeServices: List<ActiveService>,
    ): Boolean {
        // Example: " 12, ,34 " gives ["12", "34"]; a null value stays null.
        val dependentSkuIds = model.sku.dependentSkuIds?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        // Any non-blank prolongServiceId selects the "prolongate" flow instead of "shop".
        val paymentFlow = if (model.request.prolongServiceId.isNullOrBlank()) "shop" else "prolongate"
        // Only a gift_certificate SKU in a request not tied to a customer, activity, trainer or
        // prolongation, and not select-only, counts as a gift.
        val isGiftCert =
            model.request.run { !onlySelect && customerId.isBlank() && activityId.isNullOrBlank() && trainerId.isNullOrBlank() && prolongServiceId.isNullOrBlank() } &&
                    model.sku.type == "gift_certificate"

        // Fields not listed, such as agreementConfirmed, keep their values through copy. A failed
        // money format or agreement link keeps the previous value. If both fail, only the
        // money-format error is sent as a command.
        modelSubject.update {
            it.copy(
                id = model.sku.id,
                title = model.sku.title,
                description = model.sku.description.orEmpty(),
                pictures = model.sku.pictures,
                restriction = model.sku.restriction.orEmpty(),
                price = model.sku.price,
                isRecurrent = model.sku.recurrent,
                dependentSkuIds = dependentSkuIds,
                relatedActiveServices = if (model.sku.type == "modifier") activeServices else null,
                dependentSkuPrice = model.sku.dependentSkuPrice,
                clubId = model.request.clubId,
                paymentFlow = paymentFlow,
                moneyFormat = moneyFormatResult.getOrElse { _ -> it.moneyFormat },
                agreementUrl = agreementLinkResult.getOrNull() ?: it.agreementUrl,
                agreementConfirmNeeded = customerProperties.isShoppingAgreementConfirmationNeeded(),
                giftCertificate = isGiftCert,
                hasPriceTypes = model.sku.hasPriceTypes,
                isLoading = false,
                onlySelected = model.request.onlySelect,
            )
        }

        (moneyFormatResult.exceptionOrNull() ?: agreementLinkResult.exceptionOrNull())
            ?.let(commandObserver::onNext)
        return true
    }

    override fun setAgreementConfirmed(confirmed: Boolean) {
        modelSubject.update { it.copy(agreementConfirmed = confirmed) }
    }

    override fun selectPriceTypes() {
        commandObserver.onNext(NavigationCommand(skuPriceListResultKey, "nav_price_types"))
    }

    override fun selectSkuAsGift() {
        commandObserver.onNext(NavigationCommand(purchaseRecipientResultKey, "nav_gift_certificate"))
    }

    override fun selectSku() {
        // Does nothing unless the current model has purchaseEnabled true; a missing value counts
        // as disabled.
        if (modelSubject.value?.purchaseEnabled != true) return
        if (!accountLogic.isLoggedIn()) {
            checkAuthForSkuDetails = true
            // The empty result key means nothing comes back from authorization here; resuming
            // relies on checkAuthForSkuDetails in onViewAttached.
            commandObserver.onNext(NavigationCommand("", "nav_authorization"))
        } else {
            // Only the first emitted model is used, so later model changes do not trigger
            // navigation again.
            shoppingLogic.observeModel()
                .first()
                .flatMap {
                    // Select-only requests hand the choice straight back to the caller; all others
                    // open the payment form.
                    if (it.request.onlySelect) selectResult(it) else selectPayment(it)
                }
                .doOnNext(commandObserver::onNext)
                .handleThreads()
                .subscribe(PresenterRxObserver())
        }
    }

    @SuppressLint("CheckResult")
    override fun selectRelatedService(id: String) {
        // Navigation happens only when the logic emits true.
        modifierLogic.selectRelatedService(id)
            .handleThreads()
            .subscribe {
                if (it) {
                    commandObserver.onNext(NavigationCommand(target = "nav_buy_modifier"))
                }
            }
    }

    private fun selectResult(model: ShoppingModel): rx.Observable<NavigationCommand> {
        val shoppingResult = getShoppingResult(model)
        // Stored under paramId so the caller that opened this screen with that id can read the
        // chosen SKU and price.
        resultStorage.putResult(paramId, ResultDto.success(shoppingResult))
        return rx.Observable.just(NavigationCommand(target = "nav_success_finish"))
    }

    private fun getShoppingResult(model: ShoppingModel): ShoppingResult {
        return ShoppingResult(
            skuId = model.sku.id,
            price = model.sku.price,
        )
    }

    private fun selectPayment(model: ShoppingModel): rx.Observable<NavigationCommand> {
        val depSkuIds = model.sku.dependentSkuIds
        // Example: id "A" with dependentSkuIds "B, C" gives ["A", "B", "C"]; null or blank gives
        // ["A"].
        val skuIds = if (depSkuIds.isNullOrBlank()) {
            listOf(model.sku.id)
        } else {
            depSkuIds.split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .let {
                    mutableListOf(model.sku.id).apply {
                        if (model.sku.dependentSkuIds != null) {
                            addAll(it)
                        }
                    }
                }
        }
        // A null price is sent as amount 0; paymentResultKey routes the payment outcome back to
        // handlePaymentResult.
        val dto = PaymentFormArgsDto(
            clubId = model.request.clubId,
            flow = if (model.request.prolongServiceId.isNullOrBlank()) "shop" else "prolongate",
            objectIds = skuIds,
            amount = model.sku.price ?: 0,
            customerId = model.request.customerId,
            resultKey = paymentResultKey,
        )
        // The value emitted by putArgs becomes the command's first argument, the slot the other
        // commands fill with a result key.
        return argsStorage.putArgs(dto).map { NavigationCommand(it, "nav_payment") }
    }

    private fun handlePriceListResult(dto: ResultDto<Any>) {
        // Unsuccessful results are ignored, leaving the screen open.
        if (!dto.isSuccess) return

        // The price-list result is passed to the caller unchanged rather than rebuilt from the
        // shopping model.
        resultStorage.putResult(paramId, dto)
        val command = NavigationCommand(target = "nav_success_finish")
        commandObserver.onNext(command)
    }

    private fun handlePaymentResult(dto: ResultDto<Any>) {
        if (!dto.isSuccess) return

        // The stored result is rebuilt from the current shopping model, so it carries the SKU id
        // and price rather than anything from the payment result.
        shoppingLogic.observeModel()
            .first()
            .map(::getShoppingResult)
            .doOnNext {
                resultStorage.putResult(paramId, ResultDto.success(it))
                val command = NavigationCommand(target = "nav_success_finish")
                commandObserver.onNext(command)
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    // Replaces the current value with the mutated one; does nothing while the subject holds no value
    fun <T : Any> BehaviorSubject<T>.update(mutator: (T) -> T) {
        if (hasValue()) {
            // value is nullable in the subject's API, so the elvis return still guards against a
            // missing value after hasValue.
            val current = value ?: return
            onNext(mutator(current))
        }
    }
}
