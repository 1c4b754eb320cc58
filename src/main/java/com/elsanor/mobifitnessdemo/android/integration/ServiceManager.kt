package com.elsanor.mobifitnessdemo.android.integration

/**
 * Starts the app's background work.
 */
interface ServiceManager {

    /**
     * Sends the push token to the server once a network is there; with no token, the push
     * service's current one is sent.
     */
    fun schedulePushMessagingTokenUpdate(token: String?)
}
