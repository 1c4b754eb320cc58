/*
 * Drives the rent booking screen: it shows the chosen room, service, resources and slots, and
 * submits the rent. On attach, the template stream is combined with the club's money format and
 * written into a state subject, which is debounced and pushed to the view. createRent needs a
 * logged-in account; without one it sets a flag and sends the user to login, and the next attach
 * retries the rent if the user is then logged in. A payment-required error stores payment form
 * args and navigates with the key they were stored under.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.database.RentTemplate
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.RentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.RentTemplatePresenter
import com.elsanor.mobifitnessdemo.mvp.view.RentTemplateView
import com.elsanor.mobifitnessdemo.mvp.viewstate.RentTemplateViewState

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class RentTemplatePresenterImpl @Inject constructor(
        accountLogic: AccountLogic,
        private val argsStorage: ArgsStorage,
        private val rentLogic: RentLogic,
        private val countryLogic: CountryLogic,
        private val clubPrefs: ClubPrefs
) : BaseBlockingPresenter<RentTemplateView>(accountLogic), RentTemplatePresenter {

    private var summarySubscription: Subscription? = null
    private var viewStateSubscription: Subscription? = null
    private val viewStateSubject: BehaviorSubject<RentTemplateViewState> = BehaviorSubject.create(RentTemplateViewState.EMPTY)

    /**
     * Set only when createRent redirects to login; read and cleared on the next attach.
     */
    private var checkAuthForRent = false

    override fun onViewAttached() {
        super.onViewAttached()
        val summaries = rentLogic.observeTemplate()
        summarySubscription = Observable.combineLatest(summaries,
                countryLogic.getMoneyFormatForClub(clubPrefs.id.toString()),
                { template, format -> updateState(template, format) })
                .handleThreads()
                .subscribe(PresenterRxObserver())

        viewStateSubscription = viewStateSubject
                .debounce(50L, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { view?.onDataLoaded(it) }

        // Checked after both subscriptions exist, so a retried rent runs while state streams to
        // the view; the flag is cleared even if the user is still logged out, so one redirect
        // gives at most one retry.
        if (checkAuthForRent) {
            checkAuthForRent = false
            if (accountLogic.isLoggedIn()) {
                createRent()
            }
        }
    }

    override fun onViewDetached() {
        summarySubscription?.unsubscribe()
        viewStateSubscription?.unsubscribe()
        super.onViewDetached()
    }

    override fun clearService() {
        rentLogic.clear()
                .subscribe()
    }

    override fun clearResources() {
        // Passing null resets only the resources; service and slots stay as they are.
        rentLogic.setResources(null)
                .subscribe()
    }

    override fun clearSlots() {
        rentLogic.setSlots(null)
                .subscribe()
    }

    /**
     * Uses the same rentLogic.clear() call as clearService.
     */
    override fun clearAll() {
        rentLogic.clear()
                .subscribe()
    }

    override fun createRent() {
        if (!accountLogic.isLoggedIn()){
            checkAuthForRent = true
            view?.navigateToLogin()
            return
        }
        // The blocking flag turns on when the request is subscribed and off when the subscription
        // ends, after success or error.
        rentLogic.createRent()
                .doOnSubscribe { setExecutingRequest(true) }
                .doOnUnsubscribe { setExecutingRequest(false) }
                .subscribe(object : PresenterRxObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        view?.finishWithSuccess()
                    }

                    override fun onError(e: Throwable) {
                        if (e is ApiException) {
                            when (e.errorType) {
                                // This path does not set checkAuthForRent, so coming back from
                                // login here does not retry the rent.
                                ApiErrorType.NOT_AUTHORIZED -> view?.navigateToLogin()
                                ApiErrorType.PAYMENT_REQUIRED -> onNeedPayment()
                                else -> super.onError(e)
                            }
                        } else super.onError(e)
                    }
                })
    }

    override fun onSelectResourcesClicked() {
        // Reads the latest state; a missing service or a blank id both count as no service chosen.
        val serviceId = viewStateSubject.value.service?.id
        if (serviceId.isNullOrBlank()) {
            view?.informAboutServiceRequirement()
        } else {
            view?.navigationToSelectResources()
        }
    }

    override fun onSelectSlotsClicked() {
        val serviceId = viewStateSubject.value.service?.id
        if (serviceId.isNullOrBlank()) {
            view?.informAboutServiceRequirement()
        } else {
            view?.navigateToSelectSlots()
        }
    }

    private fun onNeedPayment() {
        // The club id and a type string form the payment args; the view receives only the key
        // under which putArgs stored them.
        val dto = PaymentFormArgsDto(clubPrefs.id.toString(), "rental")
        argsStorage
                .putArgs(dto)
                .handleThreads()
                .doOnNext { key -> view?.navigateToPayment(key) }
                .subscribe(PresenterRxObserver())
    }

    private fun updateState(rentTemplate: RentTemplate, format: MoneyFormat): Boolean {
        viewStateSubject.update {
            // A null resource list counts as empty for resourcesIsEmpty.
            copy(rentItemInfo = RentTemplateViewState.RentItemInfo(rentTemplate.room.id, rentTemplate.room.title, rentTemplate.room.cost, rentTemplate.room.area.toString(), rentTemplate.room.capacity, rentTemplate.room.photo, rentTemplate.room.resourcesUsed, rentTemplate.room.description, rentTemplate.room.pictures),
                    moneyFormat = format, service = rentTemplate.service?.createService(), resources = rentTemplate.resources, resourcesIsEmpty = rentTemplate.resources?.isEmpty()
                    ?: true, slots = rentTemplate.slots)
        }
        // The value only gives combineLatest something to emit; the real output is the state
        // update above.
        return true
    }

    /**
     * Keeps only id, title, resource count and seance length from the template's service.
     */
    private fun RentTemplate.Service.createService() =
            RentTemplateViewState.ServiceSummary(id, title, resourcesCount, seanceLength)

}
