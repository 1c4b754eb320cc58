/*
 * Loads, edits and deletes a customer profile and pushes the resulting view model to the attached
 * view. setData looks up a customer id by paramId, loads that customer's account settings, checks
 * whether the customer is a relative of the current account, fetches the default club and merges
 * all of it into modelSubject. The view only gets models between attach and detach, and it always
 * gets the latest one when it re-attaches. saveData sends edits for the customerId stored by
 * setData, so setData must have delivered an id first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewEditView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewEditViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ProfileNewEditPresenterImpl constructor(
        accountLogic: AccountLogic,
        private val clubLogic: ClubLogic,
        private val franchisePrefs: FranchisePrefs,
        private val argsStorage: ArgsStorage,
        private val pinnableInfoSender: PinnableInfoSender)
    : BaseBlockingPresenter<ProfileNewEditView>(accountLogic), ProfileNewEditPresenter {

    private var modelSubscription: Subscription? = null
    private var paramId: String = ""
    private var customerId: String = ""
    /**
     * Holds the latest model, so a view that attaches later gets the current state at once instead
     * of waiting for a reload.
     */
    private val modelSubject = BehaviorSubject.create<ProfileNewEditViewModel>(ProfileNewEditViewModel.EMPTY)

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce only passes on the last model of a burst; for example, an
        // isLoading=true update followed 20 ms later by loaded data reaches the view once, as the
        // loaded data.
        modelSubscription = modelSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe({ model ->
                    view?.onDataLoaded(model)
                })
    }

    override fun setData(paramId: String) {
        // A new paramId clears the id and the model so the previous profile's data is not shown;
        // the same paramId reloads on top of the current model.
        if (this.paramId != paramId) {
            this.paramId = paramId
            customerId = ""
            modelSubject.onNext(ProfileNewEditViewModel.EMPTY)
        }

        val obs = argsStorage.getArgs(paramId, "")
                .doOnSubscribe { modelSubject.update { copy(isLoading = true) } }
                .doOnNext { customerId = it }
                .flatMap {
                    // Reads the customerId field, which the doOnNext above has just set to this
                    // emitted value.
                    accountLogic.getAccountSettings(customerId = customerId)
                }
                .flatMap { accountSettings ->
                    checkIsRelative(accountSettings).map { it to accountSettings }
                }
                .flatMap { (isRelative, settings) ->
                    clubLogic.getClubFromDb(settings.defaultClubId.toLongOrNull())
                            .map { updateViewModel(settings, isRelative, it) }
                }
                .doOnNext {
                    putCustomerInfo()
                }
                .doOnUnsubscribe { modelSubject.update { copy(isLoading = false) } }

        obs.handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun putCustomerInfo() {
        // A blank id, such as the empty default of getArgs, publishes nothing.
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    /**
     * Returns true so it can serve as a map result. With the default arguments it resets
     * isRelative to false, and a null club keeps the previous clubId and clubTitle.
     */
    private fun updateViewModel(settings: AccountSettings, isRelative: Boolean = false,
                                club: Club? = null) = modelSubject.update {
        copy(
                customer = settings.customer.copy(),
                customerId = customerId,
                scheme = franchisePrefs.customerScheme,
                clubId = club?.id ?: clubId,
                clubTitle = club?.title ?: clubTitle,
                isEditAllowed = settings.isEditAllowed,
                isRelative = isRelative)
    }.let { true }

    /**
     * Loads the logged-in account's settings, without a customerId, and emits true if any of its
     * relatives has the same id as the loaded customer.
     */
    private fun checkIsRelative(settings: AccountSettings) =
            accountLogic.getAccountSettings()
                    .map { fetched ->
                        fetched.relatives.values.any { it.id == settings.customer.id }
                    }

    override fun saveData(customer: Customer) {
        accountLogic.setProfileData(customer, customerId)
                .map { response ->
                    response.updated?.let { updateViewModel(it) }
                    // success may be null, and only an explicit true below counts as a successful
                    // save.
                    response.success
                }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true, R.string.message_data_is_saving) }
                .doOnUnsubscribe { runViewAction { setExecutingRequest(false) } }
                .doOnNext { success -> if (success == true) runViewAction { view?.onSaveSuccess() } }
                .subscribe(PresenterRxObserver())
    }

    override fun deleteAccount() {
        // Logout is only attempted after a successful delete. Because of onErrorReturn, an error
        // in either step emits false, so the view gets onLogoutFailure instead of an error.
        accountLogic.deleteAccount()
                .flatMap { isDeleted ->
                    if (isDeleted) accountLogic.logout() else Observable.just(false)
                }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .onErrorReturn { false }
                .doOnNext { isLoggedOut ->
                    runViewAction {
                        if (isLoggedOut) {
                            view?.onLogoutSuccess()
                        } else {
                            view?.onLogoutFailure()
                        }
                    }
                }
                .subscribe(PresenterRxObserver())
    }
}
