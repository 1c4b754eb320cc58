/*
 * Drives a screen listing the scheduled freezes of one customer's active service. setData restores
 * the saved arguments for a parameter id, pins the customer and loads the service into a view
 * model. That view model is held in a BehaviorSubject, and an attached view receives it debounced.
 * Cancelling a freeze, opening the freeze form and buying a freeze all use the customer and
 * service ids from those arguments, so setData must run before them or they use empty defaults.
 * The freeze form reports back through ResultStorage under a fixed key, which is subscribed only
 * while a view is attached.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import javax.inject.Inject
import android.annotation.SuppressLint

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingFormArgs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceFreezingsArgs
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class ProfileServiceFreezingsPresenterImpl @Inject constructor(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage,
    private val resultStorage: ResultStorage,
    private val pinnableInfoSender: PinnableInfoSender,
    private val serviceModifierLogic: ServiceModifierLogic
) : BaseAppPresenter<ProfileServiceFreezingsView>(accountLogic),
    ProfileServiceFreezingsPresenter {

    /**
     * The same key is passed to the form in selectFreezingForm and used to subscribe for its
     * result, so both must match.
     */
    private val resultKeyFreezingForm = "profile-service-freezings-form"

    private var modelSubscription: Subscription? = null

    /**
     * Remembers the last id given to setData, so prepareParams can tell a new target from a reload
     * of the same one.
     */
    private var paramId: String = ""
    private var args: ServiceFreezingsArgs = ServiceFreezingsArgs()
    private var data: ServiceKit = ServiceKit.EMPTY

    /**
     * Starts at EMPTY and keeps the latest model, so a view attaching later still gets the current
     * state at once.
     */
    private val modelSubject = BehaviorSubject.create(ProfileServiceFreezingsViewModel.EMPTY)

    override fun setData(paramId: String) {
        // Steps run in order: args are loaded, then the customer is pinned, then the service is
        // fetched with those args. isLoading is true from subscription until the chain ends.
        prepareParams(paramId)
            .doOnNext { putCustomerInfo() }
            .flatMap { loadData() }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun prepareParams(paramId: String): Observable<Boolean> {
        // Switching to another id clears the cached service, args and model, so the old service
        // never shows under the new id. Repeating the same id keeps them while the reload runs.
        if (this.paramId != paramId) {
            data = ServiceKit.EMPTY
            args = ServiceFreezingsArgs()
            modelSubject.onNext(ProfileServiceFreezingsViewModel.EMPTY)
        }
        this.paramId = paramId

        return argsStorage
            .getArgs(paramId, ServiceFreezingsArgs())
            .doOnNext { args = it }
            .map { true }
    }

    private fun putCustomerInfo() {
        // A blank customer id pins nothing.
        if (args.customerId.isNotBlank()) {
            pinnableInfoSender.put(
                PinnableInfo("pinnable_account_tiny_info", args.customerId)
            )
        }
    }

    private fun loadData(): Observable<Boolean> {
        return purchaseLogic.getActiveServiceById(args.customerId, args.serviceId)
            .doOnNext(::updateViewModel)
            .map { true }
    }

    /**
     * Caches the loaded kit for removeFreeze and selectFreezingForm, then folds it into the model,
     * keeping fields not set here such as isLoading.
     */
    private fun updateViewModel(data: ServiceKit) = data.also { this.data = data }
        .run {
            // Adding a freeze needs all three conditions. For example, freezeAllowed 0 on an
            // ACTIVE service that allows future freezes still disables it.
            val addFreezeEnabled =
                freezeAllowed > 0 && data.isFutureFreezesAllowed && data.status == ActiveService.ServiceStatus.ACTIVE
            modelSubject.update {
                it.copy(
                    serviceId = id,
                    serviceName = title,
                    freezeAllowedTotal = data.freezeAllowedTotal,
                    freezeAllowed = data.freezeAllowed,
                    freezeMinimum = data.freezeMinimum,
                buyFreezeEnabled = availableModifiers.contains(ServiceModifierType.FREEZE.id),
                    items = futureFreezes.map {
                        ProfileServiceFreezingsViewModel.Item(it.id, it.fromDate, it.toDate)
                    },
                    addFreezeEnabled = addFreezeEnabled
                )
            }
        }

    /**
     * After the cancel succeeds, the service is loaded again, so the list shows the server's state
     * rather than a local removal.
     */
    override fun removeFreeze(freezeId: String) {
        purchaseLogic
            .cancelFreeze(args.customerId, data.id, freezeId)
            .flatMap { loadData() }
            .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    /**
     * Stores the form arguments, including the result key, and opens the form with what putArgs
     * emits.
     */
    override fun selectFreezingForm() {
        ServiceFreezingFormArgs(
            args.customerId,
            args.serviceId,
            data.title,
            data.freezeAllowed,
            data.freezeMinimum,
            resultKeyFreezingForm
        )
            .let { argsStorage.putArgs(it).handleThreads() }
            .doOnNext { view?.navigateToServiceFreezingForm(it) }
            .subscribe(PresenterRxObserver())
    }

    @SuppressLint("CheckResult")
    override fun buyFreezing() {
        // Only a successful modifier creation reaches the view, on the main thread.
        serviceModifierLogic
            .createModifier(args.serviceId, args.customerId, ServiceModifierType.FREEZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                runViewAction {
                    view?.purchaseModifier()
                }
            }, {})
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Dropping the model subscription stops delivery to a detached view; the subject keeps its
        // state for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
        resultStorage.unsubscribe(resultKeyFreezingForm)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 100 ms debounce turns a burst of updates, such as loading on, new data and loading
        // off, into one render of the latest model.
        modelSubscription = modelSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
        // The form's result is handled only while a view is attached; onViewDetached removes this
        // handler.
        resultStorage.subscribe(
            ResultStorage.Handler<ResultDto<DateTime>>(resultKeyFreezingForm) {
                handleFreezingFormResult(it)
            })
    }

    private fun handleFreezingFormResult(dto: ResultDto<DateTime>) {
        // Only Success results go on; any other result is dropped without a message.
        Observable.just(dto)
            .filter { it is ResultDto.Success<DateTime> }
            .map {
                val res = (it as ResultDto.Success<DateTime>).data
                // The filter above guarantees the cast; the date is asserted non-null before it
                // reaches the success message.
                res!!
            }
            .handleThreads()
            .doOnNext {
                runViewAction {
                    view?.showServiceFreezeSuccessMessage(it)
                }
            }
            .subscribe(PresenterRxObserver())
    }
}
