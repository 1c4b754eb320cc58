/*
 * Starts the push token upload in the way the running system allows. Both branches pass on the
 * same context and token, so callers never deal with the system version.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService
import javax.inject.Inject

class ServiceManagerImpl @Inject constructor(private val context: Context) : ServiceManager {

    /**
     * A job that waits for a network where the job scheduler exists (Lollipop and above), a
     * started service below it.
     */
    override fun schedulePushMessagingTokenUpdate(token: String?) {
        if (Config.hasLollipop()) {
            PushMessagingRegistrationJobService.scheduleJob(context, token)
        } else {
            PushMessagingRegistrationService.start(context, token)
        }
    }
}
