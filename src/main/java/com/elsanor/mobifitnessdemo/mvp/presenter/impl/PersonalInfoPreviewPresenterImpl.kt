/*
 * Builds a personal-info preview: it reads account settings, asks whether the default club has an
 * integration and, only if it does, loads a money format, a regular deposit and primary services,
 * then folds them into a view model. The model sits in a BehaviorSubject that outlives the view,
 * so attaching the view subscribes to it and detaching drops that subscription. The select methods
 * store navigation args through ArgsStorage and pass what it emits to the view's navigate calls.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.NomenclatureHelper
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.DepositDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalInfoPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel
import okhttp3.internal.toLongOrDefault
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PersonalInfoPreviewPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val depositLogic: DepositLogic,
    private val purchaseLogic: PurchaseLogic,
    private val countryLogic: CountryLogic,
    private val clubLogic: ClubLogic,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<PersonalInfoPreviewView>(accountLogic), PersonalInfoPreviewPresenter {

    /**
     * Non-null only between onViewAttached and onViewDetached.
     */
    private var modelSubscription: Subscription? = null
    /**
     * Because a BehaviorSubject replays its latest value, a view that attaches after loading still
     * gets the current model. A view that attaches before loading gets EMPTY.
     */
    private val modelSubject: BehaviorSubject<PersonalInfoPreviewViewModel> =
        BehaviorSubject.create(PersonalInfoPreviewViewModel.EMPTY)

    /**
     * The fields below are written by the loaders and read by updateViewModel and the select
     * methods. They keep their defaults until loadData finishes.
     */
    private var moneyFormat: MoneyFormat? = null
    private var account: AccountSettings = AccountSettings.newInstance()
    private var deposit: AccountDeposit? = null
    private var membershipService: ActiveService? = null
    private var packageService: ActiveService? = null
    private var hasIntegration: Boolean = false

    private val customerId: String = ""

    override fun onViewDetached() {
        super.onViewDetached()
        // Unsubscribing stops model delivery to a detached view. The subject keeps its state, so
        // the next attach replays it.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe {
                view?.onDataLoaded(it)
            }
    }

    override fun loadData() {
        accountLogic.getSettingsDbFirst(customerId)
            .doOnNext { account = it }
            .flatMap { clubLogic.hasIntegration(it.defaultClubId.toLongOrDefault(0)) }
            .flatMap {
                hasIntegration = it
                when {
                    // Without an integration nothing else is loaded, and the model shows the
                    // fields as they stand with isVisible false.
                    !hasIntegration -> Observable.just(false)
                    else -> Observable.zip(
                        loadMoneyFormat(), loadDeposits(), loadServices(), {_ , _, _ -> })
                }
            }
            .doOnNext { updateViewModel() }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun loadMoneyFormat(): Observable<Boolean> {
        // This reads the settings again, independently of the call in loadData, to get the club
        // for the money format.
        return accountLogic.getSettingsDbFirst()
            .flatMap { countryLogic.getMoneyFormatForClub(it.defaultClubId) }
            .map {
                moneyFormat = it
                return@map true
            }
    }

    private fun loadDeposits(): Observable<Boolean> {
        return depositLogic.getAccountDeposits()
            .map { list -> list.filter { it.type == "regular" } }
            .map {
                deposit = it.firstOrNull()
                return@map it.isNotEmpty()
            }
    }

    private fun loadServices(): Observable<Boolean> {
        return purchaseLogic.getAllServices()
            .map { list ->
                membershipService = NomenclatureHelper.getPrimaryMembershipService(list)
                packageService = NomenclatureHelper.getPrimaryPackageService(list)
                // It emits true when at least one primary service was found.
                return@map membershipService != null || packageService != null
            }
    }

    private fun updateViewModel() {
        // This copies the old model and replaces only these fields, so any other fields of the
        // model keep their values.
        modelSubject.update { old ->
            old.copy(
                moneyFormat = this@PersonalInfoPreviewPresenterImpl.moneyFormat,
                deposit = this@PersonalInfoPreviewPresenterImpl.deposit,
                membershipService = this@PersonalInfoPreviewPresenterImpl.membershipService,
                packageService = this@PersonalInfoPreviewPresenterImpl.packageService,
                isVisible = hasIntegration
            )
        }
    }

    override fun selectProfile() {
        argsStorage.putArgs(customerId)
            .handleThreads()
            .doOnNext { view?.navigateToProfile(it) }
            .subscribe(PresenterRxObserver())
    }

    override fun selectDeposit() {
        // Does nothing until loadDeposits has set a deposit.
        deposit?.let {
            val args = DepositDetailsArgs(
                customerId = customerId,
                depositId = it.id,
                depositName = it.name,
                isBonus = it.type == "bonus"
            )

            argsStorage.putArgs(args)
                .handleThreads()
                .doOnNext { view?.navigateToDeposit(it) }
                .subscribe(PresenterRxObserver())
        }
    }

    override fun selectService(serviceId: String) {
        // The id is looked up only among the two shown services. An id matching neither, or both
        // services being null, leads to no navigation.
        listOfNotNull(membershipService, packageService)
            .firstOrNull { it.id == serviceId }
            ?.let {
                val args = ServiceDetailsArgs(
                    customerId = customerId,
                    serviceId = it.id,
                    serviceType = it.type.name
                )

                argsStorage.putArgs(args)
                    .handleThreads()
                    .doOnNext { view?.navigateToService(it) }
                    .subscribe(PresenterRxObserver())
            }
    }

}
