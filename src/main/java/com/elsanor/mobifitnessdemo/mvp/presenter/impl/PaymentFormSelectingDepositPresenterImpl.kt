/*
 * Loads the deposit payment options for a payment form, groups them by payer and shows them, then
 * applies the option the user picks. setData reads stored arguments by id, pins the customer's
 * info, and zips the payment model, the account settings and the customer's club money format into
 * a view model held in a BehaviorSubject. The view gets debounced updates from that subject only
 * between onViewAttached and onViewDetached, and gets the latest state again when it reattaches.
 * selectVariant applies the choice, may store a success result under the args' result key, and
 * finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormSelectingDepositPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit

class PaymentFormSelectingDepositPresenterImpl(accountLogic: AccountLogic,
                                               private val paymentLogic: PaymentLogic,
                                               private val countryLogic: CountryLogic,
                                               private val argsStorage: ArgsStorage,
                                               private val resultStorage: ResultStorage,
                                               private val pinnableInfoSender: PinnableInfoSender)
    : BaseAppPresenter<PaymentFormSelectingDepositView>(accountLogic), PaymentFormSelectingDepositPresenter {

    private var paramId: String = ""
    private var args: PaymentTypeSelectingArgs = PaymentTypeSelectingArgs()
    /**
     * Seeded with an empty view model, so a newly attached view always gets some state. Each
     * change copies the latest value rather than replacing it.
     */
    private val viewModelSubject = BehaviorSubject.create(PaymentFormSelectingDepositViewModel())
    private var viewModelSubscription: Subscription? = null

    override fun setData(paramId: String) {
        // A repeated call with the same id does nothing, so the same arguments are not loaded
        // twice.
        if (this.paramId == paramId) return
        this.paramId = paramId
        // Reset before the async load, so args from an earlier id are not used while the new ones
        // load.
        args = PaymentTypeSelectingArgs()

        // Order matters: args must be set before putCustomerInfo and loadData run, since both read
        // it. isLoading is cleared on unsubscribe, so it turns off after success and after error.
        argsStorage.getArgs(paramId, PaymentTypeSelectingArgs())
                .doOnNext { args = it }
                .doOnNext { putCustomerInfo() }
                .flatMap { loadData() }
                .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
                .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // Only pins info when a customer id is present.
        if (!args.customerId.isNotBlank()) return
        val arguments = AccountPinnedInfoArgs(args.customerId, "shop")
        val pinnableInfo = PinnableInfo("pinnable_account_info", arguments)
        pinnableInfoSender.put(pinnableInfo)
    }

    /**
     * The true result is only the value zip combines into. The real output is the view-model
     * update.
     */
    private fun updateViewModel(model: PaymentModel, settings: AccountSettings, format: MoneyFormat): Boolean {
        viewModelSubject.update {
            copy(selectedId = args.selectedItemId,
                    groups = createGroups(model, settings),
                    moneyFormat = format)
        }
        return true
    }

    /**
     * Emits once, when all three sources have emitted. first() takes a single payment model. The
     * second source's settings supply group titles, and the customer's settings choose the club
     * whose money format is used.
     */
    private fun loadData(): Observable<Boolean> = Observable.zip(paymentLogic.observeModel().first(),
            accountLogic.getSettingsDbFirst(), accountLogic.getSettingsDbFirst(args.customerId)
                    .flatMap { settings -> countryLogic.getMoneyFormatForClub(settings.defaultClubId) },
            this::updateViewModel)


    private fun createGroups(model: PaymentModel, settings: AccountSettings): List<PaymentFormSelectingDepositViewModel.Group> {
        // A missing key yields no groups rather than an error.
        val key = if (args.isBonus) "bonus" else "account"
        val items = model.selectionProperties.paymentsTypeMap[key] ?: return emptyList()
        // For payments A (master), B and C (not master), this builds two groups, [A] and [B, C].
        // Groups with isSelf true sort first, then the rest sort by lowercased title.
        return items
                .groupBy(PaymentModel.Payment::isMaster)
                .map { entry -> createGroup(entry.key, settings, entry.value) }
                .sortedWith(compareBy({ !it.isSelf }, { it.title.lowercase(Locale.ROOT) }))
    }

    private fun createGroup(isMaster: Boolean, settings: AccountSettings, list: List<PaymentModel.Payment>): PaymentFormSelectingDepositViewModel.Group {
        // The master group gets an empty member id, and the other group uses the customer from
        // args.
        val memberId = if (isMaster) "" else args.customerId
        // If the customer is not among the relatives, the title is empty.
        val title = if (isMaster) settings.getLocalisedFullName() else settings.relatives[memberId]?.getLocalisedFullName() ?: ""
        val items = createItems(list)
        return PaymentFormSelectingDepositViewModel.Group(memberId, title, isMaster, items)
    }

    private fun createItems(list: List<PaymentModel.Payment>): List<PaymentFormSelectingDepositViewModel.Item> {
        return list.map { payment ->
            PaymentFormSelectingDepositViewModel.Item(payment.depositId, payment.name, payment.amount)
        }
    }

    override fun selectVariant(id: String) {
        paymentLogic.selectPaymentTypeById(id)
                .doOnNext {
                    // The result is stored only when the caller supplied a key.
                    if (args.resultKey.isNotBlank()) {
                        resultStorage.putResult(args.resultKey, ResultDto.success("success"))
                    }
                }
                .handleThreads()
                .doOnCompleted { runViewAction { view?.finishWithResult(true) } }
                .subscribe(PresenterRxObserver())
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts of updates, such as loading on, data set and loading
        // off, into the last one.
        viewModelSubscription = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    view?.onDataChanged(model)
                }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops delivery to the detached view. The subject keeps its state for the next attach.
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
    }
}
