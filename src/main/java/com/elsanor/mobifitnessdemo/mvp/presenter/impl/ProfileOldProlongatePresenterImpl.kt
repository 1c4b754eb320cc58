/*
 * Backs a card-renewal form. setData loads the stored arguments for an id, pins the customer id,
 * then loads that customer's account settings and their club's phone mask into a BehaviorSubject
 * that holds the view model. The setters for phone, name, card and country code read the latest
 * model and push an updated copy. While a view is attached, it receives these models debounced by
 * 100 ms. confirm sends the form from the current model, stores a success result under the
 * arguments' result key and finishes the view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ProfileOldProlongateArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldProlongatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileOldProlongateView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldProlongateViewModel
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ProfileOldProlongatePresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val formLogic: FormLogic,
    val franchisePrefs: FranchisePrefs,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<ProfileOldProlongateView>(accountLogic), ProfileOldProlongatePresenter {

    /**
     * Exists only while a view is attached; detach unsubscribes it so that models stop reaching a
     * detached view.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Holds the id last given to setData, so repeated calls with the same id do nothing.
     */
    private var paramId: String = ""
    private var args: ProfileOldProlongateArgs = ProfileOldProlongateArgs()
    /**
     * Seeded with EMPTY, so every first() in the setters and in confirm emits at once with the
     * latest model.
     */
    private val modelSubject = BehaviorSubject.create(ProfileOldProlongateViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Debouncing collapses bursts into one delivery, so an EMPTY reset followed within 100 ms
        // by the loaded model reaches the view only as the loaded model.
        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe({ model ->
                view?.onDataChanged(model)
            })

        loadData()
    }

    override fun setData(paramId: String) {
        if (this.paramId == paramId) return
        this.paramId = paramId
        // Clears the previous customer's data before the new arguments load.
        modelSubject.onNext(ProfileOldProlongateViewModel.EMPTY)

        // The order matters: the arguments must be stored before putCustomerInfo and loadData,
        // because both read args.customerId.
        prepareParams(paramId)
            .doOnNext { putCustomerInfo() }
            .flatMap { loadData() }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        return argsStorage.getArgs(paramId, ProfileOldProlongateArgs())
            .doOnNext { args = it }
            .map { true }
    }

    private fun putCustomerInfo() {
        if (args.customerId.isNotBlank())
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", args.customerId))
    }

    private fun loadData(): Observable<Boolean> {
        // Pairs each settings emission with the phone mask for its default club; every pair
        // updates the model and emits true.
        return accountLogic.getSettingsDbFirst(args.customerId)
            .flatMap { settings ->
                Observable.zip(
                    Observable.just(settings),
                    countryLogic.getPhoneMaskForClub(settings.defaultClubId)
                )
                { settings, mask ->
                    updateViewModel(settings, mask)
                }
            }
    }

    private fun updateViewModel(settings: AccountSettings, mask: PhoneMask): Boolean {
    val customer = settings.customer
        // copy replaces only the listed fields, and the rest of the current model is kept.
        modelSubject.update { model -> model.copy(
            name = settings.getLocalisedFullName(),
            card = customer.primaryCard,
            isCardEnabled = franchisePrefs.customerScheme.isCardEnabled,
            phone = customer.phone.takeIfNotBlank() ?: customer.additionalPhone,
            phoneMask = mask
        ) }
        return true
    }

    override fun setCountryCode(countryCode: String) {
        // A blank code leaves the current mask unchanged.
        if (countryCode.isBlank()) return

        countryLogic.getPhoneMask(countryCode)
            .doOnNext { mask ->
                modelSubject.update { model ->
                    model.copy(phoneMask = mask)
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun setPhone(phone: String) {
        // Takes a snapshot of the current model and writes only a real change. For example, "555 "
        // against a stored "555" is filtered out, and any accepted value is stored trimmed.
        modelSubject
            .first()
            .filter { model -> model.phone.trim() != phone.trim() }
            .doOnNext { model -> modelSubject.onNext(model.copy(phone = phone.trim())) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun setName(name: String) {
        modelSubject
            .first()
            .filter { model -> model.name.trim() != name.trim() }
            .doOnNext { model -> modelSubject.onNext(model.copy(name = name.trim())) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun setCard(card: String) {
        modelSubject
            .first()
            .filter { model -> model.isCardEnabled }
            .filter { model -> model.card.trim() != card.trim() }
            .doOnNext { model -> modelSubject.onNext(model.copy(card = card.trim())) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override fun confirm() {
        // Sends the model as it stands at the moment of confirm, together with the customer id
        // from the arguments.
        modelSubject
            .first()
            .flatMap { model ->
                formLogic.sendRenewCardForm(
                    cardId = model.card,
                    name = model.name,
                    phone = model.phone,
                    customerId = args.customerId
                )
            }
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .doOnCompleted {
                // The result is stored before the view finishes, so the caller can read it once
                // this screen closes.
                sendResult()
                runViewAction {
                    view?.finishWithSuccess()
                }
            }
            .subscribe(PresenterRxObserver())
    }

    private fun sendResult() {
        // Without a result key, nothing is stored.
        if (args.resultKey.isBlank()) return
        val result = ResultDto.success("success")
        resultStorage.putResult(args.resultKey, result)
    }

}
