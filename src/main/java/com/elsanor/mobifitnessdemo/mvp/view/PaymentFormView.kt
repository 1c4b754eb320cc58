/*
 * Declares the callbacks a payment screen implements: it receives a MoneyFormat and a
 * PaymentFormViewModel, shows SbpBankInfo choices, starts a Google Pay, web or external-bank flow,
 * opens promo-code, payment-variant or deposit selection, and finishes, reporting success unless
 * false is passed.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

interface PaymentFormView : MvpView {

    fun onMoneyFormatChanged(format: MoneyFormat)

    fun onDataChanged(viewModel: PaymentFormViewModel)

    fun showSbpBankList(banks: List<SbpBankInfo>)

    fun startGooglePayFlow(properties: PaymentManager.PaymentProperties.GooglePay)

    /**
     * Kotlin forbids an override from restating this default, so any caller through this interface
     * that omits fallbackUrl passes null; the same holds for startExternalBankFlow below.
     */
    fun startWebPayFlow(primaryUrl: String, fallbackUrl: String? = null)

    fun startExternalBankFlow(primaryUrl: String, fallbackUrl: String? = null)

    fun onExternalBankPaymentSucceed(resultUrl: String)

    fun navigateToEditPromoCode(promoCode: String)

    fun navigateToSelectingPaymentVariant(purchaseUid: String)

    fun navigateToSelectingPaymentDeposit(purchaseUid: String)

    fun onPromoCodeWrong()

    fun finishWithResult(isSuccess: Boolean = true)
}
