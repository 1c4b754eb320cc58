/*
 * Each start subscribes to a new schedule load. Either its completion or a failure stops the
 * service with that start's id.
 */
package com.elsanor.mobifitnessdemo.android

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A started service that loads the customer's schedule from the server, as ScheduleJobService does
 * for the job scheduler; it stops once the schedule is in.
 */
class ScheduleAndroidService : Service() {

    @Inject
    lateinit var scheduleLogic: ScheduleLogic

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scheduleLogic.getUserSchedule()
            .handleThreads()
            .subscribe({ }, { stopSelf(startId) }, { stopSelf(startId) })
        // stopSelf(startId) stops the service only when no later start has come in.
        // START_NOT_STICKY keeps the system from restarting the service after it is killed.
        return START_NOT_STICKY
    }
}
