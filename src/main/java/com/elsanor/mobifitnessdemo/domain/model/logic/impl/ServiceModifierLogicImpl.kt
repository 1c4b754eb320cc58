/*
 * Keeps one ServiceModifierModel in a BehaviorSubject and exposes Rx operations that build, copy
 * and republish it, so observers see each step of picking a service modifier. A flow starts with
 * createModifier or createModifierById, which replace the whole model. The other setters and
 * getAvailableModifiers copy the current value and push the copy back. formPaymentProperties then
 * reads the finished model, turns it into payment init properties through PaymentLogic, and stores
 * the resulting form arguments in ArgsStorage. Most operations subscribe on the injected
 * background scheduler.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.dagger.NetModule
import javax.inject.Inject
import javax.inject.Named

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.domain.model.entity.ServiceModifierModel
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ModifierIntentType
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ServiceModifierLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ServiceModifierLogicImpl @Inject constructor(
    private val apiEndpoint: ApiEndpoint,
    private val paymentLogic: PaymentLogic,
    private val argsStorage: ArgsStorage,
    private val clubPrefs: ClubPrefs,
    @Named(NetModule.BACKGROUND_SCHEDULER_RX3) private val backgroundScheduler: Scheduler,
) : ServiceModifierLogic {

    /**
     * Seeded with an empty model so the subject always holds a value, which getModelValue relies
     * on.
     */
    private val modelSubject = BehaviorSubject.createDefault(ServiceModifierModel())
    private fun getModelValue(): ServiceModifierModel =
        modelSubject.value ?: throw Exception("Never reached exception: the subject should always have the value")

    /**
     * LATEST keeps only the newest model when a subscriber falls behind, so intermediate edits may
     * be skipped.
     */
    override fun observe(): Flowable<ServiceModifierModel> = modelSubject
        .observeOn(backgroundScheduler)
        .toFlowable(BackpressureStrategy.LATEST)

    override fun createModifier(
        serviceId: String?,
        customerId: String?,
        type: ServiceModifierType?,
    ): Observable<ServiceModifierModel> {
        // fromCallable defers building until subscription, so nothing is published unless the
        // caller subscribes. The new model replaces the previous one entirely, dropping any
        // earlier selection or loaded list.
        return Observable.fromCallable {
            ServiceModifierModel(
                type = type,
                intentType = ModifierIntentType.SERVICE,
                serviceId = serviceId,
                customerId = customerId,
            )
        }
            .doOnNext(modelSubject::onNext)
            .subscribeOn(backgroundScheduler)
    }

    /**
     * Only the two ids change; type, loaded modifiers and selection carry over from the current
     * model.
     */
    override fun setServiceToModify(serviceId: String, customerId: String): Observable<Boolean> {
        return Observable.fromCallable(::getModelValue)
            .map { model ->
                model.copy(serviceId = serviceId, customerId = customerId)
            }
            .doOnNext(modelSubject::onNext)
            .subscribeOn(backgroundScheduler)
            .map {
                true
            }
            .onErrorReturn {
                false
            }
    }

    override fun getAvailableModifiers(type: ServiceModifierType?): Observable<List<ServiceModifier>> {
        // A missing serviceId fails before any request is made, and a missing customerId is sent
        // as an empty string. An explicit type wins over the model's. For example, with type null
        // and model.type set, model.type.id is used; if both are null, the call fails.
        return Observable.fromCallable(::getModelValue)
            .flatMap { model ->
                apiEndpoint.getServiceModifiers(
                    serviceId = model.serviceId ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No serviceId set"),
                    customerId = model.customerId ?: "",
                    serviceModifierType = type?.id
                        ?: model.type?.id
                        ?: throw MobiException(MobiException.WRONG_PARAMETERS, "No modifier type set"),
                )
            }
            .map { response ->
                DtoMapper.createServiceModifiers(response.result)
            }
            .doOnNext {
                // Re-reads the model at emission time instead of reusing the snapshot taken before
                // the request, so edits made during the call are kept.
                modelSubject.onNext(getModelValue().copy(availableModifiers = it))
            }
            .subscribeOn(backgroundScheduler)
    }

    /**
     * An unknown id, or no loaded list, yields a null selection and false. Every selection resets
     * the quantity to 1.
     */
    override fun selectModifier(modifierId: String): Observable<Boolean> = Observable
        .fromCallable(::getModelValue)
        .map { model ->
            val modifier = model
                .availableModifiers
                ?.firstOrNull {
                    it.id == modifierId
                }
            model.copy(selectedModifier = modifier, modifierQuantity = 1)
        }
        .doOnNext(modelSubject::onNext)
        .map {
            it.selectedModifier != null
        }
        .subscribeOn(backgroundScheduler)

    /**
     * The quantity is stored as given, with no range check. The result only tells whether a
     * modifier is selected, so a quantity set before selection is still stored but returns false.
     */
    override fun setModifierQuantity(quantity: Int): Observable<Boolean> = Observable
        .fromCallable { getModelValue().copy(modifierQuantity = quantity) }
        .doOnNext { modelSubject.onNext(it) }
        .map { it.selectedModifier != null }
        .subscribeOn(backgroundScheduler)

    /**
     * Emits whatever putArgsRx3 emits. It fails with an internal MobiException when no modifier is
     * selected.
     */
    override fun formPaymentProperties(): Observable<String> {
        return Observable.fromCallable(::getModelValue)
            .map { model ->
                val modifier = model.selectedModifier ?: throw MobiException.internal("Modifier is not selected")
                // objectCount is sent only when the modifier allows a quantity; for example,
                // quantity 3 becomes listOf(3), otherwise it is null.
                PaymentModel.InitProperties(
                    customerId = model.customerId ?: "",
                    clubId = clubPrefs.id.toString(),
                    flow = "shop",
                    objectIds = listOf(modifier.id),
                    amount = model.getTotalPrice(),
                    bindedServiceId = model.serviceId,
                    objectCount = if (modifier.selectionQuantity) listOf(model.modifierQuantity) else null,
                )
            }
            .flatMap { properties ->
                paymentLogic.initPaymentModelRx3(properties)
            }
            .flatMap { payment ->
                val properties = payment.initialProperties
                // The arguments are built from the properties held by the payment PaymentLogic
                // returns, not from the locally built ones.
                argsStorage.putArgsRx3(
                    PaymentFormArgsDto(
                        clubId = properties.clubId,
                        customerId = properties.customerId,
                        objectIds = properties.objectIds,
                        amount = properties.amount,
                        flow = properties.flow,
                        resultKey = "I don't care key",
                        objectCount = properties.objectCount,
                        bindedServiceId = properties.bindedServiceId,
                    )
                )
            }
            .subscribeOn(backgroundScheduler)
    }

    /**
     * Fetches a single modifier SKU and builds a SHOPPING model with no serviceId;
     * selectRelatedService can add one afterwards.
     */
    override fun createModifierById(modifierId: String, clubId: String, customerId: String): Observable<ServiceModifierModel> {
        return apiEndpoint.getModifierSku(
            id = modifierId,
            clubId = clubId,
            customerId = customerId,
        )
            .map { response ->
                val model = response.result ?: throw MobiException(MobiException.INVALID_API_RESPONSE, "No modifier provided")
                // The mapper receives a one-item list, so first() takes that single mapped
                // modifier.
                DtoMapper.createServiceModifiers(listOf(model)).first()
            }
            .map { modifier ->
                ServiceModifierModel(
                    type = modifier.type,
                    intentType = ModifierIntentType.SHOPPING,
                    selectedModifier = modifier,
                    customerId = customerId,
                )
            }
            .doOnNext(modelSubject::onNext)
            .handleThreads()
    }

    /**
     * Has no subscribeOn, so it runs on the subscriber's thread. Any failure becomes false.
     */
    override fun selectRelatedService(id: String): Observable<Boolean> = Observable
        .fromCallable {
            modelSubject.onNext(getModelValue().copy(serviceId = id))
            true
        }
        .onErrorReturn {
            false
        }

    companion object {
        private const val TAG = "ServiceModifierLogic"
    }
}
