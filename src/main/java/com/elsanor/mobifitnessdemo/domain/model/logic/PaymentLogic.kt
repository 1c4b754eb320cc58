/*
 * Drives one payment through a PaymentModel: initPaymentModel starts it, the promo-code and
 * selection calls each emit the updated model, performPayment commits it with CommitProperties,
 * and observeModel exposes it as a stream. getPaymentStatus returns a status string for a
 * transaction id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.domain.model.dto.SbpBankInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import rx.Observable

interface PaymentLogic {

    fun observeModel(): Observable<PaymentModel>

    fun initPaymentModel(initProperties: PaymentModel.InitProperties): Observable<PaymentModel>

    /**
     * The RxJava 3 twin of initPaymentModel, for callers that use that library.
     */
    fun initPaymentModelRx3(initProperties: PaymentModel.InitProperties): io.reactivex.rxjava3.core.Observable<PaymentModel>

    fun setPromoCode(code: String): Observable<PaymentModel>

    fun updateSelectionProperties(): Observable<PaymentModel>

    fun getGooglePayPaymentProperties(): Observable<PaymentManager.PaymentProperties.GooglePay>

    fun getSuggestedSelectionMap(): Observable<Map<String, PaymentModel.Payment>>

    /**
     * A payment can be selected by id or by type string; both calls emit the updated model.
     */
    fun selectPaymentTypeById(id: String): Observable<PaymentModel>

    fun selectPaymentTypeByType(type: String): Observable<PaymentModel>

    fun performPayment(commitProperties: PaymentModel.CommitProperties): Observable<PaymentModel>

    fun getPaymentStatus(transactionId: String): Observable<String>

    /**
     * The emitted list may itself be null, which is distinct from an empty list.
     */
    fun getSbpBankList(): Observable<List<SbpBankInfo>?>

    fun getSbpPaymentDeeplink(bankId: String): Observable<PaymentModel.CardTransferInfo>

    /**
     * The payment was declined.
     */
    class PaymentFailException(message: String? = null) : Exception(message)

    /**
     * The payment has no final status yet; its check is repeated.
     */
    class PaymentCheckRetryException(message: String? = null) : Exception(message)
}
