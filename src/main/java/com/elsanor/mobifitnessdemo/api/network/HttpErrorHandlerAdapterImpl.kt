/*
 * notifyException pushes into a PublishSubject held by the companion object, and observeException
 * hands out a read-only view of it, so observers cannot emit errors themselves.
 */
package com.elsanor.mobifitnessdemo.api.network

import com.elsanor.mobifitnessdemo.api.ApiException
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Every instance shares one stream, because each injection creates a new adapter: an error
 * reported through any of them reaches every observer. Errors raised while nobody observes are
 * dropped.
 */
class HttpErrorHandlerAdapterImpl : HttpErrorHandlerAdapter {

    override fun notifyException(exception: ApiException) = errors.onNext(exception)

    override fun observeException(): Observable<ApiException> = errors.asObservable()

    companion object {
        // Serialized so that notifications from several threads are emitted one at a time.
        private val errors = PublishSubject.create<ApiException>().toSerialized()
    }
}
