package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson

/**
 * Each call returns an RxJava 3 Observable, so nothing is sent until it is subscribed; results and
 * errors arrive through the subscriber.
 */
interface ApiEndpoint {
    /**
     * Omitting date passes an empty string rather than null.
     */
    fun getUserSchedule(date: String = ""): io.reactivex.rxjava3.core.Observable<ServerResponse<ScheduleJson>>
    fun cancelRecurrent(date: String, resourceId: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun sendGcmToken(token: String): io.reactivex.rxjava3.core.Observable<Boolean>
    fun getActiveServiceDetails(resourceId: String, groupId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<ActiveServiceDetailsJson>>
    /**
     * time defaults to an empty string, yet resourceId follows it with no default, so a caller
     * skipping time must pass resourceId by name.
     */
    fun getServiceModifiers(date: String, time: String = "", resourceId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<List<ServiceModifierJson>>>
    fun getModifierSku(date: String, time: String, serviceModifierId: String = ""): io.reactivex.rxjava3.core.Observable<ServerResponse<ServiceModifierJson>>
    fun getSkuAgreement(date: String, time: String, serviceId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<SkuAgreementJson>>
    /**
     * points is passed as a String, not a number.
     */
    fun addPoints(points: String, clubId: String): io.reactivex.rxjava3.core.Observable<ServerResponse<AddPointsJson>>
}
