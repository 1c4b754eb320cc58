/*
 * Declares a stream-based presenter for a purchase recipient. State streams per parameter id and
 * untyped commands stream separately. A country code is set on its own, and selectPayment takes
 * PurchaseRecipientViewModel.Input.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PurchaseRecipientViewModel
import rx.Observable

interface ShoppingPurchaseRecipientPresenter : Presenter<MvpView> {

    fun observeState(paramId: String): Observable<PurchaseRecipientViewModel>

    fun observeCommands(): Observable<Any>

    fun setCountryCode(countryCode: String)

    fun selectPayment(data: PurchaseRecipientViewModel.Input)
}
