/*
 * Both maps are guarded by the instance lock that the three synchronized methods share, so
 * putResult and subscribe may meet in either order; after unsubscribe, results for that key are
 * stored again until the next subscribe.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage

/**
 * Hands a screen's result to the screen that waits for it under the same key. A result put while
 * nobody is subscribed is kept until a handler for its key subscribes, then delivered once.
 */
class ResultStorageImpl : ResultStorage {

    private val handlers = mutableMapOf<String, ResultStorage.Handler<*>>()
    private val results = mutableMapOf<String, Any?>()

    @Synchronized
    override fun putResult(key: String, result: Any?) {
        val handler = handlers[key]
        if (handler == null) {
            results[key] = result
        } else {
            handler.deliver(result)
        }
    }

    @Synchronized
    override fun <T> subscribe(handler: ResultStorage.Handler<T>) {
        handlers[handler.key] = handler
        if (results.containsKey(handler.key)) {
            // Checking containsKey rather than null lets a stored null result be delivered too,
            // and remove clears it so it arrives only once.
            handler.deliver(results.remove(handler.key))
        }
    }

    @Synchronized
    override fun unsubscribe(key: String) {
        handlers.remove(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> ResultStorage.Handler<T>.deliver(result: Any?) = action(result as T)
}
