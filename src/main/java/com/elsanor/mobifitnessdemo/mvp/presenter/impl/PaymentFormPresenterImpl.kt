/*
 * Drives a payment form screen with RxJava 1: setData loads arguments stored under a parameter id,
 * builds a PaymentModel through PaymentLogic and turns it into a PaymentFormViewModel held in a
 * BehaviorSubject. Each user edit (bonus or account shares, debt toggle, agreement checkboxes,
 * Google Pay readiness) copies the subject's current value and pushes a new one, and while a view
 * is attached the subject is debounced to it. Choosing a payment variant, deposit or promo code
 * leaves through ArgsStorage and comes back through ResultStorage handlers registered on attach.
 * commit sends the split amounts to PaymentLogic; the method-specific answer then opens an
 * external flow or checks and polls the transaction status, and the outcome is stored under the
 * caller's resultKey.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel.CardTransferInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentTypeSelectingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PromoCodeArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.Field
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType.ACCOUNT
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType.ACCOUNT_FREE
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType.BONUS
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType.CARD
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.FieldType.DEBT
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel.Fields
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.Observable

/**
 * Keeps the last loaded PaymentModel in paymentModel and the screen state in viewModelSubject;
 * updateViewModel changes both together, while amount edits, the debt toggle and the checkboxes
 * change only the subject.
 */
class PaymentFormPresenterImpl(
    accountLogic: AccountLogic,
    private val paymentLogic: PaymentLogic,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseAppPresenter<PaymentFormView>(accountLogic), PaymentFormPresenter {


    /**
     * Result keys under which the selection screens opened here post their answers; onViewAttached
     * subscribes handlers to exactly these two keys and onViewDetached removes them.
     */
    companion object {
        private const val paymentPromoCodeResultKey = "payment-form-promo-code"
        private const val paymentTypeSelectingResultKey = "payment-form-select-payment-type"
    }

    /**
     * Thrown inside the promo code chain only so that onErrorReturn can tell a rejected code from
     * other errors and turn it into a view warning and a false result.
     */
    class WrongPromoCodeException : RuntimeException()

    /**
     * Taken from each model in updateViewModel and sent to the view before every debounced view
     * model; null until the first model has been mapped.
     */
    private var moneyFormat: MoneyFormat? = null
    /**
     * Starts with EMPTY, so the value!! reads in the edit handlers always find a value; every push
     * reaches the view only after the 50 ms debounce set up in onViewAttached.
     */
    private val viewModelSubject = BehaviorSubject.create(PaymentFormViewModel.EMPTY)
    /**
     * Set in onViewAttached and cleared in onViewDetached, so view models are delivered only while
     * a view is attached.
     */
    private var viewModelSubscription: Subscription? = null

    /**
     * Id of the arguments last loaded; setData compares against it, so a repeated call with the
     * same id does not reload, and a first call with an empty id is ignored because this starts
     * empty.
     */
    private var paramId: String = ""
    /**
     * Arguments of the current form; a blank resultKey here makes handlePaymentResult skip
     * reporting entirely.
     */
    private var args: PaymentFormArgsDto = PaymentFormArgsDto()
    /**
     * Model the form was last built from; updateViewModel compares its selectionMap with the
     * incoming one to decide whether fields and amounts are rebuilt.
     */
    private var paymentModel: PaymentModel = PaymentModel.EMPTY

    override fun setData(paramId: String) {
        if (this.paramId == paramId) return
        this.paramId = paramId

        argsStorage.getArgs(paramId, PaymentFormArgsDto())
            .doOnNext { dto ->
                this.args = dto
                // The customer's account info is pinned with a "shop" context only when a customer
                // id is present.
                if (dto.customerId.isNotBlank()) {
                    val args = AccountPinnedInfoArgs(dto.customerId, "shop")
                    pinnableInfoSender.put(PinnableInfo("pinnable_account_info", args))
                }
                // A cancel is stored first, so a caller reading the key after the form closes
                // early sees a cancel; handlePaymentResult later overwrites it with the real
                // outcome.
                if (dto.resultKey.isNotBlank()) {
                    resultStorage.putResult(dto.resultKey, ResultDto.cancel<Any>())
                }
                // Clearing both the model and the view model keeps a form from an earlier id off
                // screen during the load, and the empty selectionMap forces the next
                // updateViewModel to rebuild fields.
                paymentModel = PaymentModel.EMPTY
                viewModelSubject.onNext(PaymentFormViewModel.EMPTY)
            }.map(InitPropertiesMapper)
            .flatMap { paymentLogic.initPaymentModel(it) }
            .flatMap { paymentLogic.updateSelectionProperties() }
            .doOnLoadModel()
            .subscribe(PresenterRxObserver<PaymentFormViewModel>())
    }


    /**
     * Shared tail of the load chains: resolves the selection, maps with forceUpdate, and holds
     * isLoading for the life of the subscription. When handleLoadedPaymentModel navigates away it
     * completes without emitting, so the unsubscribe hook is what lowers the flag in that case.
     */
    private fun Observable<PaymentModel>.doOnLoadModel() = this.flatMap { it.handleLoadedPaymentModel() }
        .map { paymentModel -> updateViewModel(paymentModel, true) }
        .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
        .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
        .doOnError { viewModelSubject.update { copy(isLoading = false) } }
        .handleThreads()


    /**
     * Passes the model through when no payment types exist or a selection is already present. With
     * types but no selection it either opens a chooser (several types, or deposits only) and emits
     * nothing, or fetches a suggested selectionMap from PaymentLogic and copies it in.
     */
    private fun PaymentModel.handleLoadedPaymentModel(): Observable<PaymentModel> = when {
        selectionProperties.paymentsTypeMap.isEmpty() -> Observable.just(this)
        selectionMap.isEmpty() -> when {
            // selectVariant runs only for its navigation; the empty Observable ends this chain,
            // and the form is filled once the chooser answers through
            // handlePaymentTypeSelectingResult.
            isSeveralTypesAvailable -> selectVariant().let { Observable.empty<PaymentModel>() }
            isOnlyDepositsAvailable -> selectDeposit().let { Observable.empty<PaymentModel>() }
            else -> paymentLogic.getSuggestedSelectionMap().map { selectionMap ->
                copy(selectionMap = selectionMap)
            }
        }

        else -> Observable.just(this)

    }

    /**
     * Stores selecting args with mixing off, then navigates with the id that putArgs emits; the
     * chooser answers under paymentTypeSelectingResultKey.
     */
    private fun selectVariant() {
        argsStorage.putArgs(createPaymentTypeSelectingArgs()).handleThreads()
            .doOnNext { s ->
                runViewAction { view?.navigateToSelectingPaymentVariant(s) }
            }
            .subscribe(PresenterRxObserver<String>())
    }

    /**
     * Same round trip as selectVariant but opens the deposit chooser, with mixing off and the
     * customer of the current model.
     */
    override fun selectDeposit() {
        argsStorage.putArgs(
            PaymentTypeSelectingArgs(
                customerId = paymentModel.initialProperties.customerId,
                resultKey = paymentTypeSelectingResultKey,
                isMixedEnabled = false
            )
        ).handleThreads()
            .doOnNext { s ->
                runViewAction { view?.navigateToSelectingPaymentDeposit(s) }
            }
            .subscribe(PresenterRxObserver<String>())
    }

    /**
     * With mixing off the bonus row reopens the general variant chooser; otherwise the deposit
     * chooser opens with mixing allowed, so bonuses can be combined with other types.
     */
    override fun selectBonus() {
        if (!paymentModel.selectionProperties.isMixedEnabled) return selectVariant()

        argsStorage.putArgs(
            PaymentTypeSelectingArgs(
                customerId = paymentModel.initialProperties.customerId,
                resultKey = paymentTypeSelectingResultKey,
                isMixedEnabled = true
            )
        ).handleThreads()
            .doOnNext { s ->
                runViewAction { view?.navigateToSelectingPaymentDeposit(s) }
            }
            .subscribe(PresenterRxObserver<String>())
    }

    /**
     * Only selectVariant calls this, with the default false; selectDeposit and selectBonus build
     * the same args inline.
     */
    private fun createPaymentTypeSelectingArgs(isMixedEnabled: Boolean = false) = PaymentTypeSelectingArgs(
        customerId = paymentModel.initialProperties.customerId,
        resultKey = paymentTypeSelectingResultKey,
        isMixedEnabled = isMixedEnabled
    )


    /**
     * Opens the promo code editor prefilled with the current code; the edited code returns under
     * paymentPromoCodeResultKey and is applied by handlePaymentPromoCodeResult.
     */
    override fun selectPromoCode() {
        val args = PromoCodeArgs(paymentModel.selectionProperties.promoCode, paymentPromoCodeResultKey)
        argsStorage.putArgs(args)
            .handleThreads()
            .doOnNext { s ->
                runViewAction { view?.navigateToEditPromoCode(s) }
            }
            .subscribe(PresenterRxObserver<String>())
    }

    /**
     * Maps a PaymentModel onto the current view model and stores it as paymentModel. Fields and
     * the amount split are rebuilt only when the old selection was empty, the selection changed,
     * or forceUpdate is set; otherwise the fields and amounts already in the subject, including
     * user edits, are kept.
     */
    private fun updateViewModel(
        paymentModel: PaymentModel,
        forceUpdate: Boolean = false
    ): PaymentFormViewModel {

        // Two selection maps differ when their sizes, key sets or any Payment (by equals) differ;
        // two empty maps never differ.
        val different = { o1: Map<String, PaymentModel.Payment>, o2: Map<String, PaymentModel.Payment> ->
            when {
                o1.size != o2.size -> true
                // Sizes are equal at this point, so an empty o1 means both maps are empty.
                o1.isNotEmpty() && (o1.keys != o2.keys || o1.any { (k1, v1) -> o2[k1] != v1 }) -> true
                else -> false
            }
        }
        val hasChange = different(this.paymentModel.selectionMap, paymentModel.selectionMap)
        val fields = when {
            this.paymentModel.selectionMap.isEmpty() || hasChange || forceUpdate -> createFields(paymentModel)
            else -> null
        }
        // Default split computed from the full price, since getAmounts gets no earlier amounts
        // here.
        val amountMap = when {
            this.paymentModel.selectionMap.isEmpty() || hasChange || forceUpdate -> getAmounts(
                paymentModel.selectionProperties.price.toFloat(),
                fields ?: Fields()
            )

            else -> null
        }
        // An empty selection marks the form "empty" and reports a cancel through
        // handlePaymentResult; the model that call resets is replaced by the incoming one right
        // after.
        val paymentState = if (paymentModel.selectionMap.isEmpty()) "empty" else "form"
        if (paymentState == "empty") handlePaymentResult(paymentState)
        this.paymentModel = paymentModel
        moneyFormat = paymentModel.selectionProperties.moneyFormat

        // True when any card option offers a method of type "paymentGate".
        val hasPaymentGate = paymentModel.selectionProperties.paymentsTypeMap["card"]
            ?.any { payment -> payment.methods.any { it.type == "paymentGate" } } ?: false
        val isCardNotPresent = !paymentModel.selectionProperties.paymentsTypeMap.containsKey("card")
        val hasOtherTypes = paymentModel.selectionProperties.paymentsTypeMap.keys.any { it != "card" }
        // True when a card offers a payment gate, or when there is no card type but other types
        // exist; it is passed on as shouldShowPayButton. Example: types {account} gives true,
        // {card without gate} gives false, no types gives false.
        val isCardSelectorDisabled = hasPaymentGate || (isCardNotPresent && hasOtherTypes)



        // The copy starts from the current subject value, so flags such as the agreement and
        // loading state carry over. The result is also pushed to observers, under the lock that
        // update takes: an update on the main thread (Google Pay's answer on resume) that read the
        // model before this push would otherwise push the old model back, without the price.
        return synchronized(viewModelSubject) { viewModelSubject.value!!.copy(
            flow = paymentModel.initialProperties.flow,
            clubId = paymentModel.initialProperties.clubId,
            amount = paymentModel.selectionProperties.price,
            amountFull = paymentModel.selectionProperties.fullPrice,
            promoCode = paymentModel.selectionProperties.promoCode,
            isPromoCodeAllowed = paymentModel.initialProperties.flow != "refill" && franchisePrefs.isPaymentPromoCodeEnabled,
            isGift = !paymentModel.initialProperties.purchaseRecipient.isEmpty,
            fields = fields ?: viewModelSubject.value!!.fields,
            amountMap = amountMap ?: viewModelSubject.value!!.amountMap,
            recurrent = paymentModel.selectionProperties.isRecurrentPay,
            offerAgreementUrl = paymentModel.selectionProperties.agreementUrl,
            shouldShowPayButton = isCardSelectorDisabled,
            status = paymentState
        ).also { viewModelSubject.onNext(it) } }
    }

    /**
     * Splits price into bonus, account and card: bonus first, capped by the available bonus and by
     * price - 1; then account up to its balance; card takes the rest. Example: price 100, bonus
     * available 150, balance 30 gives bonus 99, account 1, card 0; with 20 bonus available it
     * gives bonus 20, account 30, card 50.
     */
    private fun getAmounts(
        price: Float,
        fields: Fields,
        amountMap: Map<FieldType, Number> = emptyMap()
    ): Map<FieldType, Number> {
        // Entries of a passed amountMap act as extra upper bounds; with the default empty map both
        // bounds are the price itself.
        val bonusAmount = (amountMap[BONUS] ?: price).toFloat()
        val accountAmount = (amountMap[ACCOUNT] ?: price).toFloat()
        // at least 1 of the price is always left for other payment types
        val bonus = minOf(maxOf(price - 1, 0F), minOf(fields.bonus.availableAmount.toFloat(), bonusAmount))

        val account = minOf(price - bonus, minOf(fields.account.balance.toFloat(), accountAmount))

        val card = price - bonus - account

        return mapOf(BONUS to bonus, ACCOUNT to account, CARD to card)
    }


    /**
     * Each builder returns null for a type it does not show or cannot source, and the nullable set
     * is handed to the Fields companion's toFields.
     */
    private fun createFields(model: PaymentModel): Fields {
        val bonus = createFieldBonus(model)
        val account = createFieldAccount(model)
        val card = createFieldCard(model)
        val debt = createFieldDebt(model)
        val freeAccount = createFieldAccountFree(model)


        return with(Fields) { setOf(bonus, account, card, debt, freeAccount).toFields() }
    }

    /**
     * A type is shown when it is already selected, or when it is offered and canBeSelected allows
     * it; && binds tighter than ||, so selection alone suffices. Example: account offered but
     * unselected with mixing off gives false.
     */
    private fun isFieldShown(model: PaymentModel, fieldType: FieldType): Boolean {
        val isActive = model.selectionMap.containsKey(fieldType.toModelType())
        val isDisabled = model.selectionProperties.paymentsTypeMap.containsKey(fieldType.toModelType())
        return isActive || isDisabled && canBeSelected(model, fieldType)
    }

    /**
     * For bonus and account only options with a positive availableAmount count, and more than one
     * counted option means the user has a choice. Example: two accounts holding 0 and 50 count as
     * one, so the result is false.
     */
    private fun hasOptions(model: PaymentModel, type: String): Boolean {

        val options = model.selectionProperties.paymentsTypeMap[type] ?: emptyList()
        val size = when (type) {
            "bonus", "account" -> options.filter { it.availableAmount.toFloat() > 0 }.size
            else -> options.size
        }
        return size > 1

    }

    /**
     * The three combinable types depend on isMixedEnabled; debt and free account depend only on
     * being offered.
     */
    private fun canBeSelected(model: PaymentModel, fieldType: FieldType) = when (fieldType) {
        BONUS -> model.selectionProperties.isMixedEnabled
        ACCOUNT -> model.selectionProperties.isMixedEnabled
        CARD -> model.selectionProperties.isMixedEnabled
        DEBT -> model.selectionProperties.paymentsTypeMap.containsKey("debt")
        ACCOUNT_FREE -> model.selectionProperties.paymentsTypeMap.containsKey("account_free")
    }

    /**
     * Prefers the selected Payment of the type, else the first offered one; null when the type is
     * neither selected nor offered.
     */
    private fun getFieldSource(model: PaymentModel, type: String) =
        getSelectedPayment(model, type) ?: getAvailablePayment(model, type).firstOrNull()

    /**
     * Maps the Payment onto the bonus row with amount as max, max as availableAmount and
     * availableAmount as balance; getAmounts and updateAmount use fields.bonus.availableAmount as
     * the bonus cap.
     */
    private fun createFieldBonus(model: PaymentModel): Field.Bonus? {

        if (!isFieldShown(model, FieldType.BONUS)) return null

        val source = getFieldSource(model, "bonus") ?: return null
        return Field.Bonus(
            max = source.amount,
            availableAmount = source.max,
            balance = source.availableAmount,
            isPresent = true,
            isEditable = true,
            isEnabled = model.selectionProperties.isMixedEnabled,
            hasOptions = hasOptions(model, "bonus")
        )
    }

    /**
     * The Payment's amount becomes the row balance, which getAmounts and updateAmount use to cap
     * the account share; canChange is true when more than one account has funds.
     */
    private fun createFieldAccount(model: PaymentModel): Field.Account? {
        if (!isFieldShown(model, FieldType.ACCOUNT)) return null

        val account = getFieldSource(model, "account") ?: return null
        return Field.Account(
            depositId = account.depositId,
            title = account.name,
            balance = account.amount,
            isPresent = true,
            isEditable = true,
            isEnabled = model.selectionProperties.isMixedEnabled,
            canChange = hasOptions(model, "account")
        )
    }

    /**
     * Skips isFieldShown, so a free account row appears whenever an "account_free" payment is
     * selected or offered.
     */
    private fun createFieldAccountFree(model: PaymentModel): Field.AccountFree? {
        val account = getFieldSource(model, "account_free") ?: return null
        return Field.AccountFree(
            depositId = account.depositId,
            title = account.name,
            balance = account.amount,
            isPresent = true
        )
    }

    /**
     * Lists the methods of the selected or first card option; the row starts enabled, and
     * toggleDebtActivated disables it while debt is on.
     */
    private fun createFieldCard(model: PaymentModel): Field.Card? {
        if (!isFieldShown(model, FieldType.CARD)) return null

        val card = getFieldSource(model, "card") ?: return null
        return Field.Card(
            methods = card.methods,
            isPresent = true,
            isEnabled = true
        )
    }

    /**
     * Debt starts on, and not editable, when it is the only payment type offered; otherwise it
     * starts off and the user can toggle it.
     */
    private fun createFieldDebt(model: PaymentModel): Field.Debt? {
        if (!isFieldShown(model, FieldType.DEBT)) return null

        val isOn = model.selectionProperties.paymentsTypeMap.size == 1
        return PaymentFormViewModel.Field.Debt(
            isOn = isOn,
            isPresent = true,
            isEnabled = true,
            isEditable = !isOn
        )

    }

    private fun getSelectedPayment(model: PaymentModel, type: String) = model.selectionMap[type]


    /**
     * An absent type yields an empty list, so firstOrNull in getFieldSource returns null for it.
     */
    private fun getAvailablePayment(model: PaymentModel, type: String) = model.selectionProperties.paymentsTypeMap[type] ?: emptyList()


    override fun setBonusAmount(amount: Number) {
        updateAmount(BONUS, amount)
    }

    override fun setAccountAmount(amount: Number) {
        updateAmount(ACCOUNT, amount)
    }

    /**
     * Recomputes the split after the user edits one share, keeping the other share within its
     * limits and giving the remainder to the card; only amountMap changes. Example: amount 100,
     * bonus available 50, balance 30, bonus set to 80 gives bonus 50, account 30, card 20.
     */
    private fun updateAmount(field: FieldType, number: Number) {
        val model = viewModelSubject.value!!
        // Truncates to two decimals through the float's string form, e.g. 12.349 becomes 12.34; an
        // unchanged value returns without a push.
        val newValue = BigDecimal(number.toFloat().toString()).setScale(2, RoundingMode.DOWN).toFloat()
        val oldValue = model.amountFloat(field)
        if (oldValue == newValue) return

        val amount = model.amount.toFloat()

        // Any field type other than bonus or account sets both shares to zero, which leaves the
        // whole amount on the card.
        val (bonus, account) = when (field) {
            FieldType.BONUS -> {
                // Bonus is capped by the request, the available bonus and amount - 1, then the
                // account fills what is left up to its balance.
                val bonus = minOf(newValue, minOf(model.fields.bonus.availableAmount.toFloat(), amount - 1))
                val account = minOf(amount - bonus, model.fields.account.balance.toFloat())
                bonus to account
            }
            // Account is capped by the amount and balance, and the earlier bonus share shrinks to
            // fit. Example: amount 100, bonus 60, balance 70, account set to 50 gives account 50,
            // bonus 50 when at least 50 is available, card 0.
            FieldType.ACCOUNT -> {
                val account = minOf(amount, minOf(newValue, model.fields.account.balance.toFloat()))
                val bonus = minOf(
                    amount - account,
                    amount - 1,
                    model.amountFloat(FieldType.BONUS),
                    model.fields.bonus.availableAmount.toFloat()
                )
                bonus to account
            }
            else -> 0F to 0F
        }
        val card = amount - bonus - account
        val amountMap = mapOf(BONUS to bonus, ACCOUNT to account, CARD to card)
        viewModelSubject.onNext(model.copy(amountMap = amountMap))

    }

    /**
     * Flips debt and the other rows together: turning debt on makes account and bonus read-only
     * and disables the card, and turning it off reverses that; isDebtOn is the state before the
     * flip.
     */
    override fun toggleDebtActivated() {
        val model = viewModelSubject.value!!
        val isDebtOn = model.fields.debt.isOn
        val items = model.fields.items.mapValues { (_, value) ->
            when (value) {
                is Field.Debt -> value.copy(isOn = !isDebtOn)
                is Field.Account -> value.copy(isEditable = isDebtOn)
                is Field.Bonus -> value.copy(isEditable = isDebtOn)
                is Field.Card -> value.copy(isEnabled = isDebtOn)
                else -> value
            }
        }
        viewModelSubject.onNext(model.copy(fields = Fields(items)))

    }

    override fun onGooglePayReady(isReady: Boolean) {
        viewModelSubject.update { copy(isGooglePayReady = isReady) }
    }

    /**
     * Fetches Google Pay properties from PaymentLogic and hands them to the view to start its
     * flow.
     */
    override fun startGooglePayment() {
        paymentLogic.getGooglePayPaymentProperties()
            .handleThreads()
            .subscribe { data -> view?.startGooglePayFlow(data) }
    }

    override fun setDebtAgreementConfirmed(isOn: Boolean) {
        viewModelSubject.onNext(viewModelSubject.value!!.copy(debtAgreementIsChecked = isOn))
    }

    override fun setOfferAgreementConfirmed(isOn: Boolean) {
        viewModelSubject.onNext(viewModelSubject.value!!.copy(offerAgreementIsChecked = isOn))
    }

    /**
     * Defers callPayment so the view model is read at subscription time. The answered model
     * replaces paymentModel before handlePaymentResult runs, so later polling finds its
     * cardTransferInfo; isLoading raised here is lowered by the step that handles the answer.
     */
    override fun commit(method: String, token: String?) {
        Observable.defer { callPayment(method, token) }
            .doOnNext { paymentModel = it }
            .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
            .doOnError { viewModelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .doOnNext { handlePaymentResult(method, it.cardTransferInfo) }
            .subscribe(PresenterRxObserver<PaymentModel>())
    }

    /**
     * Builds the commit from the current split: with debt on, the whole amount goes to "debt";
     * otherwise FieldType keys are renamed to model type names. Each selected Payment gets its
     * share, or 0 without one. Example: shares bonus 20, account 30, card 50 with selection
     * {bonus, card} send 20 and 50.
     */
    private fun callPayment(
        method: String,
        token: String?
    ): Observable<PaymentModel> {
        val model = viewModelSubject.value!!
        val isDebtInUse = model.fields.debt.isOn
        val amount: Map<String, Number> = when {
            isDebtInUse -> mapOf("debt" to model.amount)
            else -> model.amountMap.mapKeys { (t, _) -> t.toModelType() }
        }
        var selectionMap = paymentModel.selectionMap
        // Debt joins the selection only here, as the first offered debt option; when none is
        // offered the selection is unchanged and no payment carries the debt share.
        if (isDebtInUse) {
            paymentModel.selectionProperties.paymentsTypeMap["debt"]?.firstOrNull()?.let { debt ->
                selectionMap = selectionMap.plus("debt" to debt)
            }
        }
        val paymentMap = selectionMap.mapValues { (t, u) -> u.copy(amount = amount[t] ?: 0) }.values.toList()

        val commitProperties = PaymentModel.CommitProperties(
            paymentMap,
            IntentUtils.getExternalBankCallbackDeeplink(method),
            method,
            token
        )
        return paymentLogic.performPayment(commitProperties)

    }

    /**
     * Requests the deep link for the chosen bank's id and opens it in the external bank flow,
     * passing a blank link when none came back.
     */
    override fun selectSbpBank(bankInfo: SbpBankInfo) {
        paymentLogic.getSbpPaymentDeeplink(bankInfo.id.toString())
            .handleThreads()
            .subscribe(object : PresenterRxObserver<CardTransferInfo>() {
                override fun onNext(t: CardTransferInfo) {
                    runViewAction {
                        view?.startExternalBankFlow(t.sbpDeepLink ?: "", t.sbpFallBackDeepLink)
                    }
                }
            })
    }

    /**
     * On success the current PaymentLogic model is read once and mapped without forceUpdate, so
     * fields rebuild only if the selection changed; on cancel the form reports "empty" and
     * finishes with false.
     */
    private fun handlePaymentTypeSelectingResult(dto: ResultDto<*>) {
        if (dto.isSuccess) {
            paymentLogic.observeModel().first()
                .map { model -> updateViewModel(model) }
                .handleThreads()
                .subscribe(PresenterRxObserver<PaymentFormViewModel>())
        } else {
            handlePaymentResult("empty")
            runViewAction { view?.finishWithResult(false) }
        }
    }

    /**
     * Applies the edited code; a non-blank code that the updated model does not echo back counts
     * as rejected, while a blank code clears it.
     */
    private fun handlePaymentPromoCodeResult(dto: ResultDto<String>) {
        if (!dto.isSuccess) return
        val promoCode = dto.orNull ?: ""
        paymentLogic.setPromoCode(promoCode)
            .doOnNext { model ->
                if (promoCode.isNotBlank() && model.selectionProperties.promoCode != promoCode) {
                    // Caught by onErrorReturn below; throwing here also skips the selection
                    // refresh and the view model rebuild.
                    throw WrongPromoCodeException()
                }
            }
            .flatMap { paymentLogic.updateSelectionProperties() }
            // The new price starts with no selection unless mixed, so the variant is chosen again.
            .flatMap { it.handleLoadedPaymentModel() }
            .map { updateViewModel(it, true) }
            .map { true }
            .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .onErrorReturn { e ->
                if (e !is WrongPromoCodeException) throw e
                // Other errors are rethrown to the observer; a rejected code shows a warning and
                // ends the chain with false.
                runViewAction { view?.onPromoCodeWrong() }
                false
            }
            .subscribe(PresenterRxObserver<Boolean>())
    }

    /**
     * Picks the next step after commit by method name: a payment gate opens its web page, or goes
     * straight to the status check when no page URL came back; "sbp" shows the bank list;
     * "googlePay" checks the status; "sberPay" opens its deeplink. Without cardTransferInfo, or
     * for any other method, nothing happens.
     */
    private fun handlePaymentResult(paymentState: String, cardTransferInfo: CardTransferInfo?) {
        if(cardTransferInfo == null) return
        when(paymentState){
            "paymentGate" -> {
                if(cardTransferInfo.paymentGateUrl.isBlank())
                    checkPaymentStatus(cardTransferInfo.transactionStatus)
               else runViewAction {
                    viewModelSubject.update { copy(isLoading = false) }
                    view?.startWebPayFlow(cardTransferInfo.paymentGateUrl, cardTransferInfo.secureData?.toStringParam())
                }
            }
            "sbp" -> {
                runViewAction {
                    viewModelSubject.update { copy(isLoading = false) }
                    view?.showSbpBankList(cardTransferInfo.sbpBankInfoList)
                }
            }
            "googlePay" -> {
                val transactionStatus = cardTransferInfo.transactionStatus
                checkPaymentStatus(transactionStatus)

            }
            "sberPay" -> {
                val deepLink = cardTransferInfo.sberDeepLink ?: ""
                // With a blank deeplink nothing is opened here.
                if(deepLink.isNotBlank()) runViewAction {
                    viewModelSubject.update { copy(isLoading = false) }
                    view?.startExternalBankFlow(deepLink, cardTransferInfo.paymentGateUrl)
                }

            }

        }
    }

    /**
     * Called when an external flow returns: "sberPay" only raises isLoading, "sbp" polls the
     * transaction, and any other method is checked with "send_to_club_system", which is not a
     * final status and so also polls.
     */
    override fun onPaymentCompleted(paymentMethod: String?) {
       if(paymentMethod == "sberPay") viewModelSubject.update { copy(isLoading = true) }
       else if(paymentMethod == "sbp")
           pollPaymentStatus()
       else
           checkPaymentStatus("send_to_club_system")
    }

    /**
     * Three statuses are final and end the form; any other starts polling. Example: "bank_cancel"
     * ends as failure, "is_paid" as success.
     */
    private fun checkPaymentStatus(transactionStatus: String) {
        when {
            transactionStatus in listOf("club_system_cancel", "bank_cancel", "is_paid") -> handleFinalPaymentState(transactionStatus)
            else -> pollPaymentStatus()
        }
    }

    private fun handleFinalPaymentState(transactionStatus: String) {
        val paymentState = when (transactionStatus) {
            "is_paid" -> "finish_with_success"
            else -> "finish_with_failure"
        }
        handlePaymentResult(paymentState)
    }

    /**
     * Ends the form: with no resultKey it does nothing, else it sets the status, drops the model
     * and stores success, error or cancel. Example: "finish_with_failure" from a final bank status
     * has no exception and is stored as a cancel, while the same state from PaymentFailException
     * is stored as an error.
     */
    private fun handlePaymentResult(paymentState: String, exception: Throwable? = null) {
        if (args.resultKey.isBlank()) return
        viewModelSubject.update { copy(isLoading = false, status = paymentState) }
        paymentModel = PaymentModel()
        val resultDto = when {
            paymentState == "finish_with_success" -> ResultDto.success("success")
            exception != null -> ResultDto.error(exception)
            else -> ResultDto.cancel()
        }
        resultStorage.putResult(args.resultKey, resultDto)
    }

    /**
     * Needs the cardTransferInfo left by commit, so after onPaymentCanceled or a finished result
     * it does nothing. Any emitted status counts as success; failure and retry exhaustion arrive
     * as typed errors.
     */
    private fun pollPaymentStatus() {
        val cardTransferInfo = paymentModel.cardTransferInfo ?: return

        paymentLogic.getPaymentStatus(cardTransferInfo.transactionId)
            .doOnSubscribe { viewModelSubject.update { copy(isLoading = true) } }
            .doOnUnsubscribe { viewModelSubject.update { copy(isLoading = false) } }
            .handleThreads()
            .subscribe(object : PresenterRxObserver<String>() {
                override fun onNext(t: String) {
                    handlePaymentResult("finish_with_success")
                }

                override fun onError(e: Throwable) {
                   // Errors other than the two payment exceptions fall through to the default
                   // observer handling.
                   if(!handlePaymentError(e)) super.onError(e)
                }
            })
    }

    private fun handlePaymentError(e: Throwable): Boolean = when (e) {
        is PaymentLogic.PaymentFailException -> handlePaymentResult("finish_with_failure", e).let { true }
        is PaymentLogic.PaymentCheckRetryException -> handlePaymentResult("finish_with_timeout", e).let { true }
        else -> false
    }

    /**
     * Drops the commit data so a later poll finds nothing, then redraws from the kept selection
     * without forceUpdate, so the user's split stays as it was.
     */
    override fun onPaymentCanceled(paymentMethod: String?) {
        paymentModel = paymentModel.copy(
            commitProperties = PaymentModel.CommitProperties(),
            cardTransferInfo = null
        )

        viewModelSubject.update { copy(isLoading = false) }
        updateViewModel(paymentModel)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce collapses bursts, such as the several pushes of one load, into one render;
        // the money format is sent first so the amounts that follow use it.
        viewModelSubscription = viewModelSubject.debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                moneyFormat?.let { view?.onMoneyFormatChanged(it) }
                view?.onDataChanged(model)
            }
        resultStorage.subscribe(ResultStorage.Handler<ResultDto<*>>(paymentTypeSelectingResultKey) {
            handlePaymentTypeSelectingResult(it)
        })
        resultStorage.subscribe(ResultStorage.Handler<ResultDto<String>>(paymentPromoCodeResultKey) {
            handlePaymentPromoCodeResult(it)
        })
    }

    /**
     * Mirrors onViewAttached; the BehaviorSubject keeps its latest value, so the next attach
     * redraws the last state.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        viewModelSubscription?.unsubscribe()
        viewModelSubscription = null
        resultStorage.unsubscribe(paymentTypeSelectingResultKey)
        resultStorage.unsubscribe(paymentPromoCodeResultKey)
    }

    /**
     * The payment model names its payment types as the lowercase field type, e.g. "account_free".
     */
    private fun FieldType.toModelType() = name.lowercase(Locale.ROOT)
}
