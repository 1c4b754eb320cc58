/*
 * Declares the profile presenter. It loads by parameter id, logs out, and has select calls for
 * debts, editing, documents, deposits, relatives, services, visit and purchase histories, promo
 * codes and gift certificates.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView

interface ProfileNewPresenter : Presenter<ProfileNewView> {

    fun logout()

    fun loadData(paramId: String)

    fun selectDebts()

    fun selectEdit()

    fun selectDocuments()

    fun selectDeposit(depositId: String)

    fun selectRelative(customerId: String)

    fun selectService(serviceId: String)

    fun selectVisitHistory()

    fun selectPurchaseHistory()

    fun selectPromoCode()

    fun selectActivateGiftCertificate()
}
