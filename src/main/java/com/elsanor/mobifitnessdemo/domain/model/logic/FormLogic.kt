/*
 * Sends forms of a fixed shape, and each one answers with a single Boolean Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import org.joda.time.DateTime
import rx.Observable

interface FormLogic {

    fun sendRenewCardForm(cardId: String, name: String, phone: String, customerId: String = ""): Observable<Boolean>

    fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime): Observable<Boolean>

    fun sendPrizeForm(prizeId: Long): Observable<Boolean>

    /**
     * clubId, extraId and promoCode may be null, while the name parts, the comment and the phone
     * may not.
     */
    fun sendBecomeMemberForm(lastName: String, firstName: String, middleName: String, comment: String, phone: String, clubId: Long?, extraId: Long?, promoCode: String?): Observable<Boolean>

    /**
     * topic and imagePath are nullable, so feedback can be sent without either.
     */
    fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, imagePath: String?): Observable<Boolean>
}
