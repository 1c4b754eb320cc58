/*
 * Puts the account operations behind one contract. Apart from isLoggedIn and getSettingsFromCache,
 * every call returns an RxJava 1 Observable, so results and errors arrive through subscription.
 * Settings can be read in three ways, from least to most fresh: synchronously from the cache,
 * cache-first, or from the server.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.ClubPass
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import rx.Observable

/**
 * The signed-in account: its settings (cached in AccountPrefs), profile, default club, points
 * and sign-out. A blank customerId means the account holder, any other one of the relatives.
 */
interface AccountLogic {

    fun isLoggedIn(): Boolean

    /**
     * Returns a plain value instead of an Observable, so callers get it synchronously, without
     * subscribing.
     */
    fun getSettingsFromCache(): AccountSettings

    /**
     * The cached settings when the account was loaded before, else loaded from the server.
     */
    fun getSettingsDbFirst(customerId: String = ""): Observable<AccountSettings>

    /**
     * Loads the settings from the server and caches them; without forceRefresh an unchanged
     * answer is served from the cache.
     */
    fun getAccountSettings(customerId: String = "", forceRefresh: Boolean = true): Observable<AccountSettings>

    /**
     * Saves the profile and reloads the account from the server.
     */
    fun setProfileData(customer: Customer, customerId: String = ""): Observable<AccountUpdateResponse>

    /**
     * Takes a non-null club id, while ClubLogic.saveDefaultClubInfoLocally accepts null.
     */
    fun setDefaultClub(clubId: Long, customerId: String = ""): Observable<Boolean>

    /**
     * Keeps the age in the body info that the achievement screens read.
     */
    fun setAge(age: Int): Observable<Boolean>

    fun setNotificationType(type: NotificationType): Observable<Boolean>

    fun getPointsInfo(): Observable<List<PointsInfo>>

    /**
     * One page (from 1) of the account holder's points operations, newest first.
     */
    fun getPointsHistory(page: Int, pageSize: Long): Observable<List<PointsHistory>>

    /**
     * Redeems a points code (from sharing) on the server.
     */
    fun addPoints(code: String): Observable<Boolean>

    /**
     * Here customerId has no default, so callers must always name the customer; the emitted pass
     * may be null.
     */
    fun getClubPass(customerId: String): Observable<ClubPass?>

    fun getCardBarcode(customerId: String = ""): Observable<CardBarcodeDto>

    fun logout(): Observable<Boolean>

    fun deleteAccount(): Observable<Boolean>
}
