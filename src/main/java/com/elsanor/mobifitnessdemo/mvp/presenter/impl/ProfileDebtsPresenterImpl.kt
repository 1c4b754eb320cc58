/*
 * Loads a customer's debts, groups them by deposit and lets the user pick debts to pay, all from
 * one group at a time. setData first resolves the customer id, account settings and the club's
 * time zone, then zips the debt info with a money format into the view model held in modelSubject.
 * toggleDebt and the payment result change selectedDebtIds and selectedGroup, and each debt's
 * enabled and selected flags are rebuilt from those two fields. While a view is attached it
 * receives debounced model updates, and a successful payment reported under paymentResultKey
 * clears the selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositReplenishmentArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.elsanor.mobifitnessdemo.utils.toTimeZone

import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeZone

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileDebtsPresenterImpl(
        accountLogic: AccountLogic,
        private val debtLogic: DebtLogic,
        private val countryLogic: CountryLogic,
        private val clubLogic: ClubLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ProfileDebtsView>(accountLogic),
        ProfileDebtsPresenter {
    /**
     * Starts with EMPTY, so first() in toggleDebt and selectPaymentDebts has a model to emit even
     * before any load finishes.
     */
    private val modelSubject = BehaviorSubject.create(ProfileDebtsViewModel.EMPTY)
    /**
     * Non-null only between onViewAttached and onViewDetached.
     */
    private var modelSubscription: Subscription? = null

    private var paramId = ""
    private var customerId = ""
    private var account = AccountSettings.newInstance()
    private var isPaymentsEnabled = false
    private var timeZone: DateTimeZone? = null
    /**
     * Group key of the most recently selected debt, or empty when nothing is selected; while any
     * debt is selected, debts from other groups are disabled.
     */
    private var selectedGroup = ""
    /**
     * Survives reloads for the same paramId, because mapDebt reads it when it rebuilds debts.
     */
    private val selectedDebtIds = LinkedHashSet<String>()

    /**
     * Used both as the resultKey in the payment args and as the ResultStorage subscription key, so
     * the payment outcome returns to handlePaymentResult.
     */
    private val paymentResultKey = "profile-debts-payment"

    override fun setData(paramId: String) {
        // A new paramId drops the old selection and shows EMPTY; reloading the same paramId keeps
        // the selected debts that are still enabled.
        if (this.paramId != paramId) {
            // Reset all previous data
            selectedGroup = ""
            selectedDebtIds.clear()
            isPaymentsEnabled = false
            account = AccountSettings.newInstance()
            modelSubject.onNext(ProfileDebtsViewModel.EMPTY)
        }
        this.paramId = paramId

        // isLoading is set when the chain is subscribed and cleared when it is unsubscribed.
        prepareData()
                .flatMap { loadData() }
                .handleThreads()
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .subscribe(PresenterRxObserver())
    }

    /**
     * The steps must run in this order: customerId is needed by loadData, account supplies the
     * club id used here and in loadData, and timeZone must be set before mapDebt converts times.
     */
    private fun prepareData(): Observable<Boolean> {
        return argsStorage.getArgs(paramId, "")
                .doOnNext { customerId ->
                    this.customerId = customerId
                    putCustomerInfo()
                }
                .flatMap { customerId -> accountLogic.getSettingsDbFirst(customerId) }
                .doOnNext { account -> this.account = account }
                .flatMap { account -> clubLogic.getClubFromDb(account.defaultClubId.toLongOrNull()) }
                .doOnNext { club -> timeZone = club.dateTimeZone }
                .map { true }
    }

    private fun putCustomerInfo() {
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    private fun loadData(): Observable<Boolean> {
        // zip calls updateViewModel only once both sources have emitted, pairing their emissions
        // in order.
        return Observable.zip(
                debtLogic.getDebtInfo(customerId),
                countryLogic.getMoneyFormatForClub(account.defaultClubId),
                ::updateViewModel)
    }

    private fun updateViewModel(info: DebtInfo, format: MoneyFormat): Boolean {
        // Read before mapDeposits and mapDebt, which both depend on it.
        isPaymentsEnabled = franchisePrefs.features.isPaymentsEnabled
        val deposits = mapDeposits(info)
        val groups = createGroups(info, deposits)
        modelSubject.update {
            it.copy(
                    groups = groups,
                    clubId = account.defaultClubId,
                    selectedPaymentAmount = groups.getSelectedPaymentAmount(),
                    paymentsEnabled = isPaymentsEnabled,
                    moneyFormat = format
            )
        }
        return true
    }

    /**
     * Debts are sorted by deposit id, then time, and grouped in that order. For example, debts
     * A(d1, t2), B(d1, t1) and C with a blank deposit give [C's debt group, deposit d1, debts B
     * then A]. The blank group gets no deposit row because mapDeposits drops blank ids.
     */
    private fun createGroups(info: DebtInfo, deposits: List<ProfileDebtsViewModel.Deposit>): List<ProfileDebtsViewModel.Group> {
        val depositMap = deposits.map { it.id to it }.toMap()
        return info.debtList
                .asSequence()
                .map(::mapDebt)
                .sortedWith(compareBy<ProfileDebtsViewModel.Debt>({ it.depositId }, { it.time }))
                .groupBy { debt -> debt.depositId }
                .entries
                .flatMap { (depositId, debts) ->
                    mutableListOf<ProfileDebtsViewModel.Group>().apply {
                        val deposit = depositMap[depositId]
                        if (deposit?.id?.isNotBlank() == true) {
                            add(ProfileDebtsViewModel.Group.withDeposits(listOf(deposit)))
                        }
                        add(ProfileDebtsViewModel.Group.withDebts(debts))
                    }
                }
    }

    /**
     * Keeps one deposit per distinct non-blank id, taken from the first debt that carries it. A
     * balance that does not parse becomes 0.0.
     */
    private fun mapDeposits(info: DebtInfo): List<ProfileDebtsViewModel.Deposit> {
        return info.debtList
                .asSequence()
                .filterNot { it.accountDeposit.id.isBlank() }
                .distinctBy { it.accountDeposit.id }
                .map { it.accountDeposit }
                .map {
                    // Replenishment is enabled only with payments on, a non-blank entityId and
                    // type "regular".
                    ProfileDebtsViewModel.Deposit(
                            id = it.id,
                            name = it.name,
                            balance = it.balance.toDoubleOrNull() ?: 0.0,
                            isEnabled = isPaymentsEnabled && it.entityId.isNotBlank() && it.type == "regular")
                }
                .toList()
    }

    private fun mapDebt(item: DebtDetailsItem): ProfileDebtsViewModel.Debt {
        // Falls back to the deposit's entityId when the debt's own is blank; together with the
        // deposit id this forms the group key.
        val entityId = item.entityId.takeIfNotBlank() ?: item.accountDeposit.entityId
        val debtEnabled = isDebtEnabled(item.accountDeposit.id, entityId, item.hook)
        val isSelected = debtEnabled && isDebtSelected(item.id)
        // A zero time is kept as it is, and any other time is shifted into the club's time zone.
        val time = if (item.time.isZero()) {
            item.time
        } else {
            item.time.toTimeZone(timeZone)
        }
        // A null cost becomes 0, so it adds nothing to the totals.
        return ProfileDebtsViewModel.Debt(
                item.id,
                item.accountDeposit.id,
                item.operation,
                time,
                item.cost ?: 0,
                entityId,
                item.hook,
                isSelected,
                debtEnabled)
    }

    /**
     * For example, deposit "d1" and entity "e2" give "d1-e2".
     */
    private fun getGroupId(depositId: String, entityId: String): String {
        return "$depositId-$entityId"
    }

    private fun isDebtSelected(debtId: String): Boolean {
        return debtId in selectedDebtIds
    }

    /**
     * Adds up the costs of selected debts across all groups as a Double.
     */
    private fun List<ProfileDebtsViewModel.Group>.getSelectedPaymentAmount(): Number {
        return sumByDouble { group ->
            group.debts.filter { it.isSelected }.sumByDouble { it.cost.toDouble() }
        }
    }

    override fun toggleDebt(debtId: String) {
        // Takes the current model once, updates the selection and pushes the rebuilt model inside
        // doOnNext.
        modelSubject.first()
                .doOnNext { model ->
                    updateSelectedDebts(debtId, model)
                    modelSubject.onNext(model.getUpdatedViewModel())
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateSelectedDebts(debtId: String, model: ProfileDebtsViewModel) {
        // If debt already selected - remove it, otherwise try to select it
        if (!selectedDebtIds.remove(debtId)) {
            for (group in model.groups) {
                val debt = group.debts.find { it.id == debtId } ?: continue
                if (isDebtEnabled(debt.depositId, debt.entityId, debt.hook)) {
                    selectedDebtIds.add(debt.id)
                    selectedGroup = getGroupId(debt.depositId, debt.entityId)
                }
                break
            }
        }

        // Clearing the group after the last deselection makes debts in every group selectable
        // again.
        if (selectedDebtIds.isEmpty()) {
            selectedGroup = ""
        }
    }

    private fun ProfileDebtsViewModel.getUpdatedViewModel(): ProfileDebtsViewModel {
        // Flags are recomputed for every debt because one toggle changes the rule for the others.
        // Selecting a debt in "d1-e1" disables all debts in "d2-e1", and deselecting it enables
        // them again.
        val groups = groups.map { group ->
            if (group.debts.isEmpty()) {
                group
            } else {
                group.copy(debts = group.debts.map {
                    val isEnabled = isDebtEnabled(it.depositId, it.entityId, it.hook)
                    it.copy(isSelected = isEnabled && isDebtSelected(it.id), isEnabled = isEnabled)
                })
            }
        }
        return copy(
                groups = groups,
                selectedPaymentAmount = groups.getSelectedPaymentAmount()
        )
    }

    private fun isDebtEnabled(depositId: String, entityId: String, hook: HookDto): Boolean {
        val groupId = getGroupId(depositId, entityId)
        // For example, with payments on, an empty hook and selectedGroup "d1-e1", a debt keyed
        // "d1-e2" is disabled until the selection is emptied.
        return isPaymentsEnabled && hook.isEmpty() && (selectedDebtIds.isEmpty() || selectedGroup == groupId)
    }

    override fun selectDepositReplenishment(depositId: String) {
        // A blank id has no deposit to replenish, so nothing is stored or opened.
        if (depositId.isBlank()) {
            return
        }
        // The args are stored first and the view navigates with the key that putArgs returns.
        argsStorage.putArgs(DepositReplenishmentArgs(customerId, depositId))
                .handleThreads()
                .doOnNext { view?.navigateToDepositReplenishment(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun selectPaymentDebts() {
        modelSubject.first()
                .map { model ->
                    val selectedDebts = model.getSelectedDebts()
                    // An empty selection maps to EMPTY, which the filter below drops, so no
                    // payment screen opens. Otherwise the amount is the sum of the selected debts'
                    // costs.
                    when {
                        selectedDebts.isEmpty() -> PaymentFormArgsDto.EMPTY
                        else -> PaymentFormArgsDto(
                                clubId = model.clubId,
                                flow = "debt",
                                objectIds = selectedDebts.map { it.id },
                                amount = selectedDebts.sumByDouble { it.cost.toDouble() },
                                customerId = customerId,
                                resultKey = paymentResultKey)
                    }
                }
                .filter(PaymentFormArgsDto::isNotEmpty)
                .flatMap { argsDto -> argsStorage.putArgs(argsDto) }
                .handleThreads()
                .doOnNext { key -> runViewAction { view?.navigateToPayment(key) } }
                .subscribe(PresenterRxObserver())
    }

    private fun ProfileDebtsViewModel.getSelectedDebts(): List<ProfileDebtsViewModel.Debt> {
        return groups
                .flatMap { it.debts }
                .filter { it.isSelected }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops model delivery to the detached view and stops listening for payment results under
        // the shared key.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(paymentResultKey)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce merges quick successive models, such as the loading flag followed by the
        // loaded data, into the last one. Because the source is a BehaviorSubject, a newly
        // attached view also receives the current model.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model -> view?.onDataChanged(model) }

        resultStorage.subscribe(ResultStorage.Handler(
                paymentResultKey, ::handlePaymentResult))
    }

    private fun handlePaymentResult(dto: ResultDto<Any>) {
        // Failed payments leave the selection as it is.
        if (!dto.isSuccess) {
            return
        }
        // After a successful payment the selection is cleared, so the next model built from these
        // fields has no debts selected and every group is enabled.
        selectedDebtIds.clear()
        selectedGroup = ""
        Observable.just(true)
                .handleThreads()
                .doOnNext { runViewAction { view?.debtRepaidSuccessful() } }
                .subscribe(SimpleRxSubscriber())
    }
}
