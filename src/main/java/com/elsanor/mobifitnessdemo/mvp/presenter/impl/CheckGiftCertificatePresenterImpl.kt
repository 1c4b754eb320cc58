/*
 * Presenter for checking and activating a gift certificate for a customer. setData loads stored
 * arguments by key into customerId and profileScreenParamId and pins the customer info.
 * checkCertificate and activateCertificate call the certificate logic and write results into a
 * BehaviorSubject of view state. While a view is attached, it receives that state through a 50 ms
 * debounce. Errors with the three listed ApiErrorType values are shown as a dialog, and any other
 * error is rethrown to the observer.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GiftCertificateParamsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.CheckGiftCertificatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CheckGiftCertificateViewState

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class CheckGiftCertificatePresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val countryLogic: CountryLogic,
        private val giftCertificateLogic: GiftCertificateLogic,
        private val clubPrefs: ClubPrefs,
        private val pinnableInfoSender: PinnableInfoSender,
        private val argsStorage: ArgsStorage
) : BaseAppPresenter<CheckGiftCertificateView>(accountLogic),
CheckGiftCertificatePresenter{
    /**
     * Exists only between onViewAttached and onViewDetached, so state is not pushed to a detached
     * view.
     */
    private var viewStateSubscription: Subscription? = null
    /**
     * Stays empty until setData loads arguments, and checks and activations send whatever value it
     * holds at that moment.
     */
    private var customerId = ""

    private var profileScreenParamId = ""
    private var paramId = ""

    /**
     * Seeded with a default state, so .value is never null for activateCertificate, and a view
     * that attaches later still gets the latest state replayed.
     */
    private val viewStateSubject = BehaviorSubject.create<CheckGiftCertificateViewState>(CheckGiftCertificateViewState())

    override fun onViewAttached() {
        super.onViewAttached()

        //if data was changed only once in a fraction of second - ok, apply it, don't rerender views two times
        viewStateSubscription = viewStateSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    view?.onDataLoaded(it)
                }

        // The customer may have been loaded while no view was attached, so the pin is sent again
        // on every attach.
        putCustomerInfo()
    }

    override fun onViewDetached() {
        super.onViewDetached()

        viewStateSubscription?.unsubscribe()
        viewStateSubscription = null
    }

    override fun setData(paramId: String) {
        if(this.paramId != paramId) {
            this.paramId = paramId
        }

        prepareParams(paramId)
                .doOnNext {
                    putCustomerInfo()
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        this.paramId = paramId
        // Each emitted argument object overwrites both ids, and the stream is mapped to true so
        // the caller sees only that loading finished.
        return argsStorage.getArgs(paramId, GiftCertificateParamsArgs())
                .doOnNext {
                    profileScreenParamId = it.profileScreenParamId
                    customerId = it.customerId
                    putCustomerInfo()
                }
                .map { true }
    }

    private fun putCustomerInfo() {
        // Skips both the initial empty value and whitespace-only ids, so nothing is pinned before
        // arguments load.
        if(!customerId.isBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    override fun checkCertificate(code: String) {
        val moneyCurrencySignObs = countryLogic.getMoneyFormatForClub(clubPrefs.id.toString())
        // zip emits only after both sources emit, pairing the certificate with the club's currency
        // sign; an error from either source goes to onErrorResumeNext.
        Observable.zip(moneyCurrencySignObs, giftCertificateLogic.checkCertificate(code, customerId)) { s, certificate ->
            Pair(certificate, s.currencySign)
        }
                .doOnSubscribe {
                    // The loading flag is raised on subscription, before either request answers.
                    viewStateSubject.update {
                        copy(isLoading = true)
                    }
                }
                .doOnNext {
                    val (certificate, currencySign) = it
                    // Stores the checked code so a later activateCertificate can read it back from
                    // the state.
                    updateViewState(certificate, code, currencySign, false)
                    view?.showBottomSheet(certificate, currencySign)
                }
                .onErrorResumeNext {
                    //check if current exception was handled
                    if(!handleErrors(it)) {
                        //current exception wasn't handled
                        throw it
                    }
                    // A handled error becomes an empty completion, so the observer sees no error
                    // and doOnTerminate still clears the loading flag.
                    Observable.empty()
                }
                .doOnTerminate {
                    viewStateSubject.update {
                        copy(isLoading = false)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Replaces these four fields together and keeps the rest of the current state.
     */
    fun updateViewState(certificate: GiftCertificate?, code: String, currencySign: String, isLoading: Boolean) {
        viewStateSubject.update {
            copy(currentCertificateCode = code, giftCertificate = certificate, currencySign = currencySign, isLoading = isLoading)
        }
    }

    override fun activateCertificate(doOnError: () -> Unit) {
        // Uses the code from the last successful check, which is empty after clearData.
        giftCertificateLogic.activateCertificate(viewStateSubject.value.currentCertificateCode, customerId)
                .doOnNext {
                    if(it) {
                        // Falls back to NONE when the certificate was already cleared from the
                        // state.
                        val certificateType = viewStateSubject.value.giftCertificate?.type ?: CertificateType.NONE
                        view?.showSuccessView(certificateType, profileScreenParamId)
                    }
                }
                .onErrorReturn {
                    // Runs for every error before it is classified, including errors that are
                    // later rethrown.
                    doOnError()
                    if(!handleErrors(it)) {
                        //current exception wasn't handled
                        throw it
                    }
                    // A handled error is emitted as false, so no success view is shown.
                    false
                }
                .doOnTerminate {
                    // Runs on success and on failure, clearing the certificate but keeping the
                    // code.
                    viewStateSubject.update {
                        copy(giftCertificate = null, isLoading = false)
                    }
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * Leaves isLoading and currencySign as they are.
     */
    override fun clearData() {
        viewStateSubject.update {
            copy(currentCertificateCode = "", giftCertificate = null)
        }
    }

    private fun handleErrors(e: Throwable): Boolean {
        // Any throwable that is not an ApiException is reported as not handled, as are
        // ApiException types outside the listed codes.
        with(e as? ApiException ?: return false) {
            when (errorType) {
                ApiErrorType.CERTIFICATE_ATTEMPTS_EXCEEDED,
                ApiErrorType.WRONG_FRANCHISE_CODE,

                ApiErrorType.EXTERNAL_SERVICE_ISSUE -> {
                    // A null exception message becomes an empty dialog text.
                    view?.showErrorDialog(message.orEmpty())
                    return true
                }
                else -> {}
            }
        }

        return false
    }
}
