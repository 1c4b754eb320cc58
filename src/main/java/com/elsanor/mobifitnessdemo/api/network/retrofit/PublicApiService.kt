/*
 * Declares the token request that needs no customer header.
 */
package com.elsanor.mobifitnessdemo.api.network.retrofit

import com.elsanor.mobifitnessdemo.api.network.json.AuthJson

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PublicApiService {

    /**
     * Retrofit adds client_id and locale after the fixed response_type and scope parameters.
     */
    @GET("/api/v8/oauth/access_token?response_type=token&scope=1")
    fun authorise(@Query("client_id") clientId: String,
                  @Query("locale") locale: String): Observable<Response<AuthJson>>

}
