/*
 * Declares a store where results are put and handlers subscribe or unsubscribe by string key.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

interface ResultStorage {

    fun putResult(key: String, result: Any?)

    fun <T> subscribe(handler: Handler<T>)

    fun unsubscribe(key: String)

    data class Handler<T>(val key: String = "", val action: (T) -> Unit)
}
