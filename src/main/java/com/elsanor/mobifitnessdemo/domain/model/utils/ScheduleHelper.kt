/*
 * Registers the next run of ScheduleJobService with the platform JobScheduler. A single object
 * holds the fixed job id and the delay that every call reuses.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import java.util.concurrent.TimeUnit

object ScheduleHelper {

    /**
     * Every call targets this id. Any other job in the app that uses 1001 would be replaced when
     * this one is scheduled.
     */
    private const val JOB_ID_USER_SCHEDULE_UPDATE = 1001

    /**
     * 3,600,000 ms, used as a minimum latency rather than a repeat period, so each further run
     * needs another call.
     */
    private val UPDATE_INTERVAL = TimeUnit.HOURS.toMillis(1)

    /**
     * Asks the system to run ScheduleJobService once, an hour from now at the earliest and only
     * with a network; a job already waiting is replaced.
     */
    fun scheduleNextUserScheduleUpdate(context: Context) {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val job = JobInfo.Builder(JOB_ID_USER_SCHEDULE_UPDATE, ComponentName(context, ScheduleJobService::class.java))
            .setMinimumLatency(UPDATE_INTERVAL)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()
        scheduler.schedule(job)
    }
}
