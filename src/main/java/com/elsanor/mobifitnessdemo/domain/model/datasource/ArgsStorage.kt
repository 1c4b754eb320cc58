/*
 * Three put variants and one typed get over a single id-keyed store.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

/**
 * Keeps screen arguments under short ids, so that only the id travels between screens.
 */
interface ArgsStorage {

    /**
     * Stores the object under a new id and emits the id.
     */
    fun <T> putArgs(o: T): Observable<String>

    /**
     * Same as putArgs, but returns an RxJava 3 Observable for callers on that library.
     */
    fun <T> putArgsRx3(o: T): io.reactivex.rxjava3.core.Observable<String>

    /**
     * Stores the object under an id the caller gives instead of a new one.
     */
    fun <T> putArgs(id: String, o: T): Observable<String>

    /**
     * Emits the object stored under the id, read as the class of [o]; [o] itself when none is.
     */
    fun <T> getArgs(id: String, o: T): Observable<T>

    fun removeDeprecated(): Observable<Boolean>
}
