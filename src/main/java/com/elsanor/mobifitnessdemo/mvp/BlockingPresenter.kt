/*
 * Extends Presenter with calls that mark a request as running or finished, optionally giving a
 * string resource for the loading text.
 */
package com.elsanor.mobifitnessdemo.mvp

import androidx.annotation.StringRes

/**
 * Presenter which blocks its view with a progress dialog while a request is executing
 */
interface BlockingPresenter<V> : Presenter<V> {

    fun setExecutingRequest(isExecuting: Boolean)

    fun setExecutingRequest(isExecuting: Boolean, @StringRes loadingMessage: Int)
}
