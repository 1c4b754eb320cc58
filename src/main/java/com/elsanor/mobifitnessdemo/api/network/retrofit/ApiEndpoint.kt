/*
 * Declares the server calls the app can make, each returning an RxJava 3 Observable that callers
 * subscribe to for the result. Six methods wrap their payload in ServerResponse, while
 * cancelRecurrent and sendGcmToken emit a bare Boolean.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson

interface ApiEndpoint {
    /**
     * Omitting customerId passes an empty string rather than null.
     */
    fun getUserSchedule(customerId: String = ""): io.reactivex.rxjava3.core.Observable<ServerResponse<ScheduleJson>>
    /**
     * Takes serviceId before customerId, the reverse of getActiveServiceDetails; both are Strings,
     * so swapped arguments would still compile.
     */
    fun cancelRecurrent(serviceId: String, customerId: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun sendGcmToken(token: String?): io.reactivex.rxjava3.core.Observable<Boolean>
    fun getActiveServiceDetails(customerId: String, itemId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<ActiveServiceDetailsJson>>
    /**
     * Emits a list in ServerResponse, whereas getModifierSku emits a single item of the same
     * ServiceModifierJson type.
     */
    fun getServiceModifiers(serviceId: String, customerId: String, serviceModifierType: String): io.reactivex.rxjava3.core.Observable<ServerResponse<List<ServiceModifierJson>>>
    fun getModifierSku(id: String, clubId: String, customerId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<ServiceModifierJson>>
    fun getSkuAgreement(clubId: String, skuId: String, customerId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<SkuAgreementJson>>
    /**
     * Both arguments are nullable, and points is passed as a String rather than a number.
     */
    fun addPoints(billCode: String?, points: String?): io.reactivex.rxjava3.core.Observable<ServerResponse<AddPointsJson>>
}
