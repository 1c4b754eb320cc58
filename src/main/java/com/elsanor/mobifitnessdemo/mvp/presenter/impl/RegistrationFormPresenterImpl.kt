/*
 * Builds the registration-form model from account settings and franchise preferences and delivers
 * it to the view with a debounce. loadData and a successful register both pass settings through
 * updateViewModel, which updates the BehaviorSubject the view observes. register wraps its request
 * in setExecutingRequest(true/false) and notifies the view only after registration succeeds and
 * the settings have been refreshed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RegistrationFormPresenterImpl(
        accountLogic: AccountLogic,
        private val loginLogic: LoginLogic,
        private val franchisePrefs: FranchisePrefs
) : BaseBlockingPresenter<RegistrationFormView>(accountLogic), RegistrationFormPresenter {

    private val modelSubject = BehaviorSubject.create(RegistrationFormViewModel())
    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        // This is cleared so a detached presenter holds no stale subscription.
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Updates less than 50 ms apart collapse into one, so three quick updates reach the view
        // as only the last.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun loadData() {
        accountLogic.getSettingsDbFirst()
                .map(::updateViewModel)
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    /**
     * It returns true so it can serve as a map step. That gives loadData and register the Boolean
     * stream their observers expect.
     */
    private fun updateViewModel(settings: AccountSettings): Boolean {
        modelSubject.update {
            // The welcome block is enabled only when welcome-screen info exists. customer.copy()
            // gives the model its own Customer instance instead of the settings' one.
            it.copy(
                    isWelcomeBlockEnabled = franchisePrefs.getWelcomeScreenInfo() != null,
                    customer = settings.customer.copy(),
                    customerScheme = franchisePrefs.customerScheme
            )
        }
        return true
    }

    override fun register(card: String, customer: Customer) {
        loginLogic.register(card, customer)
                .flatMap {
                    // A false result skips the settings fetch and passes through unchanged.
                    if (it) accountLogic.getAccountSettings().map(::updateViewModel)
                    else Observable.just(it)
                }
                .handleThreads()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .doOnNext {
                    // This fires for each true value, meaning registration succeeded and the
                    // refreshed settings were applied.
                    if (it) runViewAction { view?.onRegisterSuccess() }
                }
                .subscribe(PresenterRxObserver())
    }
}
