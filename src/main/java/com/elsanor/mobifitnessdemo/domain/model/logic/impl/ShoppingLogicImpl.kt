/*
 * Holds the shopping flow state in one behavior subject and exposes it to both RxJava 1 and RxJava
 * 3 callers. A request starts a fresh model, and choosing an SKU or a price copies the current
 * model with that field replaced. The loaders read the request and SKU from the latest model when
 * subscribed, then ask the nomenclature data source. So setRequest has to come before the loaders,
 * and selectSku before the agreement and price calls, which read the SKU.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.dto.SkuPriceDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ShoppingModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.Pair

import rx.subjects.BehaviorSubject

class ShoppingLogicImpl constructor(private val nomenclatureDataSource: NomenclatureDataSource) : ShoppingLogic {
    /**
     * Seeded with an empty model, so value is non-null before any request is set.
     */
    private val modelSubject = BehaviorSubject.create(ShoppingModel())

    override fun setRequest(request: ShoppingModel.Request) {
        // Builds a new model from the request alone, so any earlier SKU and price are dropped.
        modelSubject.onNext(ShoppingModel(request))
    }

    override fun observeModel(): rx.Observable<ShoppingModel> {
        return modelSubject.asObservable()
    }

    override fun getLatestModel(): io.reactivex.rxjava3.core.Observable<ShoppingModel> {
        // Reads the subject's value when subscribed, not when called, and emits that one model.
        return io.reactivex.rxjava3.core.Observable.fromCallable { modelSubject.value }
    }

    override fun loadNomenclatures(): rx.Observable<List<Nomenclature>> {
        // defer postpones reading the model until subscription, so the request set last is the one
        // sent.
        return rx.Observable.defer {
            val (request) = modelSubject.value
            nomenclatureDataSource.getNomenclatures(request)
        }
    }

    override fun selectSku(id: String): rx.Observable<Boolean> {
        return nomenclatureDataSource.getSku(id).map { sku ->
            modelSubject.update { it!!.copy(sku = sku!!) }
            true
        }
    }

    override fun getSkuAgreement(): rx.Observable<Pair<String, Throwable?>> {
        return rx.Observable.defer {
            val (request, sku) = modelSubject.value
            nomenclatureDataSource.getSkuAgreement(sku.id, request.clubId, request.customerId)
        }
    }

    override fun getSkuAgreementRx3(): io.reactivex.rxjava3.core.Observable<Pair<String, Throwable?>> {
        return io.reactivex.rxjava3.core.Observable.defer {
            val (request, sku) = modelSubject.value
            nomenclatureDataSource.getSkuAgreementRx3(sku.id, request.clubId, request.customerId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadSkuPrices(): rx.Observable<List<SkuPriceDto>> {
        return rx.Observable.defer {
            val (request, sku) = modelSubject.value
            nomenclatureDataSource.getSkuPrices(sku.id, request.clubId, request.customerId)
        }
    }

    override fun selectSkuPrice(id: String): rx.Observable<Boolean> {
        return nomenclatureDataSource.getSkuPrice(id).map { dto ->
            modelSubject.update { it!!.copy(price = dto) }
            true
        }
    }
}
