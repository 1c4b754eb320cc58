/*
 * Runs push token sending as a JobScheduler job, so it waits for any network. scheduleJob puts the
 * token into the job's extras, and onStartJob reads it back and passes it to the shared
 * registerPushToken. Its callback ends the job, and a failed send asks the system to run the job
 * again.
 */
package com.elsanor.mobifitnessdemo.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sends the push token to the server once a network is there; a failed sending is retried.
 */
class PushMessagingRegistrationJobService : JobService() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var crashReportingService: CrashReportingService
    @Inject
    lateinit var apiEndpoint: ApiEndpoint
    @Inject
    lateinit var serverPrefs: ServerPrefs

    override fun onCreate() {
        // Fills the lateinit fields that onStartJob passes on, so it must run when the service is
        // created.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        registerPushToken(
            params.extras.getString(PushMessagingRegistrationService.EXTRA_TOKEN),
            pushNotificationManager,
            apiEndpoint,
            serverPrefs,
            crashReportingService
        ) { retry -> jobFinished(params, retry) }
        // True keeps the job running after this returns; it ends only when the callback calls
        // jobFinished.
        return true
    }

    /**
     * Returning true asks the system to run the job again if it was stopped before it finished.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {

        /**
         * Replaces a job still waiting, so the newest token is sent.
         */
        fun scheduleJob(context: Context, token: String?) {
            // The token must go into a PersistableBundle to outlive the process until the job
            // runs; a null token is stored too, and the job then asks the push service for one.
            val extras = PersistableBundle().apply {
                putString(PushMessagingRegistrationService.EXTRA_TOKEN, token)
            }
            val job = JobInfo.Builder(Config.JOB_FCM_TOKEN, ComponentName(context, PushMessagingRegistrationJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
