/*
 * Keeps the customer's account in step between the server and AccountPrefs, as RxJava 1 streams.
 * Reads go through getAccountSettings, which turns an ETag-aware server answer into
 * AccountSettings merged over the cached ones. setProfileData and setDefaultClub write to the
 * server and then reload through that same method. A blank customerId is the account holder, and
 * only then are events to rate passed to EventRatingLogic and the default club saved by ClubLogic.
 * logout clears prefs, ETags and the user's tables, posts ClearTaskStackEvent and then reloads the
 * franchise settings.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.RequestType
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import de.greenrobot.event.EventBus
import rx.Observable

/**
 * Settings of each customer are kept in AccountPrefs (the account holder under a blank id); the
 * server answers with an ETag, so an unchanged account is served from there.
 */
class AccountLogicImpl @Inject constructor(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val franchiseLogic: FranchiseLogic,
    private val clubLogic: ClubLogic,
    private val eventRatingLogic: EventRatingLogic,
    private val appPrefs: AppPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val accountPrefs: AccountPrefs,
    private val customerProperties: CustomerProperties,
    private val db: DatabaseHelper,
    private val serverPrefs: ServerPrefs,
    private val etagManager: EtagManager
) : AccountLogic {

    override fun isLoggedIn(): Boolean = accountPrefs.isLoggedIn()

    /**
     * Reads the account holder's cached settings under the blank id, with no request.
     */
    override fun getSettingsFromCache(): AccountSettings = accountPrefs.getSettings("")

    /**
     * The cache wins, so the server is asked only when the stored settings of this customer are
     * empty. Because of defer, the cache is read at subscription rather than when the method is
     * called.
     */
    override fun getSettingsDbFirst(customerId: String): Observable<AccountSettings> = Observable.defer {
        val cached = accountPrefs.getSettings(customerId)
        if (cached.isEmpty) getAccountSettings(customerId) else Observable.just(cached)
    }.handleThreads()

    /**
     * Dropping the ETag first makes the server send the whole account even when it did not
     * change.
     */
    override fun getAccountSettings(customerId: String, forceRefresh: Boolean): Observable<AccountSettings> = Observable.defer {
        if (forceRefresh) {
            etagManager.removeEtag(RequestType.ACCOUNT_SETTINGS.with(customerId))
        }
        // Inside defer, so the ETag is dropped at subscription, just before the request goes out.
        serverApi.getAccountSettings(customerId)
    }
        .flatMap { response ->
            val cached = accountPrefs.getSettings(customerId)
            val json = response.result
            // An unchanged answer or one without a body keeps the cached settings. Otherwise the
            // JSON is merged over them and stored under this customerId.
            if (!response.isResourceModified || json == null) {
                Observable.just(cached)
            } else {
                val settings = DtoMapper.createAccountSettings(cached, json)
                accountPrefs.updateAccountSettings(settings, customerId)
                // Only the account holder's classes are offered for rating.
                if (customerId.isBlank()) {
                    val events = json.eventsToRate.orEmpty().map { DtoMapper.createHistoryEventRating(it, customerId) }
                    // The settings are emitted only after the rating events are saved, and an
                    // error from update fails the whole read.
                    eventRatingLogic.update(events).map { settings }
                } else {
                    Observable.just(settings)
                }
            }
        }
        .handleThreads()

    /**
     * Only the local body info changes, and no request is sent.
     */
    override fun setAge(age: Int): Observable<Boolean> = Observable.fromCallable {
        accountPrefs.updateBodyInfo(accountPrefs.bodyInfo.copy(age = age))
        true
    }

    /**
     * A rejected update emits AccountUpdateResponse(false) without a reload. An accepted one
     * reloads the settings, so the response carries the fresh account.
     */
    override fun setProfileData(customer: Customer, customerId: String): Observable<AccountUpdateResponse> =
        serverApi.updateAccount(DtoMapper.createAccountUpdateJson(customer), customerId)
            .flatMap { success ->
                if (success) getAccountSettings(customerId).map { AccountUpdateResponse(true, it) }
                else Observable.just(AccountUpdateResponse(false))
            }
            .handleThreads()

    /**
     * The club is set on the server (signed out, for the account of the access token) and the
     * account reloaded; it is kept in the cached settings, and the account holder's one becomes
     * the app's default club.
     */
    override fun setDefaultClub(clubId: Long, customerId: String): Observable<Boolean> =
        serverApi.setDefaultClub(clubId, customerId).flatMap { getAccountSettings(customerId) }.map { true }
        .doOnNext {
            // Runs after the reload, so the chosen club is written over whatever defaultClubId the
            // reload stored.
            val settings = accountPrefs.getSettings(customerId)
            accountPrefs.updateAccountSettings(settings.copy(defaultClubId = clubId.toString()), customerId)
        }
        .flatMap { if (customerId.isBlank()) clubLogic.saveDefaultClubInfoLocally(clubId) else Observable.just(true) }
        .handleThreads()

    /**
     * Changes only the account holder's cached settings, and the server is not called.
     */
    override fun setNotificationType(type: NotificationType): Observable<Boolean> = Observable.fromCallable {
        accountPrefs.updateAccountSettings(accountPrefs.getSettings("").copy(notificationType = type), "")
        true
    }

    /**
     * A missing result maps to an empty list rather than an error.
     */
    override fun getPointsInfo(): Observable<List<PointsInfo>> = serverApi.getPointsInfo()
        .map { response -> response.result?.map(DtoMapper::createPointsInfo).orEmpty() }
        .handleThreads()

    override fun getPointsHistory(page: Int, pageSize: Long): Observable<List<PointsHistory>> =
        serverApi.getPointsHistory(page, pageSize)
            .map { response -> response.result?.map(DtoMapper::createPointsHistory).orEmpty() }
            .handleThreads()

    override fun addPoints(code: String): Observable<Boolean> = Observable.fromCallable {
        // blockingFirst waits for the endpoint inside the callable. An error there is rethrown and
        // fails this stream; otherwise the stream emits true.
        apiEndpoint.addPoints(code, null).blockingFirst()
        true
    }

    /**
     * Emits null when the server returns no pass.
     */
    override fun getClubPass(customerId: String): Observable<ClubPass?> = serverApi.getClubPass(customerId)
        .map { response -> response.result?.let(DtoMapper::createClubPass) }
        .handleThreads()

    /**
     * The barcode carries the card number of the cached account.
     */
    override fun getCardBarcode(customerId: String): Observable<CardBarcodeDto> = Observable.fromCallable {
        // Label and value are the same card number from the cached settings, so no request is
        // made.
        val card = accountPrefs.getSettings(customerId).card
        CardBarcodeDto(label = card, value = card)
    }

    /**
     * The local data goes even when the server can't be told, so the app never stays signed in
     * with a dropped session.
     */
    override fun logout(): Observable<Boolean> = serverApi.logout()
        .onErrorReturn { false }
        .map {
            clearAccountData()
            // Posted only after the local data is cleared.
            EventBus.getDefault().post(ClearTaskStackEvent())
            true
        }
        .flatMap { franchiseLogic.updateFranchiseSettings().onErrorReturn { false }.map { true } }
        .handleThreads()

    /**
     * Clears everything tied to the user: the server session prefs, the cached settings, all ETags
     * (so the next reads get full answers), and the personal schedule, notification and rating
     * tables.
     */
    private fun clearAccountData() {
        serverPrefs.logout()
        accountPrefs.clear()
        etagManager.clear()
        db.clear(PersonalScheduleItem::class.java)
        db.clear(UserNotificationModel::class.java)
        db.clear(HistoryEventRating::class.java)
    }

    override fun deleteAccount(): Observable<Boolean> = serverApi.deleteAccount()
        .handleThreads()
}
