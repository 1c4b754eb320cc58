package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

fun <T> Observable<T>.toUiThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.handleThreads(workScheduler: Scheduler = Schedulers.io(), observerScheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> =
    subscribeOn(workScheduler).observeOn(observerScheduler)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.handleThreads(
    workScheduler: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io(),
    observerScheduler: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
): io.reactivex.rxjava3.core.Observable<T> =
    subscribeOn(workScheduler).observeOn(observerScheduler)

/**
 * The block gets the current value both as receiver and as argument, so `update { copy(...) }`,
 * `update { it.copy(...) }` and `update(subject) { ... }` all work.
 */
infix fun <T> BehaviorSubject<T>.update(block: T.(T) -> T = { it }) {
    // Does nothing until the subject holds a value; the default block re-emits the current value.
    // One update at a time: an update from a worker thread and one from the main thread would
    // otherwise both start from the same value and the later would undo the earlier.
    synchronized(this) {
        if (hasValue()) {
            onNext(value.block(value))
        }
    }
}

@JvmName("updateSubject")
fun <T> update(subject: BehaviorSubject<T>, block: T.(T) -> T) = subject.update(block)

/**
 * Matches the exact class only; subclasses of errorClass are not retried.
 */
fun <T> Observable<T>.retryForError(
    maxRetries: Int = 1,
    delay: Long = 0L,
    errorClass: Class<out Throwable>
): Observable<T> = retryWithDelay(maxRetries, delay) { it.javaClass == errorClass }

fun <T> Observable<T>.retryWithDelay(
    maxRetries: Int = 1,
    delay: Long = 0L,
    predicate: (Throwable) -> Boolean
): Observable<T> {
    // Matching errors are re-emitted after the delay, so the retry below resubscribes only once it has passed
    return this.onErrorResumeNext { e ->
        if (predicate.invoke(e)) {
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                .flatMap { Observable.error<T>(e) }
        } else {
            Observable.error(e)
        }
    }.retry { count, it ->
        count <= maxRetries && predicate.invoke(it)
    }
}
