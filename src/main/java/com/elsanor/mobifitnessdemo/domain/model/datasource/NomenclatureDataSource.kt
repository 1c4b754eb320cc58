/*
 * Declares reactive lookups of nomenclature items, SKUs and SKU prices, with agreements and price
 * lists looked up by nomenclature, organization and warehouse.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel

import kotlin.Pair

import rx.Observable

interface NomenclatureDataSource {

    fun getNomenclatures(request: ShoppingModel.Request): Observable<List<Nomenclature>>

    fun getSkuPrices(nomenclature: String, organization: String, warehouse: String): Observable<List<SkuPriceDto>>

    fun getSkuPrice(sku: String): Observable<SkuPriceDto>

    /**
     * Each emission pairs the agreement string with a nullable Throwable.
     */
    fun getSkuAgreement(nomenclature: String, organization: String, warehouse: String): Observable<Pair<String, Throwable?>>

    /**
     * Takes the same arguments as getSkuAgreement but returns an RxJava 3 Observable, not the
     * RxJava 1 type.
     */
    fun getSkuAgreementRx3(nomenclature: String, organization: String, warehouse: String): io.reactivex.rxjava3.core.Observable<Pair<String, Throwable?>>

    fun getSku(sku: String): Observable<Sku?>

}
