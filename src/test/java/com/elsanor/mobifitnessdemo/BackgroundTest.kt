/*
 * Robolectric tests of the app's background work against the local club server: the push-token
 * registration job, the points job, the customer schedule job and the alarms set again after a
 * clock change. Each test starts a JobService by hand through run, which builds JobParameters by
 * reflection, calls onStartJob and pumps the main looper until the shadow reports the job
 * finished. The shadow's isRescheduleNeeded then shows whether the job asked to be retried.
 * Network state is switched through the ConnectivityManager shadow, with offline returning the
 * previous network so that online can restore it.
 */
package com.elsanor.mobifitnessdemo

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.PersistableBundle
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    /**
     * Both are getters, so every use reads the current test application and its scheduler.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * The server must be listening before any test signs in or sends requests.
     */
    @Before
    fun startServer() = ClubServer.ensureRunning()

    @Test
    fun aNewPushTokenIsSentByItsJobOnceTheNetworkIsThere() {
        launchApp()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("push-token-1")
        // onNewToken must have scheduled the token job; the !! fails the test if no job is
        // pending.
        val job = scheduler.getPendingJob(Config.JOB_FCM_TOKEN)!!

        val offline = offline()
        val first = run<PushMessagingRegistrationJobService>(job)
        assertTrue(shadowOf(first).isRescheduleNeeded)
        // Without a network the job asks to be rescheduled and records no send time, which stays
        // 0.
        assertEquals(0L, ServerPrefsImpl(app).pushTokenSentDateTimeMillis)

        online(offline)
        // The same JobInfo is run again once the original network is back.
        val second = run<PushMessagingRegistrationJobService>(job)
        assertFalse(shadowOf(second).isRescheduleNeeded)
        assertEquals("push-token-1", ServerPrefsImpl(app).pushToken)
        assertTrue(ServerPrefsImpl(app).pushTokenSentDateTimeMillis > 0)
    }

    @Test
    fun thePointsJobKeepsTheWaitingCodesAndRedeemsThem() {
        signInNewCustomer()
        PointsJobService.scheduleJob(app, listOf("VISIT"))
        // Scheduling a second time merges the codes: VISIT is kept once and BOTTLE is appended, in
        // first-seen order.
        PointsJobService.scheduleJob(app, listOf("BOTTLE", "VISIT"))
        val job = scheduler.getPendingJob(Config.JOB_POINTS)!!
        assertEquals(listOf("VISIT", "BOTTLE"), job.extras.getStringArray("codes")!!.toList())

        // The first run redeems the waiting codes and finishes without asking for a retry.
        assertFalse(shadowOf(run<PointsJobService>(job)).isRescheduleNeeded)
        // The balance read back from the server shows that the redeemed codes took effect.
        assertEquals(60, JSONObject(server("GET", "/account/settings.json")).getJSONObject("balance").getInt("credits"))
        // A code the server refuses (here: used today already) leaves the job to be tried again.
        assertTrue(shadowOf(run<PointsJobService>(job)).isRescheduleNeeded)
    }

    @Test
    fun theScheduleJobStoresTheCustomersClassesAndSetsTheDayAlarm() {
        signInNewCustomer()
        val upcoming = JSONArray(server("GET", "/club/1/schedule.json"))
        val classId = (0 until upcoming.length()).map { upcoming.getJSONObject(it) }
            .first { DateTime.parse(it.getString("datetime")).isAfter(DateTime.now().plusHours(2)) }.getString("id")
        // Books that class for the signed-in customer on the server, so the schedule job has a
        // class of the customer's own to store.
        server("POST", "/account/schedule/$classId.json")

        // A bare JobInfo with id 1001 and no constraints; run needs only the id and the service
        // class.
        val job = JobInfo.Builder(1001, android.content.ComponentName(app, ScheduleJobService::class.java)).build()
        assertFalse(shadowOf(run<ScheduleJobService>(job)).isRescheduleNeeded)
        // Only rows flagged as the user's own are read, so the list must be exactly the one booked
        // class.
        val mine = DatabaseHelper.getInstance().scheduleItemDao.queryForEq(ScheduleItem.COLUMN_USER_ITEM, true)
        assertEquals(listOf(classId), mine.map { it.id })
        // waitFor pumps the looper until the day alarm appears, instead of checking it only once.
        waitFor { dayAlarm() != null }
    }

    @Test
    fun aChangedClockSetsTheAlarmsAgainAndTheirReceiverKeepsThemGoing() {
        launchApp()
        // The broadcast is delivered by calling onReceive directly, as the system would.
        TimeChangeReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        waitFor { dayAlarm() != null }
        // The daily alarm comes once a day, at the notification time, in the coming 24 hours.
        val at = dayAlarm()!!.triggerAtTime - System.currentTimeMillis()
        // For example, at 10:00 with a 09:00 notification time the alarm is about 23 hours away,
        // inside the checked range.
        assertTrue(at in 0..TimeUnit.DAYS.toMillis(1))

        // The exact alarm shows the reminders due and asks for the customer's schedule again in an hour.
        AlarmReceiver().onReceive(app, Intent("com.elsanor.mobifitnessdemo.action.REMINDER_NOTIFICATIONS"))
        // Handling the reminder action schedules job 1001, so the test waits until that job is
        // pending.
        waitFor { scheduler.getPendingJob(1001) != null }
        assertEquals(ScheduleJobService::class.java.name, scheduler.getPendingJob(1001)!!.service.className)
        // The job must wait at least one hour before it can run.
        assertEquals(TimeUnit.HOURS.toMillis(1), scheduler.getPendingJob(1001)!!.minLatencyMillis)
    }

    /**
     * Among AlarmManager's scheduled alarms, finds the one whose PendingIntent carries the day
     * action; the result is null while none is set.
     */
    private fun dayAlarm() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).savedIntent.action == "com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATIONS" }

    private fun signInNewCustomer() {
        launchApp()
        // A random 7-digit suffix after 7998 gives an 11-digit number, so each call normally signs
        // in as a customer the server has not seen before.
        signInWithSmsCode("7998" + kotlin.random.Random.nextInt(1_000_000, 9_999_999))
    }

    /** Runs [job] in its service, as the system does, until the service says it is done. */
    private inline fun <reified S : JobService> run(job: JobInfo): S {
        // The return value of onStartJob is ignored; completion is judged only by the shadow's
        // isJobFinished.
        val service = Robolectric.buildService(S::class.java).create().get()
        service.onStartJob(parametersOf(job))
        waitFor { shadowOf(service).isJobFinished }
        return service
    }

    private fun parametersOf(job: JobInfo): JobParameters {
        // JobParameters has no public constructor, so the one with the most parameters is taken
        // and its arguments are filled in by type, without hard-coding a signature.
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        var idGiven = false
        val args = constructor.parameterTypes.map {
            when (it) {
                // Only the first int parameter gets the job id and every later int gets 0.
                // Booleans get false, a PersistableBundle gets the job's extras, and anything else
                // gets null.
                Int::class.javaPrimitiveType -> if (idGiven) 0 else job.id.also { idGiven = true }
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                else -> null
            }
        }
        // Required because the constructor is not public.
        constructor.isAccessible = true
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    private fun offline(): NetworkInfo {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved before the shadow replaces it with a disconnected Wi-Fi network, so the test can
        // restore it later.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        return online
    }

    private fun online(network: NetworkInfo) =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(network)

}
