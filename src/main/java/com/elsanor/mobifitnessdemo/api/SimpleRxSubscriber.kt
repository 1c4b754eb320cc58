/*
 * The class is open, so a subclass can override onNext or onCompleted for the items it needs and
 * still keep the logging error path.
 */
package com.elsanor.mobifitnessdemo.api

import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Subscriber

/**
 * Subscribes for the side effects alone: items are dropped and an error is only logged, so a
 * fire-and-forget chain never crashes with OnErrorNotImplementedException.
 */
open class SimpleRxSubscriber<T> : Subscriber<T>() {

    override fun onNext(t: T) {}

    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        LogHelper.e("SimpleRxSubscriber", e.message, e)
    }
}
