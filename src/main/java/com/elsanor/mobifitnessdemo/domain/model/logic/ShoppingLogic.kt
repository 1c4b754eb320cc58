/*
 * Declares the shopping operations over a ShoppingModel that setRequest fills in. Most calls
 * return RxJava 1 rx.Observable streams, while getLatestModel and getSkuAgreementRx3 return RxJava
 * 3 ones for RxJava 3 callers.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import kotlin.Pair

interface ShoppingLogic {

    fun setRequest(request: ShoppingModel.Request)

    fun observeModel(): rx.Observable<ShoppingModel>

    fun getLatestModel(): io.reactivex.rxjava3.core.Observable<ShoppingModel>

    fun loadNomenclatures(): rx.Observable<List<Nomenclature>>

    fun selectSku(id: String): rx.Observable<Boolean>

    /**
     * Emits a Pair of a String and a nullable Throwable.
     */
    fun getSkuAgreement(): rx.Observable<Pair<String, Throwable?>>

    fun getSkuAgreementRx3(): io.reactivex.rxjava3.core.Observable<Pair<String, Throwable?>>

    fun loadSkuPrices(): rx.Observable<List<SkuPriceDto>>

    fun selectSkuPrice(id: String): rx.Observable<Boolean>
}
