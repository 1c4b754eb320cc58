/*
 * Ties an RxJava 1 Observable subscription to an Android lifecycle. Creating the object registers
 * it with the owner's lifecycle and subscribes at once. Values are debounced and passed to the
 * given callbacks, and ON_PAUSE cancels the subscription. If repeatSubscribeOnResume is false, the
 * object also detaches itself on pause, so it delivers only until the first pause. If it is true,
 * the object stays registered and subscribes again on every ON_RESUME.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Observer
import rx.Subscription

class UiLifecycleRxObserver<T>(private val lifecycleOwner: LifecycleOwner,
                               private val observable: Observable<T>,
                               private val doOnNext: (T) -> Unit,
                               private val doOnError: ((Throwable) -> Unit)? = null,
                               private val doOnComplete: (() -> Unit)? = null,
                               private val repeatSubscribeOnResume: Boolean = false) : LifecycleObserver, Observer<T> {

    private var subscription: Subscription? = null

    init {
        lifecycleOwner.lifecycle.removeObserver(this)
        // If the owner is already resumed, addObserver replays ON_RESUME at once, so with
        // repeating enabled onResume subscribes here and the call below replaces that
        // subscription.
        lifecycleOwner.lifecycle.addObserver(this)
        subscribe()
    }

    private fun subscribe() {
        // Cancels any earlier subscription first, so repeated calls from init and onResume never
        // leave two streams active.
        subscription?.unsubscribe()
        // Debounce holds each value for 20 ms and drops it if a newer one arrives, so a burst
        // reaches doOnNext as its last value only.
        subscription = observable.debounce(20, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (repeatSubscribeOnResume) subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        subscription?.unsubscribe()
        subscription = null
        if (!repeatSubscribeOnResume) lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onNext(value: T) = doOnNext(value)

    override fun onError(e: Throwable?) {
        // A null error is ignored, so doOnError only ever receives a non-null Throwable.
        if (e == null) return
        doOnError?.invoke(e)
    }

    override fun onCompleted() {
        doOnComplete?.invoke()
    }
}
