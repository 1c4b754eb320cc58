/*
 * Declares the Retrofit endpoints for the customer's schedule, services and modifiers, club
 * agreements, bonus points and device token registration. Each method returns an RxJava Observable
 * wrapping a Retrofit Response, so HTTP error statuses arrive as values to inspect rather than as
 * stream errors. Most calls identify the customer through the X-Customer-Id header, while
 * addPoints and sendGcmToken send only a JSON body.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsRequestJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.api.network.json.SendGcmTokenJson
import com.elsanor.mobifitnessdemo.api.network.json.ServiceModifierJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateApiService {

    @GET("/api/v8/account/schedule.json")
    fun getUserSchedule(@Header("X-Customer-Id") customerId: String): Observable<Response<ScheduleJson>>

    /**
     * Retrofit fills path segments by annotation name, not argument order, so skuId still lands at
     * the end of the URL.
     */
    @GET("/api/v8/club/{clubId}/nomenclature/agreement/{skuId}.json")
    fun getSkuAgreement(@Path("clubId") clubId: String,
                        @Header("X-Customer-Id") customerId: String,
                        @Path("skuId") skuId: String): Observable<Response<SkuAgreementJson>>

    @GET("/api/v8/account/service/{itemId}.json")
    fun getActiveServiceDetails(@Header("X-Customer-Id") customerId: String,
                                @Path("itemId") itemId: String): Observable<Response<ActiveServiceDetailsJson>>

    /**
     * The response body is typed as Any, so no specific model is bound to this call.
     */
    @DELETE("/api/v8/account/service/{itemId}/recurrent-cancel.json")
    fun cancelRecurrentService(@Path("itemId") itemId: String,
                               @Header("X-Customer-Id") customerId: String): Observable<Response<Any>>

    /**
     * The type argument is added as a "type" query parameter, e.g. modifiers.json?type=value.
     */
    @GET("/api/v8/account/service/{itemId}/modifiers.json")
    fun getServiceModifiers(@Path("itemId") itemId: String,
                            @Header("X-Customer-Id") customerId: String,
                            @Query("type") type: String): Observable<Response<List<ServiceModifierJson>>>

    /**
     * The argument named id fills the {modifierId} segment.
     */
    @GET("/api/v8/club/{clubId}/nomenclature/modifier/{modifierId}.json")
    fun getModifierSku(@Path("modifierId") id: String,
                       @Path("clubId") clubId: String,
                       @Header("X-Customer-Id") customerId: String): Observable<Response<ServiceModifierJson>>

    /**
     * The barcode fills {code}, and the request object is serialised as the JSON body.
     */
    @POST("/api/v8/bonuses/reward/{code}.json")
    fun addPoints(@Path("code") fitnesscaloriesBarcode: String,
                  @Body towWhoMoveRequest: AddPointsRequestJson): Observable<Response<AddPointsJson>>

    @POST("/api/v8/device.json")
    fun sendGcmToken(@Body tokenJson: SendGcmTokenJson): Observable<Response<Any>>

}
