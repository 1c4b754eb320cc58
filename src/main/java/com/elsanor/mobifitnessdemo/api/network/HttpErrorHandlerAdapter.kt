/*
 * One side reports an ApiException through notifyException; observers subscribed through
 * observeException receive it.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import rx.Observable

/**
 * Carries server errors from the network layer to the screen that is open, which shows them.
 */
interface HttpErrorHandlerAdapter {

    fun notifyException(exception: ApiException)

    fun observeException(): Observable<ApiException>
}
