/*
 * Redeems the points codes gathered by scheduleJob, in order, when the job runs. Each code goes to
 * AccountLogic.addPoints, and concatMap waits for one code to finish before the next starts. The
 * job reports its end through jobFinished.
 */
package com.elsanor.mobifitnessdemo.android.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import dagger.android.AndroidInjection
import rx.Observable
import rx.Subscription
import javax.inject.Inject

/**
 * Redeems the points codes that sharing earned, once a network is there; a failed run is retried.
 */
class PointsJobService : JobService() {

    @Inject
    lateinit var accountLogic: AccountLogic
    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    private var subscription: Subscription? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // A job without the codes extra gets an empty list. Its stream completes at once and
        // finishes the job without a retry.
        val codes = params.extras.getStringArray(EXTRA_CODES).orEmpty()
        subscription = Observable.from(codes)
            .concatMap { code -> accountLogic.addPoints(code) }
            .handleThreads()
            .subscribe({ }, { jobFinished(params, true) }, { jobFinished(params, false) })
        // True tells the system the work goes on after this returns, so the job stays held until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Unsubscribing keeps jobFinished from being called after the system has stopped the job.
        // True asks for the job to run again.
        subscription?.unsubscribe()
        return true
    }

    companion object {
        private const val EXTRA_CODES = "codes"

        /**
         * The codes of a job still waiting are kept, and the new ones added to them.
         */
        @JvmStatic
        fun scheduleJob(context: Context, codes: List<String>) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Scheduling with the same job id replaces the waiting job, so its codes are read back
            // first. With [a, b] waiting and [b, c] new, the job gets [a, b, c].
            val waiting = scheduler.allPendingJobs.firstOrNull { it.id == Config.JOB_POINTS }
                ?.extras?.getStringArray(EXTRA_CODES).orEmpty()
            val extras = PersistableBundle().apply {
                putStringArray(EXTRA_CODES, (waiting.toList() + codes).distinct().toTypedArray())
            }
            val job = JobInfo.Builder(Config.JOB_POINTS, ComponentName(context, PointsJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            scheduler.schedule(job)
        }
    }
}
