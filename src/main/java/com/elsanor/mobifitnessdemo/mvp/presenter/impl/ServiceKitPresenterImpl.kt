/*
 * Drives the detail screen for one purchased service kit. loadData reads the stored
 * ServiceDetailsArgs for paramId, fetches the active service and the customer's default club, and
 * pushes a ServiceDetailsViewModel into modelSubject. An attached view receives debounced model
 * updates. User actions either call PurchaseLogic with the customerId and serviceId from args, or
 * read the latest model with first(), store new args in ArgsStorage and navigate with the returned
 * key. Two result keys link the renewal and shopping screens back to handlers that are registered
 * only while a view is attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.RecurrentSettings
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GuestVisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.VisitHistoryArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel
import com.elsanor.mobifitnessdemo.utils.toTimeZone

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ServiceKitPresenterImpl(
        accountLogic: AccountLogic,
        private val purchaseLogic: PurchaseLogic,
        private val clubLogic: ClubLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val resultStorage: ResultStorage,
        private val pinnableInfoSender: PinnableInfoSender) :
        BaseBlockingPresenter<ServiceKitView>(accountLogic), ServiceKitPresenter {

    /**
     * Exists only between onViewAttached and onViewDetached, and feeds model updates to the
     * current view.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Key used to look up the screen's args in ArgsStorage; it starts empty until setData is
     * called.
     */
    private var paramId: String = ""
    /**
     * Replaced on every load; cancelFreeze, activate and selectRenewCard read customerId and
     * serviceId from it, so before a load they get the default values.
     */
    private var args: ServiceDetailsArgs = ServiceDetailsArgs()
    /**
     * Seeded with an empty model so first() in the select actions always emits at once, and a
     * newly attached view gets the latest model.
     */
    private val modelSubject = BehaviorSubject.create<ServiceDetailsViewModel>()
            .apply { onNext(ServiceDetailsViewModel()) }

    /**
     * These keys are placed in the args handed to the renewal and shopping screens, and the
     * handlers in onViewAttached listen on the same keys.
     */
    private val renewCardResultKey = "profile-service-renew-card"
    private val paymentResultKey = "profile-service-payment"

    override fun setData(paramId: String) {
        // State is reset only when a different paramId arrives, so another service's data is not
        // shown while loading; the same id keeps its model but is still reloaded.
        if (this.paramId != paramId)
            // The apply block only touches presenter fields; the assignment to paramId happens
            // after the block has run.
            this.paramId = paramId.apply {
                args = ServiceDetailsArgs()
                modelSubject.onNext(ServiceDetailsViewModel())
            }
        loadData()
    }

    private fun loadData() {
        // doOnNext stores the args before flatMap uses them, so updateModel later reads the new
        // customerId.
        argsStorage.getArgs(paramId, ServiceDetailsArgs())
                .doOnNext { argsValue ->
                    args = argsValue
                    putCustomerInfo()
                }
                .flatMap {
                    // zipWith pairs the kit with the club, and the combiner emits true once the
                    // model is pushed; a non-numeric defaultClubId becomes null through
                    // toLongOrNull.
                    purchaseLogic.getActiveServiceById(it.customerId, it.serviceId).zipWith(
                            accountLogic.getSettingsDbFirst(it.customerId)
                                    .flatMap { clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull()) },
                            loadDataCombiner())
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Pins the customer only when an id is present, so default or blank args pin nothing.
     */
    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
        }
    }

    /**
     * Returned as a function value so zipWith can use it as its combiner.
     */
    private fun loadDataCombiner() = { kit: ServiceKit, club: Club ->
        updateModel(kit, club)
    }

    /**
     * All kit dates are converted to the club's time zone; the Boolean result is only the emitted
     * value of the load chain.
     */
    private fun updateModel(kit: ServiceKit, club: Club): Boolean {
        val dtz = club.dateTimeZone
        // A missing recurrentSettings gives a null status, which falls to else, so the flag is
        // true; only None and Cancelled make it false.
        val recurrentNotCancelledAndNotNone = when (kit.recurrentSettings?.status) {
            RecurrentSettings.Status.None,
            RecurrentSettings.Status.Cancelled -> false
            else -> true
        }

        // The guest section is enabled when the kit has any guest visits or lists the GUEST_PASS
        // modifier; an included service with a null amount is shown as -1.
        modelSubject.onNext(
                ServiceDetailsViewModel(
                        kit.id,
                        args.customerId,
                        kit.type,
                        kit.title,
                        kit.priceType,
                        kit.status,
                        kit.status == ActiveService.ServiceStatus.ACTIVE,
                        kit.leftActiveDays,
                        kit.kitStartDate?.toTimeZone(dtz),
                        kit.kitEndDate?.toTimeZone(dtz),
                        kit.currentStatusStartAt?.toTimeZone(dtz),
                        kit.currentStatusEndAt?.toTimeZone(dtz),
                        club.prolongationAction ?: "",
                        isProlongAvailable(kit),
                        isBuyAvailable(kit),
                        kit.isActivationEnabled,
                        kit.totalGuestVisit > 0 || kit.availableModifiers.contains(ServiceModifierType.GUEST_PASS.id),
                        kit.balanceGuestVisit,
                        kit.totalGuestVisit,
                        kit.includedServices.map {
                            ServiceDetailsViewModel.SingleServicePreview(
                                    it.id,
                                    it.title,
                                    it.amount ?: -1,
                                    it.countReserves)
                        },
                        kit.recurrent,
                        buildFreezeDetails(kit),
                        kit.recurrentSettings?.canBeCanceled ?: false,
                        recurrentNotCancelledAndNotNone
                )
        )

        return true
    }

    private fun buildFreezeDetails(kit: ServiceKit): ServiceKit.FreezeDetails {
        val serviceAllowsFreeze = kit.availableModifiers.contains(ServiceModifierType.FREEZE.id)
        val loyaltySettingsAllowsFreeze = franchisePrefs.isCardSuspensionAllowed

        // Freeze details are built when the service itself lists the FREEZE modifier. They are
        // also built when the franchise allows suspension, at least one freeze remains, and the
        // kit is a MEMBERSHIP or PACKAGE. Any other kit gets FreezeDetails marked hidden.
        if (serviceAllowsFreeze || (loyaltySettingsAllowsFreeze && kit.freezeAllowedTotal > 0 && (kit.type == ActiveService.ServiceType.MEMBERSHIP || kit.type == ActiveService.ServiceType.PACKAGE))) {
            val startDate = kit.kitStartDate
            val endDate = kit.kitEndDate
            // Active means the start has passed, the end is missing or still ahead, and the status
            // is ACTIVE.
            val isServiceActive = startDate != null
                    && startDate.isBeforeNow
                    && (endDate == null || endDate.isAfterNow)
                    && kit.status == ActiveService.ServiceStatus.ACTIVE
            // Scheduling is offered when the service has the FREEZE modifier, even if the kit
            // itself disallows future freezes.
            val isFutureFreezeAllowed = serviceAllowsFreeze || kit.isFutureFreezesAllowed
            // Example: franchise allows suspension, freezeAllowedTotal 3, future freezes not
            // allowed, kit active gives showFreezeAlways true; if future freezes are allowed it is
            // false.
            val showFreeze = loyaltySettingsAllowsFreeze
                    && kit.freezeAllowedTotal > 0
                    && !kit.isFutureFreezesAllowed
                    && isServiceActive
            // showFreeze stays true for a frozen kit even with no freezes left, so the frozen
            // state can still be shown.
            return ServiceKit.FreezeDetails(
                    checked = kit.status == ActiveService.ServiceStatus.FROZEN,
                    showFreeze = kit.freezeAllowedTotal > 0 || kit.status == ActiveService.ServiceStatus.FROZEN,
                    showScheduleFreeze = isFutureFreezeAllowed,
                    showFreezeAlways = showFreeze,
                    isActive = kit.status == ActiveService.ServiceStatus.FROZEN,
                    freezeAllowedTotal = kit.freezeAllowedTotal,
                    freezeAllowed = kit.freezeAllowed,
                    freezeMinimum = kit.freezeMinimum)
        } else {
            // Every other flag keeps the default of FreezeDetails.
            return ServiceKit.FreezeDetails(isHidden = true)
        }
    }

    /**
     * Only active memberships can be prolonged, and only when the franchise allows it.
     */
    private fun isProlongAvailable(kit: ServiceKit): Boolean =
            franchisePrefs.isCardProlongationAllowed
                    && kit.type == ActiveService.ServiceType.MEMBERSHIP
                    && kit.status == ActiveService.ServiceStatus.ACTIVE

    /**
     * Packages can be bought regardless of status, but only when prolongation and payments are
     * both enabled.
     */
    private fun isBuyAvailable(kit: ServiceKit): Boolean =
            kit.type == ActiveService.ServiceType.PACKAGE
                    && franchisePrefs.isCardProlongationAllowed
                    && franchisePrefs.features.isPaymentsEnabled

    /**
     * The busy flag is set on subscribe and cleared on unsubscribe; the model is not reloaded
     * here.
     */
    override fun cancelFreeze() {
        purchaseLogic.cancelFreeze(args.customerId, args.serviceId)
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(success: Boolean) {
                        runViewAction { view?.onCancelFreezeSuccess() }
                    }
                })
    }

    override fun showRateDialog() {
        view?.showRateDialog()
    }

    /**
     * Data is reloaded after every emission, but the success callback runs only for a true result.
     */
    override fun activate() {
        purchaseLogic.activate(args.customerId, args.serviceId)
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext {
                    loadData()
                    if (it) {
                        runViewAction {
                            view?.onActivateSuccess()
                        }
                    }
                }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Takes the current model; an id that is not among leftServices ends the chain with a
     * MobiException, so no navigation happens.
     */
    override fun selectServiceVisitHistory(serviceId: String) {
        modelSubject.first()
                .map { data ->
                    val currentService = data.leftServices.firstOrNull { it.id == serviceId }
                            ?: throw MobiException(MobiException.INTERNAL, "Sub service $serviceId not found")
                    VisitHistoryArgs(data.customerId, currentService.id, currentService.title)
                }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext { view?.navigateToServiceVisitHistory(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Uses the kit's own id and title, so guest history covers the whole kit.
     */
    override fun selectGuestVisitHistory() {
        modelSubject.first()
                .map { data ->
                    GuestVisitHistoryArgs(data.customerId, data.id, data.title)
                }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext { view?.navigateToGuestVisitHistory(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * When scheduled freezes are not shown, the filter drops the model and nothing navigates.
     */
    override fun selectFutureFreeze() {
        modelSubject.first()
                .filter(futureFreezeFilter())
                .map { data ->
                    ServiceFreezingsArgs(data.customerId, data.id)
                }
                .flatMap { argsStorage.putArgs(it) }
                .handleThreads()
                .doOnNext { view?.navigateToFutureFreeze(it) }
                .subscribe(PresenterRxObserver())
    }

    private fun futureFreezeFilter() = { data: ServiceDetailsViewModel ->
        data.freezeDetails.showScheduleFreeze
    }

    /**
     * PACKAGE kits or a club action of "shop" go to shopping, anything else goes to card renewal.
     * For example, a MEMBERSHIP with an empty action goes to renewal. The chosen Runnable is run
     * through runViewAction.
     */
    override fun selectProlong() {
        modelSubject.first()
                .filter(prolongFilter())
                .flatMap { data ->
                    if (data.type == ActiveService.ServiceType.PACKAGE || data.prolongationAction == "shop") {
                        selectShopping(data)
                    } else {
                        selectRenewCard()
                    }
                }
                .handleThreads()
                .doOnNext { runViewAction(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * Same flags as the screen's prolong and buy options, so a hidden option does nothing.
     */
    private fun prolongFilter() = { data: ServiceDetailsViewModel ->
        data.isProlongAvailable || data.isBuyAvailable
    }

    /**
     * Passes renewCardResultKey so the renewal screen's result reaches renewCardResultHandler.
     */
    private fun selectRenewCard() =
            argsStorage.putArgs(ProfileOldProlongateArgs(args.customerId, renewCardResultKey))
                    .map { argsKey -> Runnable { view?.navigateToRenewCard(argsKey) } }

    /**
     * prolongServiceId is set only when the kit can be prolonged; for a buy-only package it is
     * null. The result comes back under paymentResultKey.
     */
    private fun selectShopping(data: ServiceDetailsViewModel) =
            argsStorage.putArgs(ShoppingArgs(
                    prolongServiceId = if (data.isProlongAvailable) data.id else null,
                    finishWhenSuccess = true,
                    customerId = data.customerId,
                    resultKey = paymentResultKey))
                    .map { argsKey -> Runnable { view?.navigateToShopping(argsKey) } }

    /**
     * Drops the model subscription and both result handlers, so results that arrive while detached
     * are not handled here.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(renewCardResultKey)
        resultStorage.unsubscribe(paymentResultKey)
    }

    /**
     * The 50 ms debounce collapses quick successive models. For example, the reset model from
     * setData followed soon by the loaded one reaches the view only as the loaded model.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
        resultStorage.subscribe(ResultStorage.Handler(renewCardResultKey, renewCardResultHandler()))
        resultStorage.subscribe(ResultStorage.Handler(paymentResultKey, paymentResultHandler()))
    }

    /**
     * Failed results are ignored; a success is sent through handleThreads and runViewAction like
     * the other view calls.
     */
    private fun renewCardResultHandler(): (ResultDto<*>) -> Unit = { dto: ResultDto<*> ->
        if (dto.isSuccess) {
            Observable.just(true)
                    .handleThreads()
                    .doOnNext { runViewAction { view?.renewCardSuccessful() } }
                    .subscribe(PresenterRxObserver())
        }
    }

    /**
     * Mirrors the renewal handler for the shopping screen's result.
     */
    private fun paymentResultHandler(): (ResultDto<*>) -> Unit = { dto: ResultDto<*> ->
        if (dto.isSuccess) {
            Observable.just(true)
                    .handleThreads()
                    .doOnNext { runViewAction { view?.shoppingSuccessful() } }
                    .subscribe(PresenterRxObserver())
        }
    }
}
