/*
 * Builds the account preview screen's view model from the customer's purchased services, and
 * routes taps to the details, shopping or freezing screens. loadData fetches all services and
 * resolves the primary membership and the eligible workout packages side by side with zip. It then
 * pushes the combined model into a BehaviorSubject. While a view is attached, that subject is
 * debounced and delivered to it; models arriving while detached are kept as the subject's latest
 * value. The select methods read that value once, store navigation arguments in ArgsStorage and
 * then call the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaAccountPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FitnessManiaAccountPreviewViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class FitnessManiaAccountPreviewPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<FitnessManiaAccountPreviewView>(accountLogic),
    FitnessManiaAccountPreviewPresenter {

    /**
     * Set only while a view is attached; onViewDetached unsubscribes and clears it, so the view
     * stops receiving models.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Seeded with EMPTY, so first() in the select methods always has a value to read, even before
     * any load completes.
     */
    private val modelSubject = BehaviorSubject
        .create<FitnessManiaAccountPreviewViewModel>(FitnessManiaAccountPreviewViewModel.EMPTY)
    private val customerId = ""

    companion object {
        /**
         * Allowed typeService values for a workout kit's included services; filterServiceKit also
         * accepts a blank or null type.
         */
        private val scheduleItemTypes = arrayOf("personal", "group", "rental")
        private val serviceTypes = arrayOf(ActiveService.ServiceType.PACKAGE)
        /**
         * Only packages in one of these two statuses pass filterService.
         */
        private val serviceStatues = arrayOf(ActiveService.ServiceStatus.ACTIVE, ActiveService.ServiceStatus.FROZEN)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce collapses bursts of models into the last one, and BehaviorSubject
        // replays its current value, so a reattached view gets the latest model at once.
        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    /**
     * zip waits for one value from each side; both sides turn lookup errors into empty results, so
     * a failing lookup still yields a model.
     */
    override fun loadData() {
        purchaseLogic.getAllServices()
            .flatMap { services ->
                Observable.zip(
                    getMainService(services),
                    getWorkoutServices(services),
                    { mainService, workoutServices ->
                        createViewModel(mainService, workoutServices)
                    }
                )
            }
            .doOnNext { modelSubject.onNext(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * No primary membership gives ServiceKit.EMPTY instead of an error, which keeps zip able to
     * fire.
     */
    private fun getMainService(services: List<ActiveService>): Observable<ServiceKit> {
        val id = NomenclatureHelper.getPrimaryMembershipService(services)?.id
        return if (id == null) {
            Observable.just(ServiceKit.EMPTY)
        } else {
            purchaseLogic.getActiveServiceById(serviceId = id).onErrorReturn { ServiceKit.EMPTY }
        }
    }

    /**
     * Each candidate is fetched on its own and merged, and a failed fetch becomes EMPTY before
     * going through filterServiceKit. toList emits once all fetches finish, giving an empty list
     * when nothing passes.
     */
    private fun getWorkoutServices(services: List<ActiveService>) = services.filter { filterService(it) }
        .map { purchaseLogic.getActiveServiceById(serviceId = it.id).onErrorReturn { ServiceKit.EMPTY } }
        .let { Observable.merge(it) }
        .filter { filterServiceKit(it) }
        .toList()
        .onErrorReturn { emptyList() }

    /**
     * Example: an ACTIVE PACKAGE with initialBalance 10 and balance 0 is dropped; a null balance
     * counts as 0, and a null endDate means no expiry.
     */
    private fun filterService(it: ActiveService) =
        it.id.isBlank().not()
                && serviceTypes.contains(it.type)
                && serviceStatues.contains(it.status)
                && it.initialBalance.toInt() > 0
                && (it.balance?.toFloat() ?: 0f) > 0f
                && (it.endDate == null || it.endDate.isAfterNow)

    /**
     * A kit passes only when every included service shares the first one's type (null read as ""),
     * that type is blank or a schedule type, and positive amounts sum above zero. Example: types
     * group and group with amounts 3 and 0 give balance 3 and pass; group and personal fail.
     */
    private fun filterServiceKit(it: ServiceKit): Boolean {
        return if (it.id.isBlank() || it.includedServices.isEmpty()){
            false
        } else {
            val names = it.includedServices.map { it.typeService ?: "" }
            val mainName = names.first()
            val servicesBalance = it.getServicesBalance()
            if (mainName != "" && !scheduleItemTypes.contains(mainName)) {
                false
            } else if (names.any { it != mainName }) {
                false
            } else {
                servicesBalance > 0
            }
        }
    }


    /**
     * Personal figures come from the best kit whose first service is "personal"; kit figures come
     * from the best kit whose first service has a null typeService, since getPrimary defaults to
     * null.
     */
    private fun createViewModel(mainService: ServiceKit, workoutServices: List<ServiceKit>): FitnessManiaAccountPreviewViewModel {
        val personalPrimary = workoutServices.getPrimary("personal")
        // Only an active personal kit is linked; balances are counted regardless of status
        val personalService = personalPrimary?.takeIf { it.status == ActiveService.ServiceStatus.ACTIVE }
        val personalBalance = personalPrimary?.takeServiceInitialBalance() ?: 0
        val personalServicesBalance = personalPrimary?.getServicesBalance() ?: 0
        val kitService = workoutServices.getPrimary()
        val kitServiceBalance = kitService?.takeServiceInitialBalance() ?: 0
        val kitServicesBalance = kitService?.getServicesBalance() ?: 0
        // Left counts are zeroed when the matching total is zero: an initial balance of 0 with
        // amount 5 shows 0 left. NO_TYPE falls back to MEMBERSHIP, and freezeAllowed is forced to
        // 0 when freezeAllowedTotal is not positive.
        return FitnessManiaAccountPreviewViewModel(
            serviceId = mainService.id,
            serviceType = mainService.type.takeIf { it != ActiveService.ServiceType.NO_TYPE } ?: ActiveService.ServiceType.MEMBERSHIP,
            totalActiveDays = mainService.totalActiveDays ?: 0,
            leftActiveDays = mainService.leftActiveDays ?: 0,
            freezeAllowedTotal = mainService.freezeAllowedTotal,
            freezeAllowed = if (mainService.freezeAllowedTotal > 0) mainService.freezeAllowed else 0,
            freezeMinimum = mainService.freezeMinimum,
            freezeAllowedStatus = mainService.isFreezeAllowed(),
            isFutureFreezesAllowed = mainService.isFutureFreezesAllowed,
            personalServiceId = personalService?.id ?: "",
            personalServiceType = personalService?.type ?: ActiveService.ServiceType.NO_TYPE,
            personalServiceTotal = personalBalance,
            personalServiceLeft = if (personalBalance > 0) personalServicesBalance else 0,
            kitServiceTotal = kitServiceBalance,
            kitServiceLeft = if (kitServiceBalance > 0) kitServicesBalance else 0
        )
    }

    /**
     * True only inside a kit period that has started and not ended, with freezes left both in
     * total and now, and with ACTIVE status; a null start date gives false.
     */
    private fun ServiceKit.isFreezeAllowed() =
        this.kitStartDate?.isBeforeNow == true
                && (this.kitEndDate == null || this.kitEndDate.isAfterNow)
                && this.freezeAllowedTotal > 0
                && this.freezeAllowed > 0
                && ActiveService.ServiceStatus.ACTIVE == this.status

    /**
     * Orders by status enum order, then by kitEndDate ascending; compareBy puts null end dates
     * first, so an undated kit wins among kits of equal status.
     */
    private fun List<ServiceKit>.getPrimary(typeService: String? = null) =
            this.filter { kit -> kit.includedServices.firstOrNull()?.typeService == typeService }
                    .sortedWith(compareBy({ it.status }, { it.kitEndDate }))
                    .firstOrNull()

    /**
     * Null or non-positive amounts are skipped, so a negative amount never lowers the total.
     */
    private fun ServiceKit.getServicesBalance() =
            this.includedServices
            .filter { it.amount?:0 > 0 }
            .sumBy { it.amount?:0 }

    /**
     * Same rule for initial balances after toInt(): only positive values are summed.
     */
    private fun ServiceKit.takeServiceInitialBalance() =
            this.includedServices
                    .filter { it.initialBalance.toInt() > 0 }
                    .sumBy { it.initialBalance.toInt() }

    /**
     * Reads the current model once; a blank serviceId means there is no main service, so nothing
     * is shown.
     */
    override fun selectMainService() {
        modelSubject.first()
                .filter { it.serviceId.isNotBlank() }
                .flatMap { selectServiceDetails(it.serviceId, it.serviceType) }
                .handleThreads()
                .doOnNext { runViewAction(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * With no linked personal kit, which happens when none is ACTIVE, it opens shopping with
     * personal training shown instead of details.
     */
    override fun selectPersonalService() {
        modelSubject.first()
                .flatMap {
                    if (it.personalServiceId.isBlank()) {
                        selectShopping()
                    } else {
                        selectServiceDetails(it.personalServiceId, it.personalServiceType)
                    }
                }.handleThreads()
                .doOnNext { runViewAction(it) }
                .subscribe(PresenterRxObserver())
    }

    /**
     * The value returned by putArgs is handed to the navigation call, and runViewAction runs that
     * call after handleThreads.
     */
    private fun selectServiceDetails(serviceId: String, serviceType: ActiveService.ServiceType): Observable<Runnable> =
            ServiceDetailsArgs(customerId, serviceId, serviceType.name)
                    .let { argsStorage.putArgs(it) }
                    .map { Runnable { view?.navigateToServiceDetails(it) } }

    private fun selectShopping(): Observable<Runnable> =
            ShoppingArgs(showPersonalTraining = true, customerId = customerId).let {
                argsStorage.putArgs(it)
                    .map { Runnable { view?.navigateToShopping(it) } }
            }


    /**
     * Does nothing when no main service is loaded; otherwise it stores freezing arguments for that
     * service and navigates with the stored result.
     */
    override fun selectFrosts() {
        modelSubject.first()
            .filter { it.serviceId.isNotBlank() }
            .map { ServiceFreezingsArgs(customerId, it.serviceId) }
            .flatMap { argsStorage.putArgs(it) }
            .handleThreads()
            .doOnNext { view?.navigateToFutureServiceFrosts(it) }
            .subscribe(PresenterRxObserver())
    }
}
