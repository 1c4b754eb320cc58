/*
 * Declares callbacks for state updates, a bottom sheet for a GiftCertificate together with a
 * traceUid string, an error dialog with a message, and a success view chosen by CertificateType
 * with a title.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CheckGiftCertificateViewState

interface CheckGiftCertificateView : MvpView {

    fun onDataLoaded(state: CheckGiftCertificateViewState)

    fun showBottomSheet(certificate: GiftCertificate, traceUid: String)

    fun showErrorDialog(message: String)
    fun showSuccessView(type: CertificateType, title: String)
}
