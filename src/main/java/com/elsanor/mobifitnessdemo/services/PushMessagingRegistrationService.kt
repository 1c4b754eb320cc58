/*
 * Sends the push token from a started service; the job service hands the same work to
 * registerPushToken. That function first gets a token from the push service when none is given,
 * then stores it, sends it and records the time of sending. Its onFinished callback is the only
 * signal that the work is over.
 */
package com.elsanor.mobifitnessdemo.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sends the push token to the server where no job scheduler exists.
 */
class PushMessagingRegistrationService : Service() {

    @Inject
    lateinit var apiEndpoint: ApiEndpoint
    @Inject
    lateinit var serverPrefs: ServerPrefs
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var crashReportingService: CrashReportingService

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        registerPushToken(
            intent?.getStringExtra(EXTRA_TOKEN),
            pushNotificationManager,
            apiEndpoint,
            serverPrefs,
            crashReportingService
        ) { stopSelf(startId) }
        // The retry flag is ignored and the service just stops; START_NOT_STICKY keeps a killed
        // service from restarting, so a failed send is not tried again on this path.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * One key for the token, used both in the intent here and in the job extras.
         */
        internal const val EXTRA_TOKEN = "token"

        fun start(context: Context, token: String?) {
            context.startService(Intent(context, PushMessagingRegistrationService::class.java).putExtra(EXTRA_TOKEN, token))
        }
    }
}

/**
 * Sends token, or the push service's token when it is null, to the server. The token is kept in
 * the server prefs, and the time of sending once the server took it (it takes none while nobody is
 * signed in). onFinished gets true when the sending should be tried again.
 */
internal fun registerPushToken(
    token: String?,
    pushNotificationManager: PushNotificationManager,
    apiEndpoint: ApiEndpoint,
    serverPrefs: ServerPrefs,
    crashReportingService: CrashReportingService,
    onFinished: (retry: Boolean) -> Unit
) {
    // A null token leads to one asynchronous fetch, then a recursive call with the fetched token,
    // which takes the sending path.
    if (token == null) {
        pushNotificationManager.obtainAccessToken { result ->
            val newToken = result.token
            if (result.isSuccessful && newToken != null) {
                registerPushToken(newToken, pushNotificationManager, apiEndpoint, serverPrefs, crashReportingService, onFinished)
            } else {
                result.exception?.let(crashReportingService::recordException)
                // A failed fetch ends the work without a retry; only a failed send asks for one.
                onFinished(false)
            }
        }
        return
    }
    // Stored before sending, so the newest token is kept even when the send fails.
    serverPrefs.pushToken = token
    apiEndpoint.sendGcmToken(token)
        .handleThreads()
        .subscribe({ sent ->
            if (sent) {
                serverPrefs.pushTokenSentDateTimeMillis = System.currentTimeMillis()
            }
            // A false answer ends the work without storing a time and without a retry.
            onFinished(false)
        }, { e ->
            crashReportingService.recordException(e)
            // Any error asks for a retry; the job service gets the system to run the job again,
            // and the started service does not.
            onFinished(true)
        })
}
