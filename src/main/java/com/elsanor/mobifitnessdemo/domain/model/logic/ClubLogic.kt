/*
 * Offers club data in server-backed and database-only forms: getClubs against getClubsFromDb, and
 * getFullClubFromServer against getClubFromDb.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import rx.Observable

interface ClubLogic {

    val defaultPrefs: ClubPrefs

    fun getClubFromDb(id: Long?): Observable<Club>

    fun getClubs(): Observable<List<Club>>

    fun getClubsFromDb(): Observable<List<Club>>

    fun getClubsCount(): Observable<Int>

    /**
     * The id may be null, and isNotifyIfDifferent defaults to true, so a caller that leaves it out
     * gets the notifying variant.
     */
    fun saveDefaultClubInfoLocally(id: Long?, isNotifyIfDifferent: Boolean = true): Observable<Boolean>

    fun isBalanceReplenishmentEnabled(id: Long): Observable<Boolean>

    fun hasIntegration(id: Long): Observable<Boolean>

    fun getFullClubFromServer(clubId: Long): Observable<FullClub>

    fun getPrizes(): Observable<List<Prize>>
}
