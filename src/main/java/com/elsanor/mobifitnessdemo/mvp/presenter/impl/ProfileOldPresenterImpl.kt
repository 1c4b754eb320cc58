/*
 * Drives a profile screen by gathering account settings, phone mask, card barcode and document
 * availability into one view model, which is held in a BehaviorSubject and pushed to the attached
 * view. The subject outlives view attachment, so a view that attaches again gets the latest model
 * at once. The view subscription exists only between onViewAttached and onViewDetached. Save,
 * logout, account deletion and navigation each run their own Rx chain and report back through view
 * callbacks, wrapped in runViewAction in most places.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileOldPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val accountDocumentDataSource: AccountDocumentDataSource,
    private val clubPrefs: ClubPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage
) : BaseBlockingPresenter<ProfileOldView>(accountLogic), ProfileOldPresenter {
    /**
     * Non-null only while a view is attached; onViewAttached sets it and onViewDetached
     * unsubscribes and clears it.
     */
    private var modelSubscription: Subscription? = null
    private val customerId: String = ""
    /**
     * Starts with a default model, so a newly attached view receives a value even before loadData
     * has finished.
     */
    private val modelSubject = BehaviorSubject.create(ProfileOldViewModel())

    override fun onViewDetached() {
        super.onViewDetached()
        // Stops model delivery so that no onDataLoaded call reaches a detached view.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The debounce passes on only the last model from a burst. For example, the isLoading=true
        // update and the filled-in model, if they arrive within 50 ms of each other, reach the
        // view as a single onDataLoaded call.
        modelSubscription = modelSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData() {
        // The isLoading flag is set when the chain is subscribed and cleared when it is
        // unsubscribed, so it resets on completion and on error alike.
        loadAndUpdateViewModel()
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * zip waits for one item from each of the three sources before calling updateViewModel. The
     * model is therefore updated only once all three have emitted, and an error in any of them
     * fails the whole load. The map step then turns each completed update into true.
     */
    private fun loadAndUpdateViewModel(): Observable<Boolean> =
        accountLogic.getAccountSettings()
            .flatMap { acc ->
                Observable.zip(
                    countryLogic.getPhoneMaskForProfile(),
                    accountLogic.getCardBarcode(),
                    accountDocumentDataSource.hasDocuments(customerId)
                ) { mask, dto, hasDocuments -> updateViewModel(acc, mask, dto, hasDocuments) }
            }
            .map { true }

    fun updateViewModel(acc: AccountSettings, mask: PhoneMask, card: CardBarcodeDto, hasDocuments: Boolean) {
        // Builds the new model with copy from the current one. Fields that are not listed here,
        // such as isLoading, keep their current values.
        modelSubject.update { model ->
            model.copy(
                clubName = clubPrefs.title.orEmpty(),
                cardInfo = card,
                visitsCount = acc.balance.totalCredits.toInt(),
                statusText = acc.getCurrentStatusText(franchisePrefs.statuses),
                isSuspendAllowed = franchisePrefs.isCardSuspensionAllowed,
                isProlongateAllowed = franchisePrefs.isCardProlongationAllowed,
                hasDocuments = hasDocuments,
                isBonusesEnabled = franchisePrefs.features.isBonusesEnabled,
                customer = acc.customer.copy(),
                scheme = franchisePrefs.customerScheme,
                phoneMask = mask
            )
        }
    }

    /**
     * Saving is followed by a reload of the account settings. onSaveSuccess fires only when that
     * reload emits, not when the save alone succeeds.
     */
    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer)
            .flatMap { accountLogic.getAccountSettings() }
            .handleThreads()
            .doOnSubscribe { runViewAction { setExecutingRequest(true) } }
            .doOnUnsubscribe { runViewAction { setExecutingRequest(false) } }
            .doOnNext { runViewAction { view?.onSaveSuccess() } }
            .subscribe(PresenterRxObserver())
    }

    override fun logout() {
        // The model is refreshed only after a successful logout. A false result is passed straight
        // through, so that onNext can report the failure.
        accountLogic.logout()
            .flatMap { if (it) loadAndUpdateViewModel() else Observable.just(it) }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onNext(it: Boolean) {
                    super.onNext(it)
                    runViewAction { if (it) view?.onLogoutSuccess() else view?.onLogoutFailure() }
                }

                // Errors are shown to the view as an ordinary logout failure, after the base
                // observer has handled them.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    runViewAction { view?.onLogoutFailure() }
                }
            })
    }

    override fun selectRenewCard() {
        // putArgs stores the arguments and emits a key, and the destination screen is given that
        // key rather than the arguments themselves.
        argsStorage.putArgs(ProfileOldProlongateArgs())
            .handleThreads()
            .doOnNext { key -> runViewAction { view?.navigateToRenewCard(key) } }
            .subscribe(PresenterRxObserver())
    }

    override fun selectDocuments() {
        argsStorage.putArgs(customerId)
            .handleThreads()
            .doOnNext { key -> runViewAction { view?.navigateToDocuments(key) } }
            .subscribe(PresenterRxObserver())
    }

    override fun deleteAccount() {
        // Logout runs only if the deletion reports success. onErrorReturn turns any error into
        // false, so the view always gets one of its two callbacks and onLogoutFailure covers both
        // failure and errors.
        accountLogic.deleteAccount()
            .flatMap { if (it) accountLogic.logout() else Observable.just(false) }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .onErrorReturn { false }
            .doOnNext { runViewAction { if (it) view?.onLogoutSuccess() else view?.onLogoutFailure() } }
            .subscribe(PresenterRxObserver())
    }
}
