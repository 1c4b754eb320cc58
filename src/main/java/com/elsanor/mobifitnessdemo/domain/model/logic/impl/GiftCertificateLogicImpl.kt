/*
 * Checks and activates a customer's gift certificates by passing the code and customer id to the
 * server API; only the check result is mapped, into a GiftCertificate.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.domain.model.logic.GiftCertificateLogic
import rx.Observable

class GiftCertificateLogicImpl(private val serverApi: ServerApi) : GiftCertificateLogic {

    /**
     * If checkCertificate() yields null, the !! throws and the Observable ends with an error.
     */
    override fun checkCertificate(code: String, customerId: String): Observable<GiftCertificate> {
        return serverApi.checkGiftCertificate(code, customerId)
            .map { it.checkCertificate() }
            .map { DtoMapper.createGiftCertificate(it!!) }
            .handleThreads()
    }

    override fun activateCertificate(code: String, customerId: String): Observable<Boolean> {
        return serverApi.activateGiftCertificate(code, customerId).handleThreads()
    }
}
