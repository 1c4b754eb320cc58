/*
 * Payment form presenter: setData loads the arguments by parameter id, the deposit, bonus, promo
 * code and SBP bank are chosen and amounts set, the debt and offer agreements are confirmed, and
 * commit submits with a method and an optional token.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView

interface PaymentFormPresenter : Presenter<PaymentFormView> {

    fun setData(paramId: String)

    fun selectDeposit()

    fun selectBonus()

    fun selectPromoCode()

    fun setBonusAmount(amount: Number)

    fun setAccountAmount(amount: Number)

    fun toggleDebtActivated()

    fun onGooglePayReady(isReady: Boolean)

    fun startGooglePayment()

    fun setDebtAgreementConfirmed(isOn: Boolean)

    fun setOfferAgreementConfirmed(isOn: Boolean)

    fun commit(method: String, token: String?)

    fun selectSbpBank(bankInfo: SbpBankInfo)
}
