/*
 * Gift certificate presenter: setData takes a parameter id, checkCertificate a code, and
 * activateCertificate a callback for errors, while clearData resets everything.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.CheckGiftCertificateView

interface CheckGiftCertificatePresenter : Presenter<CheckGiftCertificateView> {

    fun setData(paramId: String)

    fun checkCertificate(code: String)

    fun activateCertificate(doOnError: () -> Unit)

    fun clearData()
}
