/*
 * Loads a customer's account settings and turns them into a barcode screen state, which is held in
 * a BehaviorSubject and shown by the attached view on the main thread. When the customer has a
 * temporary pass, the club pass is fetched too and combined with the settings. loadData cancels
 * any earlier load and toggles one of two loading flags around the request. createViewState picks
 * the code to encode and the number to display from the matching customer card or the pass.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BarcodePresenter
import com.elsanor.mobifitnessdemo.mvp.view.BarcodeView
import com.elsanor.mobifitnessdemo.mvp.viewstate.BarcodeViewState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class BarcodePresenterImpl @Inject constructor(accountLogic: AccountLogic) : BaseAppPresenter<BarcodeView>(accountLogic), BarcodePresenter {

    /**
     * Keeps only the latest state, so a view attaching later receives it at once.
     */
    private val viewSubject = BehaviorSubject.create(BarcodeViewState())
    private var viewSubjectSub: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // If the view falls behind, intermediate states are dropped and only the newest is
        // delivered.
        viewSubjectSub = viewSubject.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{viewStateListener -> view?.onDataLoaded(viewStateListener)}
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Resets to the default state so a later attach does not replay stale data.
        viewSubject.onNext(BarcodeViewState())
        viewSubjectSub?.unsubscribe()
        viewSubjectSub = null
    }

    private var subscription: Subscription? = null


    override fun loadData(barcode: String, isPass: Boolean, customerId: String, barcodeUpdateLoading: Boolean) {
        // Cancels the previous request so an older result cannot overwrite the newer one.
        subscription?.unsubscribe()
        val accountSettingsObservable = accountLogic.getAccountSettings(customerId = customerId)
        val observable = accountSettingsObservable.flatMap { settings: AccountSettings ->
            if (settings.customer.temporaryPass) {
                val clubPassObservable = accountLogic.getClubPass(customerId)
                val accountSettingsObservable = Observable.just(settings)
                // Each club pass emission yields a new state built with the same settings.
                Observable.combineLatest(clubPassObservable, accountSettingsObservable) { clubPass, accountSettings ->
                    return@combineLatest createViewState(clubPass, accountSettings, barcode, isPass)
                }
            } else {
                return@flatMap Observable.just(createViewState(null, settings, barcode, isPass))
            }
        }.doOnNext {
            updateViewState(it)
            // Clears the flag on the first result; doOnTerminate clears it again on completion or
            // error.
            updateLoadingState(barcodeUpdateLoading, isLoading = false)
        }.doOnSubscribe {
            updateLoadingState(barcodeUpdateLoading, isLoading = true)
        }.doOnTerminate {
            updateLoadingState(barcodeUpdateLoading, isLoading = false)
        }
        subscription = observable.handleThreads().subscribe(PresenterRxObserver())
    }
    /**
     * With barcodeUpdateLoading true, only the barcodeUpdateLoading flag changes; otherwise
     * isLoading changes.
     */
    private fun updateLoadingState(barcodeUpdateLoading: Boolean, isLoading: Boolean){
        viewSubject.update { viewState ->
            if(barcodeUpdateLoading) viewState.copy(barcodeUpdateLoading = isLoading) else viewState.copy(isLoading = isLoading)
        }
    }

    internal fun createViewState(pass: ClubPass?, settings: AccountSettings, barcode: String, barcodeType: Boolean) : BarcodeViewState {
        val customerCards = settings.customer.customerCards
        // The barcode may match a card's factoryCard (rfid) or its card number (oldBarcode).
        val rfid = customerCards.firstOrNull { card -> card.factoryCard == barcode }
        val oldBarcode = customerCards.firstOrNull { card -> card.card == barcode }

        // A pass wins only when barcodeType is true; e.g. barcode "F1" matching factoryCard "F1"
        // without a pass gives code "F1", and no match at all gives "".
        val card = when {
            barcodeType && pass != null -> pass.code ?: ""
            rfid != null -> rfid.factoryCard
            oldBarcode != null -> oldBarcode.card
            else -> ""
        }

        val barcodePass = when {
            // Shows the card number, or falls back to factoryCard when it is empty, e.g. card ""
            // and factoryCard "F1" shows "F1".
            rfid != null -> rfid.card.ifEmpty { rfid.factoryCard }
            oldBarcode != null -> oldBarcode.card
            else -> ""
        }

        return BarcodeViewState(
                code = card,
                cardNumberForDisplay = barcodePass,
                validUntil = pass?.validUntil ?: "",
                username = settings.getLocalisedFullName(),
                isPass = barcodeType,
                passType = pass?.type ?: ClubPass.QRCodeType.DEFAULT
        )
    }

    private fun updateViewState(viewState: BarcodeViewState) {
        // Replaces the whole state, including both loading flags, which are then reset by
        // doOnNext.
        viewSubject.update { viewState }
    }

}
