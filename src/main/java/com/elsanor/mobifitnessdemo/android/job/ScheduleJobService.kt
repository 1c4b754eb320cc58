/*
 * Loads the schedule when the system runs the job and reports the end through jobFinished. The
 * subscription is kept so that onStopJob can drop it.
 */
package com.elsanor.mobifitnessdemo.android.job

import android.app.job.JobParameters
import android.app.job.JobService
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import dagger.android.AndroidInjection
import rx.Subscription
import javax.inject.Inject

/**
 * Loads the customer's schedule from the server, which keeps it and its reminders up to date; a
 * failed run is retried.
 */
class ScheduleJobService : JobService() {

    @Inject
    lateinit var scheduleLogic: ScheduleLogic

    private var subscription: Subscription? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        subscription = scheduleLogic.getUserSchedule()
            .handleThreads()
            .subscribe({ }, { jobFinished(params, true) }, { jobFinished(params, false) })
        // True keeps the job held while the load runs, until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        subscription?.unsubscribe()
        // True asks the system to run the job again after stopping it.
        return true
    }
}
