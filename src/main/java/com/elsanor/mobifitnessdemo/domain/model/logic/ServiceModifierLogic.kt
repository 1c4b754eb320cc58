/*
 * Declares the steps for building a service modifier as RxJava 3 streams. observe gives a Flowable
 * of the current ServiceModifierModel. The create, select and set calls each return an Observable
 * that emits the model or a Boolean result, and formPaymentProperties emits a String.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.ServiceModifier
import com.elsanor.mobifitnessdemo.domain.model.entity.ServiceModifierModel
import com.elsanor.mobifitnessdemo.domain.model.entity.enums.ServiceModifierType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

interface ServiceModifierLogic {

    fun observe(): Flowable<ServiceModifierModel>

    fun createModifier(serviceId: String?, customerId: String?, type: ServiceModifierType?): Observable<ServiceModifierModel>

    fun setServiceToModify(serviceId: String, customerId: String): Observable<Boolean>

    /**
     * The type is null when the caller leaves it out.
     */
    fun getAvailableModifiers(type: ServiceModifierType? = null): Observable<List<ServiceModifier>>

    fun selectModifier(modifierId: String): Observable<Boolean>

    fun setModifierQuantity(quantity: Int): Observable<Boolean>

    fun formPaymentProperties(): Observable<String>

    fun createModifierById(modifierId: String, clubId: String, customerId: String): Observable<ServiceModifierModel>

    fun selectRelatedService(id: String): Observable<Boolean>
}
