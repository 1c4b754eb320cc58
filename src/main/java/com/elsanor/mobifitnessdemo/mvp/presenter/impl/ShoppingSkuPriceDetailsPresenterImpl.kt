/*
 * Presenter for a shopping price-details screen: it reads the current shopping model once, loads
 * the club's money format and the agreement link, and merges them into a view model held in a
 * BehaviorSubject. Load errors travel through a second subject. On confirm, it either stores a
 * ShoppingResult and finishes, or saves payment arguments and navigates to payment. A successful
 * payment result, received under a fixed key, produces the same stored result. The view is fed
 * only between onViewAttached and onViewDetached, and the subjects keep the latest state, so a
 * view that reattaches gets it again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.toUiThread
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResult
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ShoppingSkuPriceDetailsPresenterImpl(
    accountLogic: AccountLogic,
    private val shoppingLogic: ShoppingLogic,
    private val countryLogic: CountryLogic,
    private val customerProperties: CustomerProperties,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ShoppingSkuPriceDetailsView>(accountLogic), ShoppingSkuPriceDetailsPresenter {

    /**
     * The same key goes into the payment arguments as resultKey and is used to register and remove
     * the result handler, so the payment screen's outcome returns to handleShoppingResult.
     */
    private val paymentResultKey = "shopping-sku-price-details-payment"

    /**
     * Starts as EMPTY and keeps the latest model, so a view attached after loading still receives
     * the current state.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingSkuPriceDetailsViewModel.EMPTY)
    /**
     * A null value means no pending error; the filter in onViewAttached drops it.
     */
    private val errorSubject = BehaviorSubject.create<Throwable>()

    private var modelSubscription: Subscription? = null
    private var errorSubscription: Subscription? = null

    /**
     * Empty until setData is called; also used as the key under which the final ShoppingResult is
     * stored.
     */
    private var paramId: String = ""

    override fun setData(paramId: String) {
        // Only a different id resets model and error; calling again with the same id keeps the
        // shown data while it reloads.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(ShoppingSkuPriceDetailsViewModel.EMPTY)
            errorSubject.onNext(null)
        }
        // first() takes a single snapshot of the shopping model, so later changes to it are not
        // followed.
        shoppingLogic.observeModel()
            .first()
            .flatMap { model ->
                putCustomerInfo(model.request.customerId)
                // Both loaders turn failures into Result values, so zip still emits when one
                // fails; the error is then reported through errorSubject instead of ending the
                // stream.
                val observableFormat = loadMoneyFormat(model.request.clubId)
                val observableAgreementLink = loadAgreementLink()
                Observable.zip(observableFormat, observableAgreementLink) { format, agreementLinkResult ->
                    updateViewModel(model, format, agreementLinkResult)
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * A blank customer id pins nothing.
     */
    private fun putCustomerInfo(customerId: String) {
        if (customerId.isNotBlank()) {
            val pinnableAccountInfoArgs = AccountPinnedInfoArgs(customerId, "shop")
            pinnableInfoSender.put(PinnableInfo("pinnable_account_info", pinnableAccountInfoArgs))
        }
    }

    private fun loadMoneyFormat(clubId: String): Observable<Result<MoneyFormat>> {
        return countryLogic.getMoneyFormatForClub(clubId)
            .map { Result.success(it) }
            .onErrorReturn { throwable -> Result.failure(throwable) }
    }

    private fun loadAgreementLink(): Observable<Result<String>> {
        // The pair's exception takes precedence, so a link that arrives with an exception is
        // treated as a failure.
        return shoppingLogic.getSkuAgreement().map { (link, exception) -> exception?.let { Result.failure(it) } ?: Result.success(link) }
    }

    internal fun updateViewModel(
        model: ShoppingModel,
        moneyFormatResult: Result<MoneyFormat>,
        agreementLinkResult: Result<String>
    ): Boolean {
        modelSubject.update { oldModel ->
            oldModel.copy(
                skuId = model.sku.id,
                clubId = model.request.clubId,
                id = model.price.id,
                title = model.price.title,
                description = model.price.description,
                price = model.price.price,
                agreementUrl = agreementLinkResult.getOrNull() ?: "",
                agreementConfirmNeeded = customerProperties.isShoppingAgreementConfirmationNeeded,
                moneyFormat = moneyFormatResult.getOrNull()
            )
        }
        // If both loads failed, only the money-format exception is reported; null clears any
        // pending error.
        val exception = moneyFormatResult.exceptionOrNull() ?: agreementLinkResult.exceptionOrNull()
        errorSubject.onNext(exception)
        return true
    }

    override fun setAgreementConfirmed(confirmed: Boolean) {
        modelSubject.update {
            it.copy(agreementConfirmed = confirmed)
        }
    }

    override fun confirm() {
        // Reads the current view model synchronously, so a confirm before loading finishes is
        // ignored if purchaseEnabled is false.
        if (!modelSubject.value.purchaseEnabled) return
        shoppingLogic.observeModel()
            .first()
            .handleThreads()
            .flatMap { model ->
                if (model.request.onlySelect) {
                    selectResult(model)
                } else {
                    selectPayment(model)
                }
            }
            .handleThreads()
            .doOnNext { runViewAction { it() } }
            .subscribe(PresenterRxObserver())
    }

    private fun selectResult(model: ShoppingModel): Observable<() -> Unit> {
        resultStorage.putResult(paramId, ResultDto.success(getShoppingResult(model)))
        return Observable.just({ view?.finishWithSuccess() })
    }

    internal fun getShoppingResult(model: ShoppingModel): ShoppingResult {
        return ShoppingResult(model.price.id, model.price.price)
    }

    private fun selectPayment(model: ShoppingModel): Observable<() -> Unit> {
        val paymentArgs = PaymentFormArgsDto(
            clubId = model.request.clubId,
            flow = model.request.prolongServiceId?.takeIf { it.isNotBlank() }?.let { "prolongate" } ?: "shop",
            objectIds = listOf(model.price.id),
            amount = model.price.price ?: 0,
            customerId = model.request.customerId,
            resultKey = paymentResultKey
        )
        // The key returned by putArgs is the handle the payment screen receives through
        // navigateToPayment.
        return argsStorage.putArgs(paymentArgs)
            .map { key -> { view?.navigateToPayment(key) } }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        errorSubscription?.unsubscribe()
        errorSubscription = null
        modelSubscription?.unsubscribe()
        modelSubscription = null
        // Removes the handler registered in onViewAttached, keeping the subscribe and unsubscribe
        // calls paired.
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts, such as setData's reset to EMPTY followed by the
        // loaded model, so the view only renders the last value.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                view?.onDataChanged(it)
            }
        errorSubscription = errorSubject
            .filter { it != null }
            .debounce(50, TimeUnit.MILLISECONDS)
            .toUiThread()
            .subscribe {
                view?.onError(it!!)
                // Clearing the error after showing it stops the BehaviorSubject from replaying the
                // same error on the next attach.
                errorSubject.onNext(null)
            }
        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, ::handleShoppingResult))
    }

    internal fun handleShoppingResult(resultDto: ResultDto<*>) {
        // A failed or cancelled payment result is ignored and the screen stays open.
        if (!resultDto.isSuccess) return
        shoppingLogic.observeModel().first()
            .map { getShoppingResult(it) }
            .handleThreads()
            .doOnNext {
                // Stores the same ShoppingResult under paramId as the onlySelect path, then
                // finishes the screen.
                resultStorage.putResult(paramId, ResultDto.success(it))
                runViewAction { view?.finishWithSuccess() }
            }.subscribe(PresenterRxObserver())
    }

}
