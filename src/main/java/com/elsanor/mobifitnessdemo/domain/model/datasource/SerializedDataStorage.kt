/*
 * Reactive key-value store that can put, read, check or delete one key, or clear all; every write
 * emits a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

/**
 * Keeps serialized objects under string keys; [o] of get is both the type and the fallback.
 */
interface SerializedDataStorage {

    fun <T> put(id: String, o: T): Observable<Boolean>

    fun <T> get(id: String, o: T): Observable<T>

    fun exists(id: String): Observable<Boolean>

    fun remove(id: String): Observable<Boolean>

    fun clear(): Observable<Boolean>
}
