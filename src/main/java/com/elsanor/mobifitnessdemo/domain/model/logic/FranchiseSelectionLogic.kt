/*
 * Handles the choice of country, city and franchise; setCountry and setCity take ids while
 * setFranchise takes a code. getCities and getFranchises take no arguments, so earlier setCountry
 * and setCity calls are the only way to narrow them.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Country
import com.elsanor.mobifitnessdemo.domain.model.dto.CityDto
import com.elsanor.mobifitnessdemo.domain.model.dto.FranchiseDto
import rx.Observable

interface FranchiseSelectionLogic {

    fun selectIsNeeded(): Observable<Boolean>

    fun getCountries(): Observable<List<Country>>

    fun setCountry(id: String): Observable<Boolean>

    fun setCity(id: String): Observable<Boolean>

    fun setFranchise(code: String): Observable<Boolean>

    fun getCities(): Observable<List<CityDto>>

    fun getFranchises(): Observable<List<FranchiseDto>>

    fun checkFranchise(id: String): Observable<FranchiseDto>
}
