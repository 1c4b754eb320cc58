/*
 * Walks the user through choosing a country, then a city, then a franchise, and saves the choice
 * in server preferences. setCountry stores the country id and publishes the fetched cities.
 * setCity reuses that stored id to fetch franchises. setFranchise looks up the chosen city's title
 * in the latest city list. Calls must therefore run in that order. Both lists live in
 * BehaviorSubjects that start empty, so subscribers get the last list immediately.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import rx.Observable
import rx.subjects.BehaviorSubject

class FranchiseSelectionLogicImpl(
    private val serverApi: ServerApi,
    private val serverPrefs: ServerPrefs,
    private val customerProperties: CustomerProperties
): FranchiseSelectionLogic {
    private val cities: BehaviorSubject<List<CityDto>> = BehaviorSubject.create(emptyList())
    private val franchises: BehaviorSubject<List<FranchiseDto>> = BehaviorSubject.create(emptyList())

    private var countryId: String = ""
    private var cityId: String = ""

    /**
     * Selection is needed only when aggregator mode is on and the server prefs still hold the
     * default franchise code; both flags are read on subscription.
     */
    override fun selectIsNeeded(): Observable<Boolean> {
        return Observable.fromCallable {
            val aggregatorEnabled: Boolean = customerProperties.isAggregatorEnabled
            val defaultFranchiseCode: Boolean = serverPrefs.isDefaultFranchiseCode
            aggregatorEnabled && defaultFranchiseCode
        }.handleThreads()
    }

    override fun getCountries(): Observable<List<Country>> {
        return serverApi.getCounties(isAggregatorMode = true)
            .map { it.result?.map { DtoMapper.createCountry(it) } ?: listOf() }
    }

    /**
     * countryId is set at call time, before subscription. The city list changes only for a
     * modified response, so an unmodified one keeps the old list. An error first clears the list,
     * then the error still propagates.
     */
    override fun setCountry(id: String): Observable<Boolean> {
        countryId = id
        return serverApi.getCities(country = id)
            .map { if (it.isResourceModified) cities.onNext(it.result?.map { DtoMapper.createCityDto(it) } ?: listOf()); true }
            .doOnError { cities.onNext(listOf()) }
            .handleThreads()
    }

    override fun setCity(id: String): Observable<Boolean> {
        // Works like setCountry, but fetches franchises for the countryId stored by the previous
        // setCountry call.
        cityId = id
        return serverApi.getFranchises(country = countryId, city = id, franchiseGroupId = 0)
            .map { if (it.isResourceModified) franchises.onNext(it.result?.map { DtoMapper.createFranchiseDto(it) } ?: listOf()); true }
            .doOnError { franchises.onNext(listOf()) }
            .handleThreads()
    }

    override fun setFranchise(code: String): Observable<Boolean> {
        return Observable.fromCallable {
            // If no city matches cityId, for example after an error cleared the list, the saved
            // title is empty.
            val cityTitle: String = cities.value.firstOrNull{ it.id == cityId }?.title.orEmpty()
            serverPrefs.city = cityTitle
            serverPrefs.franchiseCode = code
            true
        }
    }

    override fun getCities(): Observable<List<CityDto>> = cities.asObservable()

    override fun getFranchises(): Observable<List<FranchiseDto>> = franchises.asObservable()

    override fun checkFranchise(id: String): Observable<FranchiseDto> {
        return serverApi.checkFranchise(id)
            .map { it.checkFranchise() }
            .handleThreads()
    }
}
