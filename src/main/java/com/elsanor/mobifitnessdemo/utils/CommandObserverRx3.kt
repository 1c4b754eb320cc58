/*
 * Buffers items received as an RxJava 3 Observer and relays them through a PublishSubject only
 * while something subscribes to observe(). Items that arrive with no subscriber wait in a
 * concurrent queue instead of being lost. Each new subscription schedules a drain 10 ms later on
 * Observable.timer's default computation scheduler.
 */
package com.elsanor.mobifitnessdemo.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class CommandObserverRx3<T : Any> : Observer<T> {
    private val subject: Subject<T>
    private val commands: Queue<T>
    private var disposable: Disposable? = null

    init {
        subject = PublishSubject.create()
        commands = ConcurrentLinkedQueue()
    }

    internal fun emitFromBuffer() {
        // Stops as soon as the subject has no observers, leaving the remaining items queued.
        while (!commands.isEmpty() && subject.hasObservers()) {
            commands.poll()?.apply({ subject.onNext(this) }) ?: return
        }
    }

    override fun onComplete() {
        subject.onComplete()
        // Disposes the upstream subscription captured in onSubscribe.
        disposable?.dispose()
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onSubscribe(subscription: Disposable) {
        disposable = subscription
    }

    override fun onNext(command: T) {
        commands.offer(command)
        emitFromBuffer()
    }

    fun observe(): io.reactivex.rxjava3.core.Observable<T> {

        return subject.doOnSubscribe { Observable.timer(10, TimeUnit.MILLISECONDS).subscribe { emitFromBuffer() } }
    }

    fun clearBuffer() {
        // Drops queued items that were never delivered.
        if (!commands.isEmpty()) {
            commands.clear()
        }
    }
}
