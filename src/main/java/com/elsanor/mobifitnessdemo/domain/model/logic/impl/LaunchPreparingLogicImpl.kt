/*
 * Prepares the app at launch as one sequential Rx chain, where each step starts only after the
 * previous one emits. On a version change it resets cached data, migrates legacy stored data, and
 * refreshes account, country, franchise and club data. It then aligns the server locale with the
 * device locale. Most intermediate results are discarded; only the account settings reach the
 * locale check and the club list reaches the default-club check. The final check is zipped with
 * eventRatingLogic.hasEvents() into an InitChecksDto.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.google.gson.JsonParser
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.EtagManager
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import rx.Observable
import java.util.Locale

class LaunchPreparingLogicImpl @Inject constructor(
    private val serverApi: ServerApi,
    val accountLogic: AccountLogic,
    private val clubLogic: ClubLogic,
    private val countryLogic: CountryLogic,
    private val franchiseLogic: FranchiseLogic,
    private val eventRatingLogic: EventRatingLogic,
    private val crashReportingService: CrashReportingService,
    private val appPrefs: AppPrefs,
    private val accountPrefs: AccountPrefs,
    private val schedulePrefs: SchedulePrefs,
    private val serverPrefs: ServerPrefs,
    private val argsStorage: ArgsStorage,
    private val db: DatabaseHelper,
    private val etagManager: EtagManager
) : LaunchPreparingLogic {

    private val TAG = LogHelper.getTag(LaunchPreparingLogicImpl::class.java)

    /**
     * An error from any step that does not handle it ends the whole chain. tryMigrateFromDbStorage
     * and checkLocale turn their errors into values, while updateAccountSettings only records its
     * error and passes it on.
     */
    override fun performLaunchUpdates(): Observable<InitChecksDto> {
        return checkVersionUpdate()
            .flatMap { tryMigrateFromDbStorage() }
            .flatMap { makeScheduleFilterMigration() }
            .flatMap { argsStorage.removeDeprecated() }
            .flatMap { updateAccountSettings() }
            .flatMap { checkLocale(it) }
            .flatMap { countryLogic.update() }
            .flatMap { franchiseLogic.updateFranchiseSettings() }
            .flatMap { clubLogic.getClubs() }
            .flatMap { clubs ->
                checkDefaultClub(clubs).zipWith(eventRatingLogic.hasEvents()) { defaultClubSet, preservationRequired ->
                    InitChecksDto(defaultClubSet, preservationRequired)
                }
            }
    }

    /**
     * defer makes the version check run at subscription time rather than when the chain is
     * assembled.
     */
    private fun checkVersionUpdate(): Observable<Boolean> = Observable.defer {
        LogHelper.d(TAG, "new app version, clearing etag")
        // When updateAppVersion reports true, the etags, the serialized model with id 3 and the
        // schedule prefs are cleared, and the locally saved default club info is reset with null.
        if (appPrefs.updateAppVersion(25)) {
            etagManager.clear()
            db.serializedModelDao.deleteById(3L)
            schedulePrefs.clear()
            clubLogic.saveDefaultClubInfoLocally(null).map { true }
        } else Observable.just(false)
    }

    // Moves personal data from the legacy serialized model into the account prefs
    private fun tryMigrateFromDbStorage(): Observable<Boolean> = Observable.fromCallable {
        val dao = db.serializedModelDao
        val data = dao.queryForId(1L)?.data
        // Migration runs only while the legacy row with id 1 still holds data. The row is then
        // deleted and the ACCOUNT_SETTINGS etag removed, so the later account settings request is
        // not sent with the old etag.
        if (data != null) {
            val weights = db.weightDao.queryForAll()
            migratePersonalData(data, weights)
            dao.deleteById(1L)
            etagManager.removeEtag("ACCOUNT_SETTINGS")
        }
        true
    }.onErrorReturn {
        etagManager.removeEtag("ACCOUNT_SETTINGS")
        db.serializedModelDao.deleteById(1L)
        true
    }

    private fun makeScheduleFilterMigration(): Observable<Boolean> = Observable.fromCallable {
        val dao = db.scheduleFilterRelationDao
        // If even one relation of type 3 exists, every row in the table is deleted, not only those
        // of type 3.
        if (dao.queryBuilder().where().eq("type", 3).countOf() > 0) {
            dao.deleteBuilder().delete()
        }
        true
    }

    private fun migratePersonalData(data: String, weights: List<Weight>) {
        // A missing field makes get return null, so the asInt or asFloat call throws; that error
        // reaches tryMigrateFromDbStorage's onErrorReturn.
        val customer = JsonParser.parseString(data).asJsonObject.getAsJsonObject("customer")
        val age = customer.get("age").asInt
        val weight = customer.get("weight").asFloat
        val height = customer.get("height").asInt
        val desiredWeight = customer.get("desiredWeight").asFloat
        // If two weights share a date, associateBy keeps the later one in list order.
        val weightMap = weights.associateBy { it.date }
        accountPrefs.migrateBodyInfo(age, height, weight, desiredWeight, weightMap)
    }

    private fun updateAccountSettings(): Observable<AccountSettings> = accountLogic.getAccountSettings()
            .doOnError(crashReportingService::recordException)

    internal fun checkLocale(settings: AccountSettings): Observable<Boolean> = Observable.defer {
        val locale = Locale.getDefault()
        val clientLocale = Utils.getFormattedLocale(locale)
        // The locale is stored before the comparison, so it is saved even when the server call
        // fails.
        serverPrefs.clientLocale = clientLocale
        // A matching locale skips the network call; otherwise the changeLocale result is emitted,
        // and any error becomes false.
        if (clientLocale == settings.locale) {
            Observable.just(true)
        } else {
            serverApi.changeLocale(clientLocale)
        }
    }.onErrorReturn { e ->
        LogHelper.d(TAG, e.message)
        LogHelper.printStackTrace(e)
        false
    }

    private fun checkDefaultClub(clubs: List<Club>): Observable<Boolean> {

        var isAlreadyHaveClubId = false

        // A non-numeric or empty defaultClubId parses to null, which counts as no club chosen.
        return accountLogic.getSettingsFromCache().defaultClubId.toLongOrNull()
            .run {
                // The flag is set while the chain is being built, before flatMap reads it.
                isAlreadyHaveClubId = this != null
                // The cached value is saved locally even when it is null.
                clubLogic.saveDefaultClubInfoLocally(this)
            }
            .flatMap {
                when {
                    isAlreadyHaveClubId -> Observable.just(true)
                    // With exactly one club and no cached id, for example clubs = [A], the server
                    // default becomes A.id, and setDefaultClub's result is emitted.
                    clubs.size == 1 -> accountLogic.setDefaultClub(clubs[0].id)
                    else -> Observable.just(false) //default club should be selected by user
                }
            }
    }

}
