/*
 * Loads nomenclatures and SKU prices from the server through the RxJava 1 ServerApi and keeps the
 * latest results in memory, so getSku and getSkuPrice can look up single items without a new
 * request. getSku finds nothing until getNomenclatures has emitted, and getSkuPrice finds nothing
 * until getSkuPrices has emitted. SKU agreement URLs are read first from ShopPrefs and fetched
 * remotely only when none is stored. On any failure, the stored URL is returned together with the
 * exception. The Rx3 variant repeats the agreement flow over ApiEndpoint and leaves scheduling to
 * the caller.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuAgreementJson
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs

import rx.Observable
import io.reactivex.rxjava3.core.Observable as Observable3

class NomenclatureDataSourceImpl @Inject constructor(
        private val serverApi: ServerApi,
        private val apiEndpoint: ApiEndpoint,
        private val shopPrefs: ShopPrefs
) : NomenclatureDataSource {

    /**
     * Replaced on each emission of getNomenclatures and read only by getSku.
     */
    private var cachedNomenclatures: List<Nomenclature> = emptyList()
    private var cachedSkuPrices: List<SkuPriceDto> = emptyList()
    /**
     * Holds the skuId of the last getSkuPrices call, so invalidateOldCache can tell when
     * cachedSkuPrices belongs to a different SKU.
     */
    private var cachedSkuId: String = ""

    override fun getNomenclatures(request: ShoppingModel.Request): Observable<List<Nomenclature>> {
        return with(request) {
            // Request fields are passed by position, so their order must match the
            // NomenclaturesArgsJson constructor parameters.
            val skuArgs = NomenclaturesArgsJson(clubId, activityId, date, trainerId, prolongServiceId,
                    customerId, courseId, cycleId)
            // The cache is updated only when the request emits; if it fails, the previous
            // cachedNomenclatures stay in place.
            serverApi.getNomenclatures(skuArgs)
                    .map { parseServerResponse(it.result) }
                    .doOnNext { cachedNomenclatures = it }
        }
    }

    private fun parseServerResponse(nomenclatureJsonList: List<NomenclatureTypeJson>?): List<Nomenclature> {
        if (nomenclatureJsonList == null) return emptyList()
        // Entries with the same type id share one NomenclatureType instance, created from the
        // first entry with that id. All null ids fall under one shared key through orEmpty.
        val mapIdToNomenclatureType = mutableMapOf<String, NomenclatureType>()
        val nomenclatureList = mutableListOf<Nomenclature>()
        for (nomenclatureTypeJson in nomenclatureJsonList) {
            val nomenclatureTypeId = nomenclatureTypeJson.id.orEmpty()
            val nomenclatureType = mapIdToNomenclatureType[nomenclatureTypeId]
                    ?: DtoMapper.createNomenclatureType(nomenclatureTypeJson).also {
                        mapIdToNomenclatureType[nomenclatureTypeId] = it
                    }
            val nomenclaturesWithTheSameNomenclatureType =
                    nomenclatureTypeJson.nomenclatures
                            ?.map { nomenclatureJson -> DtoMapper.createNomenclature(nomenclatureJson, nomenclatureType) }.orEmpty()
            nomenclatureList.addAll(nomenclaturesWithTheSameNomenclatureType)
        }
        // The flattened list is ordered by Nomenclature's natural ordering, not by the order of
        // the server response.
        return nomenclatureList.sorted()
    }

    /**
     * first throws NoSuchElementException when no SKU in the cache matches, including before any
     * nomenclatures are loaded. In that case the observable errors instead of emitting null, even
     * though the type allows null.
     */
    override fun getSku(id: String): Observable<Sku?> =
            Observable.fromCallable {
                cachedNomenclatures
                        .flatMap { it.skuList }
                        .first { it.id == id }
            }

    /**
     * Only the NoSuchElementException from a missing local entry triggers the remote request;
     * other errors pass through. Any remaining error, including a failed network call, is turned
     * into Pair(stored URL or empty, exception), so subscribers always get a value. For example,
     * with no stored URL and no network, the result is an empty URL paired with the network
     * exception.
     */
    override fun getSkuAgreement(skuId: String, clubId: String, customerId: String): Observable<Pair<String, Throwable?>> =
            Observable.fromCallable {
                shopPrefs.getSkuAgreement(clubId, skuId)
                        ?: throw NoSuchElementException("no such agreement for sku $skuId and club $clubId in local storage")
            }
                    .onErrorResumeNext { e: Throwable ->
                        if (e is NoSuchElementException) {
                            getRemoteSkuAgreementUrl(clubId, skuId, customerId)
                        } else {
                            Observable.error(e)
                        }
                    }
                    .map { Pair<String, Throwable?>(it, null) }
                    .onErrorReturn { exception -> Pair(getLocalSkuAgreementUrl(clubId, skuId), exception) }
                    .handleThreads()

    /**
     * Same flow as getSkuAgreement, but on RxJava 3 through ApiEndpoint with the remote step
     * written inline. There is no handleThreads call, so the subscriber decides the threads.
     */
    override fun getSkuAgreementRx3(skuId: String, clubId: String, customerId: String): Observable3<Pair<String, Throwable?>> =
        Observable3.fromCallable {
            shopPrefs.getSkuAgreement(clubId, skuId)
                ?: throw NoSuchElementException("no such agreement for sku $skuId and club $clubId in local storage")
        }
            .onErrorResumeNext { e: Throwable ->
                if (e is NoSuchElementException) {
                    apiEndpoint.getSkuAgreement(clubId, skuId, customerId)
                        .map { response: ServerResponse<SkuAgreementJson> ->
                            if (response.isResourceModified) {
                                saveLocalSkuAgreementUrl(clubId, skuId, response.result?.url)
                            } else {
                                getLocalSkuAgreementUrl(clubId, skuId)
                            }
                        }
                } else {
                    Observable3.error(e)
                }
            }
            .map { Pair<String, Throwable?>(it, null) }
            .onErrorReturn { exception -> Pair(getLocalSkuAgreementUrl(clubId, skuId), exception) }

    /**
     * When the server reports the resource as modified, the new URL is saved and returned.
     * Otherwise the URL already in ShopPrefs is reused.
     */
    private fun getRemoteSkuAgreementUrl(clubId: String, skuId: String, customerId: String): Observable<String> {
        return serverApi.getSkuAgreement(clubId, skuId, customerId)
                .map { response: ServerResponse<SkuAgreementJson> ->
                    if (response.isResourceModified) {
                        saveLocalSkuAgreementUrl(clubId, skuId, response.result?.url)
                    } else {
                        getLocalSkuAgreementUrl(clubId, skuId)
                    }
                }
    }

    private fun saveLocalSkuAgreementUrl(clubId: String, skuId: String, url: String?): String {
        shopPrefs.setSkuAgreement(clubId, skuId, url)
        // A null url from the response is stored as it is but returned to callers as an empty
        // string.
        return url.orEmpty()
    }

    private fun getLocalSkuAgreementUrl(clubId: String, skuId: String): String =
            shopPrefs.getSkuAgreement(clubId, skuId).orEmpty()

    override fun getSkuPrices(skuId: String, clubId: String, customerId: String): Observable<List<SkuPriceDto>> {
        // Runs before the request, so prices for a different SKU are dropped and never served by
        // getSkuPrice while the new request is pending. For the same SKU, the old list stays until
        // the response replaces it.
        invalidateOldCache(skuId)
        return serverApi.getSkuPrices(clubId, skuId, customerId)
                .map { skuPricesResponse: ServerResponse<List<SkuPriceJson>> ->
                    skuPricesResponse.result?.map { dto -> DtoMapper.createSkuPrice(dto) }
                            .orEmpty()
                }
                .doOnNext { remoteSkuPrices -> cachedSkuPrices = remoteSkuPrices }
    }

    private fun invalidateOldCache(skuId: String) {
        if (cachedSkuId != skuId) {
            cachedSkuPrices = emptyList()
            cachedSkuId = skuId
        }
    }

    /**
     * Searches only the list from the latest getSkuPrices emission. An unknown id makes first
     * throw, so the observable errors.
     */
    override fun getSkuPrice(skuPriceId: String): Observable<SkuPriceDto> =
            Observable.fromCallable { cachedSkuPrices.first { it.id == skuPriceId } }
}
