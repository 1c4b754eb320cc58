/*
 * Maps every throwable to false, whatever its type or message.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

internal object LogoutFailureHandler : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean = false
}
