/*
 * Binds an RxJava 3 Observable to a lifecycle in the same way as the RxJava 1 helper. It
 * subscribes when constructed and cancels on ON_PAUSE. Depending on repeatSubscribeOnResume, it
 * then either detaches from the lifecycle or subscribes again on each ON_RESUME. The upstream runs
 * on the io scheduler, and every callback arrives on the Android main thread after a 20 ms
 * debounce. The cancel handle comes through onSubscribe rather than from the result of subscribe,
 * so it is stored there.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * T is bounded by Any because RxJava 3 streams cannot carry null values.
 */
class UiLifecycleRxObserverRx3<T : Any>(private val lifecycleOwner: LifecycleOwner,
                                  private val observable: Observable<T>,
                                  private val doOnNext: (T) -> Unit,
                                  private val doOnError: ((Throwable) -> Unit)? = null,
                                  private val doOnComplete: (() -> Unit)? = null,
                                  private val repeatSubscribeOnResume: Boolean = false) : LifecycleObserver, Observer<T> {

    private var subscription: Disposable? = null

    init {
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
        subscribe()
    }

    private fun subscribe() {
        // Disposes the previous stream before a new one starts; the new Disposable arrives
        // afterwards through onSubscribe.
        subscription?.dispose()
        observable
                .debounce(20, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (repeatSubscribeOnResume) subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        subscription?.dispose()
        subscription = null
        if (!repeatSubscribeOnResume) lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onNext(value: T) = doOnNext(value)
    override fun onError(e: Throwable) {
        doOnError?.invoke(e)
    }

    override fun onComplete() {
        doOnComplete?.invoke()
    }

    override fun onSubscribe(d: Disposable) {
        // This is the only place the handle is stored, and both onPause and the next subscribe
        // call rely on it to cancel the stream.
        subscription = d
    }
}
