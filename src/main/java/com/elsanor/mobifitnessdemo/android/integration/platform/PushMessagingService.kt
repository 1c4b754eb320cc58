/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to injected managers. Message data
 * goes to the push notification manager, and each new registration token goes to the service
 * manager, which schedules an update.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

class PushMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FirebasePushMessaging"
    }

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var serviceManager: ServiceManager

    override fun onCreate() {
        // Injection runs before super.onCreate, so both lateinit fields are set before any message
        // or token callback uses them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(removeMessage: RemoteMessage) {
        LogHelper.i(TAG, "on FCM message received")
        val data = removeMessage.data
        logData(data)
        pushNotificationManager.handleNotification(data)
    }

    override fun onNewToken(token: String) {
        serviceManager.schedulePushMessagingTokenUpdate(token)
    }

    private fun logData(data: Map<String, String>?) {
    }
}
