/*
 * Signs in by phone in two ways: sendRequestAuth yields an AuthOutgoingRequest, and getAuthToken
 * needs a requestId together with the same phone and method, while confirmSmsCode completes the
 * SMS path. The auth type is set as a plain string but read back as AuthTypes.SelectedAuthType.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmOutgoingAuthInfo
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthOutgoingRequest
import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes
import rx.Observable

interface LoginLogic {

    fun getAuthTypes(): Observable<AuthTypes>

    fun sendRequestAuth(phone: String, method: String): Observable<AuthOutgoingRequest>

    fun getAuthToken(phone: String, method: String, requestId: String): Observable<ConfirmOutgoingAuthInfo>

    fun getSelectedAuthType(): Observable<AuthTypes.SelectedAuthType>

    fun setSelectedAuthType(type: String): Observable<Boolean>

    fun recoverAccount(phone: String): Observable<Boolean>

    fun register(card: String, customer: Customer): Observable<Boolean>

    fun confirmSmsCode(smsCode: String): Observable<ConfirmSmsInfo>
}
