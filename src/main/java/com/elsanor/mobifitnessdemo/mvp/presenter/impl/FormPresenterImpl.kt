/*
 * Presents a form screen by keeping one form view model in a behavior subject, filling it from
 * account settings and a phone mask, and sending renew-card, suspend-card and feedback forms
 * through the form logic. Every change to the model goes through the subject. While a view is
 * attached, a subscription pushes the latest model to it after a 50 ms debounce. Attaching starts
 * that subscription and then loads data, and detaching cancels it while the subject keeps its last
 * model for the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FormView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FormViewModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class FormPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val formLogic: FormLogic
) : BaseBlockingPresenter<FormView>(accountLogic), FormPresenter {
    /**
     * Non-null only between onViewAttached and onViewDetached.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Starts with an empty FormViewModel, so value is never null and the if in loadData can read
     * the current mask before anything has loaded.
     */
    private val modelSubject = BehaviorSubject.create(FormViewModel())

    override fun onViewDetached() {
        super.onViewDetached()

        // Only stops delivery to the view; the model stays in the subject and is replayed on the
        // next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The debounce merges bursts: if settings and then a mask are applied within 50 ms, the
        // view gets one onDataLoaded call holding both.
        modelSubscription = modelSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }

        // Runs on every attach, so settings and the profile mask are fetched again each time the
        // view returns.
        loadData()
    }

    private fun loadData() {
        // For each settings value emitted, the customer is applied first and then the profile's
        // phone mask is requested through flatMap.
        accountLogic.getSettingsDbFirst()
            .doOnNext(::applyAccountSettings)
            .flatMap { countryLogic.getPhoneMaskForProfile() }
            .doOnNext {
                // Apply the profile's mask only if no mask has been chosen yet
                if(modelSubject.value.phoneMask.phonePrefix.isBlank()) {
                    applyPhoneMask(it)
                }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Replaces only the customer field, so a mask already in the model is kept.
     */
    internal fun applyAccountSettings(accountSettings: AccountSettings) =
        modelSubject.update {
            it.copy(
                customer = accountSettings.customer
                    .let { customer ->
                        FormViewModel.Customer(
                            name = accountSettings.getLocalisedFullName(),
                            phone = customer.phone,
                            addPhone = customer.additionalPhone,
                            email = customer.email,
                            primaryCard = customer.primaryCard
                        )
                    }
            )
        }

    internal fun applyPhoneMask(phoneMask: PhoneMask) =
        modelSubject.update {
            it.copy(
                phoneMask = phoneMask,
                phoneMaskChanged = phoneMask != it.phoneMask
            )
        }

    override fun setCountryCode(countryCode: String) {
        // A blank code makes no request and leaves the model unchanged.
        if (countryCode.isBlank()) return
        countryLogic.getPhoneMask(countryCode)
            .doOnNext(::applyPhoneMask)
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    override  fun sendRenewCardForm(card: String, userName: String, phone: String) =
        sendForm(formLogic.sendRenewCardForm(card, userName, phone))

    override fun sendSuspendCardForm(card: String, userName: String, phone: String,
                            fromDate: DateTime, toDate: DateTime) =
            sendForm(formLogic.sendSuspendCardForm(card, userName, phone, fromDate, toDate))

    override fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, status:String?) =
        sendForm(formLogic.sendFeedbackForm(email, phone, topic, message, status))


    /**
     * The busy flag is set when the request is subscribed and cleared on unsubscribe, which also
     * follows completion or error. The Boolean result is ignored, and onFormSent runs only on
     * completion.
     */
    private fun sendForm(observable: Observable<Boolean>) {
        observable
            .handleThreads()
            .doOnSubscribe { setExecutingRequest(true) }
            .doOnUnsubscribe { setExecutingRequest(false) }
            .subscribe(object : PresenterRxObserver<Boolean>() {
                override fun onCompleted() = runViewAction {
                    view?.onFormSent()
                }
            })
    }
}
