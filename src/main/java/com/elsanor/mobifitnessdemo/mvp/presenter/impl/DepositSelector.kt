/*
 * Picks out the deposit with the given id from a profile view model and wraps it in an Observable,
 * for use in a reactive chain.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel.Deposit

import rx.Observable

internal class DepositSelector internal constructor(private val depositId:String) : (ProfileNewViewModel) -> Observable<out Deposit> {
    override fun invoke(model:ProfileNewViewModel): Observable<out Deposit> {
        // The first deposit with a matching id wins; if none matches, an empty Observable
        // completes without emitting.
        return model.deposits
            .find { it.id == depositId }
            ?.let { Observable.just(it) } ?: Observable.empty()
    }
}
