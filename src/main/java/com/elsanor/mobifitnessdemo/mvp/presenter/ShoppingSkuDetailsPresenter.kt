/*
 * Declares a stream-based SKU details presenter built on RxJava 3 Observables rather than
 * rx.Observable. It streams state per parameter id and untyped commands, holds an agreement flag,
 * and handles selecting price types, a gift, the SKU or a related service.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import io.reactivex.rxjava3.core.Observable

interface ShoppingSkuDetailsPresenter : Presenter<MvpView> {

    fun observeState(paramId: String): Observable<SkuDetailsViewModel>

    fun observeCommands(): Observable<Any>

    fun setAgreementConfirmed(confirmed: Boolean)

    fun selectPriceTypes()

    fun selectSkuAsGift()

    fun selectSku()

    fun selectRelatedService(id: String)
}
