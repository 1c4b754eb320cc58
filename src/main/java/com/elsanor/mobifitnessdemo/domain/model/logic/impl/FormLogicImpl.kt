/*
 * Builds and submits several kinds of form to the server. Each public method builds a FormJson
 * variant from its arguments plus club and account data, taken either from preferences or from
 * AccountLogic and ClubLogic lookups. It then passes the form to sendForm, which serialises it
 * with Gson and calls serverApi.sendForm under a fixed form name. The feedback form may first
 * upload an image and attach its URL, and the prize form reloads account settings after sending.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.FormJson
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rx.Observable
import java.io.File

class FormLogicImpl(private val serverApi: ServerApi,
                    private val clubPrefs: ClubPrefs,
                    private val accountPrefs: AccountPrefs,
                    private val accountLogic: AccountLogic,
                    private val clubLogic: ClubLogic) : FormLogic {

    /**
     * These strings are passed as the formName argument to serverApi.sendForm.
     */
    companion object {
        private const val FORM_RENEW_CARD = "prolongate"
        private const val FORM_SUSPEND_CARD = "freeze"
        private const val FORM_PRIZE = "prize"
        private const val FORM_BECOME_MEMBER = "getmembership"
        private const val FORM_CHANGE = "change"
        private const val FORM_FEEDBACK = "feedback"
    }

    /**
     * Chains three steps. It loads settings for customerId, then the club whose id is parsed from
     * defaultClubId, then sends the form. A non-numeric id such as "abc" becomes null through
     * toLongOrNull. A null club title is sent as an empty string.
     */
    override fun sendRenewCardForm(card: String, userName: String, phone: String, customerId: String): Observable<Boolean> {
        return accountLogic.getSettingsDbFirst(customerId)
                .flatMap { clubLogic.getClubFromDb(it.defaultClubId.toLongOrNull()) }
                .flatMap { club ->
                    FormJson.RenewCard(club.id, club.title ?: "", card, userName, phone)
                            .let { sendForm(FORM_RENEW_CARD, it, customerId) }
                }
    }

    /**
     * customerId defaults to an empty string, so only the renew-card form passes a real id.
     */
    private fun sendForm(formName: String, json: FormJson, customerId: String = ""): Observable<Boolean> {
        return Gson().toJson(json)
                .let { serverApi.sendForm(formName, it, customerId) }
                .handleThreads()
    }

    /**
     * Takes the club from clubPrefs instead of a lookup. Joda's shortDate style picks its pattern
     * from the default locale, so the date text sent depends on the device.
     */
    override fun sendSuspendCardForm(card: String, userName: String, phone: String, fromDate: DateTime, toDate: DateTime): Observable<Boolean> {
        val form = FormJson.SuspendCard(clubPrefs.id, clubPrefs.title ?: "", card, userName, phone, fromDate.toString(DateTimeFormat.shortDate()), toDate.toString(DateTimeFormat.shortDate()))
        return sendForm(FORM_SUSPEND_CARD, form)
    }

    /**
     * The Boolean from sendForm is dropped. The result is true only after the send and the
     * following getAccountSettings call both emit.
     */
    override fun sendPrizeForm(prizeId: Long): Observable<Boolean> {
        val user = accountPrefs.getSettings()
        return sendForm(FORM_PRIZE, FormJson.Prize(clubPrefs.id, clubPrefs.title ?: "", user.card, user.phone, user.getLocalisedFullName(), prizeId))
                .flatMap { accountLogic.getAccountSettings() }
                .map { true }
                .handleThreads()
    }

    /**
     * Non-digit characters are stripped from phone, so "+7 (900) 123-45-67" is sent as
     * "79001234567". A null or blank promoCode is sent as null.
     */
    override fun sendBecomeMemberForm(lastName: String, firstName: String, middleName: String, comment: String, phone: String, clubId: Long?, extraId: Long?, promoCode: String?): Observable<Boolean> {
        return clubLogic.getClubFromDb(clubId)
                .flatMap { club ->
                    sendForm(FORM_BECOME_MEMBER, FormJson.BecomeMember(
                            club.id,
                            club.title!!,
                            phone.replace("\\D".toRegex(), ""),
                            lastName,
                            firstName,
                            middleName,
                            comment,
                            promoCode.takeIf { !it.isNullOrBlank() }
                    ))
                }
    }

    override fun sendFeedbackForm(email: String, phone: String, topic: FeedbackTopic?, message: String, imagePath: String?): Observable<Boolean> {
        // defer postpones any upload until subscription. Without an image path the URL is an empty
        // string, and no upload call is made.
        return Observable.defer { if (imagePath == null) {
                Observable.just("")
            } else {
                uploadImage(File(imagePath))
            }
            }
                .map { imageUrl ->
                    val settings = accountPrefs.getSettings()
                    // Settings are read only after the upload finishes. A null topic sends null
                    // for both the topic title and id.
                    FormJson.Feedback(
                            clubPrefs.id,
                            clubPrefs.title ?: "",
                            settings.card,
                            settings.getLocalisedFullName(),
                            phone,
                            email,
                            message,
                            topic?.title,
                            topic?.id?.toString(),
                            imageUrl.takeIfNotBlank()
                    )
                }
                .flatMap { sendForm(FORM_FEEDBACK, it) }
                .handleThreads()
    }

    /**
     * Reduces the upload response to its url field.
     */
    private fun uploadImage(file: File): Observable<String> {
        return serverApi.uploadImage(file).map { it.url }
    }
}
