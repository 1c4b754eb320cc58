/*
 * checkCertificate returns the certificate for a code, while activateCertificate only reports
 * success as a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.GiftCertificate
import rx.Observable

interface GiftCertificateLogic {

    fun checkCertificate(code: String, customerId: String): Observable<GiftCertificate>

    fun activateCertificate(code: String, customerId: String): Observable<Boolean>
}
