/*
 * Serves the countries that phone masks and money formats are built from. The list comes from the
 * server and is stored as one JSON item under KEY_COUNTRIES. Every lookup reads it back from the
 * database, and countries asks the server only while nothing is stored. A club's country is found
 * through the stored Club's country ISO code. An unknown club or country falls back to the default
 * phone mask, or to a currency with blank fields.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbSerializedItem
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory
import rx.Observable

/**
 * The country list is kept in the database as JSON, so phone masks and currencies stay known
 * offline. A club's country gives its currency, shown in that currency's own locale.
 */
class CountryLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val moneyFormatFactory: MoneyFormatFactory,
    private val accountPrefs: AccountPrefs
) : CountryLogic {

    private val db: DatabaseHelper = DatabaseHelper.getInstance()

    private val gson = Gson()

    override val countries: Observable<List<Country>>
        get() = Observable.defer {
            // Read at subscription because of defer, so each subscriber sees what is stored at
            // that moment.
            val stored = getStoredCountriesSync()
            if (stored.isEmpty()) loadCountries() else Observable.just(stored)
        }

    /**
     * A failed load keeps the stored list and is not an error, so the launch goes on offline.
     */
    override fun update(): Observable<Boolean> = loadCountries()
        .map { true }
        .onErrorReturn { false }

    /**
     * An unchanged answer carries no list; the stored one is served then.
     */
    private fun loadCountries(): Observable<List<Country>> = serverApi.getCounties()
        .map { response ->
            response.result?.map(DtoMapper::createCountry)
                ?.also { db.dbSerializedItemDao.createOrUpdate(DbSerializedItem(KEY_COUNTRIES, gson.toJson(it))) }
                ?: getStoredCountriesSync()
        }

    /**
     * A missing item or any failure while reading or parsing gives an empty list. That empty list
     * is what makes countries go to the server.
     */
    private fun getStoredCountriesSync(): List<Country> = runCatching {
        gson.fromJson(db.dbSerializedItemDao.queryForId(KEY_COUNTRIES)?.data, Array<Country>::class.java)?.toList()
    }.getOrNull().orEmpty()

    private fun findCountry(isoCode: String?): Country? =
        getStoredCountriesSync().find { it.isoCode.equals(isoCode, ignoreCase = true) }

    private fun getClubCountryIsoCode(clubId: String): String? =
        clubId.toLongOrNull()?.let { db.clubDao.queryForId(it) }?.countryIsoCode

    private fun createPhoneMask(country: Country?): PhoneMask =
        country?.let { PhoneMask(it.code, it.mask) } ?: PhoneMask.getDefault()

    override fun getPhoneMask(countryCode: String): Observable<PhoneMask> = Observable
        .fromCallable { createPhoneMask(findCountry(countryCode)) }
        .handleThreads()

    override fun getPhoneMaskForClub(clubId: String): Observable<PhoneMask> = Observable
        .fromCallable { createPhoneMask(findCountry(getClubCountryIsoCode(clubId))) }
        .handleThreads()

    /**
     * The mask of the account's club, or of the chosen club before sign-in.
     */
    override fun getPhoneMaskForProfile(): Observable<PhoneMask> =
        getPhoneMaskForClub(accountPrefs.getSettings("").defaultClubId.ifBlank { clubPrefs.id.toString() })

    private fun createMoneyFormatSync(clubId: String): MoneyFormat {
        val country = findCountry(getClubCountryIsoCode(clubId))
        // With no country found, the ISO code and locale are blank. The factory lambda simply
        // hands back this currency.
        val currency = Currency(isoCode = country?.currencyIsoCode.orEmpty(), locale = country?.currencyLocale.orEmpty())
        return moneyFormatFactory.getMoneyFormat { currency }
    }

    override fun getMoneyFormatForClub(clubId: String): Observable<MoneyFormat> = Observable
        .fromCallable { createMoneyFormatSync(clubId) }
        .handleThreads()

    override fun getMoneyFormatForClubRx3(clubId: String): io.reactivex.rxjava3.core.Observable<MoneyFormat> =
        io.reactivex.rxjava3.core.Observable.fromCallable { createMoneyFormatSync(clubId) }

    override fun getMoneyFormatForDefaultClub(): Observable<MoneyFormat> = getMoneyFormatForClub(clubPrefs.id.toString())

    companion object {
        private const val KEY_COUNTRIES = "countries"
    }
}
