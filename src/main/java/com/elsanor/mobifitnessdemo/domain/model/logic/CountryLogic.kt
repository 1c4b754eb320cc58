/*
 * Exposes the countries as an Observable property and resolves phone masks and money formats by
 * country code, by club id, for the profile or for the default club.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import rx.Observable

/**
 * Countries that the server knows: their phone masks and the currency of each club's country.
 */
interface CountryLogic {

    val countries: Observable<List<Country>>

    /**
     * Reloads the countries from the server.
     */
    fun update(): Observable<Boolean>

    fun getPhoneMask(countryCode: String): Observable<PhoneMask>

    fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask>

    fun getPhoneMaskForProfile(): Observable<PhoneMask>

    fun getMoneyFormatForClub(clubId: String): Observable<MoneyFormat>

    /**
     * Does the same lookup as getMoneyFormatForClub but returns an RxJava 3 Observable for callers
     * that use that library.
     */
    fun getMoneyFormatForClubRx3(clubId: String): io.reactivex.rxjava3.core.Observable<MoneyFormat>

    fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat>
}
