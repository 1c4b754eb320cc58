/*
 * Schedules, shows and persists workout notifications on Android, and syncs the user's server
 * notification inbox. Two alarm chains run side by side: a daily same-day digest at the user's
 * chosen time, and one exact alarm for the earliest upcoming class, pre-entry or personal-session
 * reminder. Each manage* method shows whatever is due and then calls its schedule* counterpart, so
 * every delivery sets up the next alarm. Between scheduling and delivery, the reminder candidates
 * and alarm time are kept in Prefs as JSON. Server notifications are cached in the database, and
 * their unread count is worked out against a stored last-read id and announced on EventBus.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.dto.BaseNotification
import com.elsanor.mobifitnessdemo.api.dto.DayItem
import com.elsanor.mobifitnessdemo.api.dto.DayNotification
import com.elsanor.mobifitnessdemo.api.dto.ReminderInfo
import com.elsanor.mobifitnessdemo.api.dto.ReminderNotification
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import de.greenrobot.event.EventBus

import java.sql.SQLException
import java.util.TimeZone
import java.util.concurrent.Callable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import rx.Observable

/**
 * All collaborators come in through the constructor. Beyond db, the only state that lasts between
 * calls lives in Prefs and appPrefs, which the scheduling and delivery methods use to pass data to
 * each other.
 */
class NotificationLogicImpl @Inject constructor(private val context: Context,
                            private val serverApi: ServerApi,
                            private val clubPrefs: ClubPrefs,
                            private val appPrefs: AppPrefs,
                            private val franchisePrefs: FranchisePrefs,
                            private val spellingResHelper: SpellingResHelper,
                            private val accountLogic: AccountLogic,
                            private val crashReportingService: CrashReportingService) : NotificationLogic {

    companion object {
        private val TAG = "MobiNotifications"
    }

    /**
     * The shared DatabaseHelper instance is taken once, when this object is constructed, and is
     * used by every query below.
     */
    private val db: DatabaseHelper = DatabaseHelper.getInstance()

    /**
     * This is recomputed from appPrefs on every read, so a settings change applies at the next
     * scheduling pass. A negative value switches reminders off (see getNextReminderNotifications),
     * and 0 selects the "class started" texts.
     */
    private val intervalBeforeWorkout: Long
        get() = NotifyBeforeWorkoutTime.getTimeFromIntervalType(appPrefs.notifyBeforeWorkoutInterval)

    /**
     * Only alarms are scheduled here; nothing is shown. Each schedule call cancels its previous
     * alarm first, so calling this repeatedly leaves at most one alarm of each kind.
     */
    override fun manageAllNotifications() {
        LogHelper.i(TAG, "onManageAllNotifications")
        scheduleSameDayNotifications()
        scheduleReminderNotifications()
    }

    // SameDay notifications

    override fun manageSameDayNotifications() {
        LogHelper.d(TAG, "manageSameDayNotifications")
        // The database work sits inside fromCallable, so it runs at subscription rather than when
        // this method is called.
        Observable.fromCallable {
            LogHelper.d(TAG, "manageSameDayNotifications: defer")
            getSameDayNotification()
        }
                .handleThreads()
                .doOnNext { notification ->
                    LogHelper.d(TAG, "notification: $notification")
                    if (notification != null) {
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Each notification takes a new id from appPrefs.
                        // NotificationManager.notify with an id that is already shown would
                        // replace that notification.
                        manager.notify(appPrefs.getAndIncrementNotificationId(), notification.getNotification(context, spellingResHelper))
                    }

                    LogHelper.d(TAG, "schedule SameDay Notifications")
                    // Rescheduling runs even when nothing was shown, which keeps the daily chain
                    // alive. By the time the alarm fires, today's slot has normally passed, so the
                    // next alarm lands on the following day.
                    scheduleSameDayNotifications()
                }
                .subscribe(SimpleRxSubscriber())
    }

    override fun scheduleSameDayNotifications() {
        LogHelper.i(TAG, "scheduleSameDayNotifications")
        // The pref stores a time of day as millis read in UTC. Only its clock fields are used
        // below.
        val notifyTimePref = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)
        val inLocal = notifyTimePref.toLocalTime().toDateTimeToday()
        // For example, a pref of 09:00 UTC becomes 09:00 today in the device zone. At 10:00 that
        // moment has passed, so the alarm is set for 09:00 tomorrow; at 08:00 it stays today.
        val alarmTime = if (inLocal.isAfterNow) inLocal else inLocal.plusDays(1)
        LogHelper.i(TAG, "SSDN: notify pref: $notifyTimePref \t inLocal: $inLocal \t Alarm Time: $alarmTime")

        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val daysPending = AlarmReceiver.getDayIntent(context)
        // Cancelling with the same PendingIntent before setting a new alarm means only one daily
        // alarm is pending at any time.
        manager.cancel(daysPending)
        LogHelper.i(TAG, "Create alarm exact")
        try {
            // setExact throws SecurityException when the exact-alarm permission is missing. The
            // exception is only logged, so no daily alarm is set until the next call here.
            manager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.millis, daysPending)
        } catch (se: SecurityException) {
            LogHelper.e(TAG, "Failed to schedule exact alarm due to missing permission: $se")
        }
    }

    private fun getSameDayNotification(): BaseNotification? {
        LogHelper.i(TAG, "getSameDayNotification")
        // When this returns null, manageSameDayNotifications shows nothing but still reschedules
        // the daily alarm.
        if (!appPrefs.notifyAboutWorkoutEnabled) {
            LogHelper.i(TAG, "Not required by Settings. Return")
            return null
        }

        // Only the value 1 makes the range start today; any other value starts it tomorrow.
        val showToday = appPrefs.notifyAboutTomorrowWorkout == 1
        LogHelper.i(TAG, "Notify about today? " + showToday)

        val clubTimeZone = clubPrefs.dateTimeZone
        val localTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault())
        LogHelper.i(TAG, "clubTimeZone: $clubTimeZone \t localTimeZone: $localTimeZone")

        val now = DateTime.now()

        // The day boundaries come from the club's zone, not the device's. For example, with
        // showToday false and 22:30 Monday in the club zone, the range is Tuesday 00:00 up to
        // Wednesday 00:00.
        val startRange = now.withZone(clubTimeZone).withTimeAtStartOfDay().plusDays(if (showToday) 0 else 1)
        val endRange = startRange.plusDays(1)
        LogHelper.i(TAG, "Find the schedules for the time interval: $startRange to $endRange")

        try {
            LogHelper.i(TAG, "Get User Schedules")

            // filter out the items with user's presence
            var userSchedules = db.scheduleItemDao.queryBuilder()
                    .orderBy("date", true)
                    .where()
                    .eq("userItem", true)
                    .query()
            LogHelper.i(TAG, "from DB we got " + userSchedules.size)
            // The user items are filtered in memory on realDateAccountingForChange, not on a
            // database column. Together the two date filters keep the half-open range [startRange,
            // endRange).
            userSchedules = userSchedules.filter { item -> !item.isCanceled }

            LogHelper.i(TAG, "Not canceled " + userSchedules.size)
            userSchedules = userSchedules.filter { item -> item.realDateAccountingForChange.millis >= startRange.millis }
            LogHelper.i(TAG, "after StartTime " + userSchedules.size)
            userSchedules = userSchedules.filter { item -> item.realDateAccountingForChange.millis < endRange.millis }
            LogHelper.i(TAG, "before EndTime " + userSchedules.size)

            LogHelper.i(TAG, "Get Personal Schedules")
            // Personal sessions are filtered in SQL on the stored date column over the same
            // half-open range; and(2) joins the ge and lt clauses.
            val personalList = db.personalScheduleDao.queryBuilder()
                    .orderBy("date", true)
                    .where()
                    .ge("date", startRange.millis)
                    .lt("date", endRange.millis)
                    .and(2)
                    .query()
            LogHelper.i(TAG, "from DB we got " + personalList.size)

            val notifyTimePref = DateTime(appPrefs.notifyAboutWorkoutTime, DateTimeZone.UTC)
            // withZoneRetainFields keeps the clock fields and reinterprets them in the device
            // zone, so a 09:00 UTC pref becomes 09:00 local. That instant is passed as the
            // notification's time.
            val inLocal = notifyTimePref.withZoneRetainFields(DateTimeZone.forTimeZone(TimeZone.getDefault()))

            val userDayItems = userSchedules.mapTo(mutableListOf<DayItem.UserDayItem>(), { DayItem.UserDayItem(it) })
            val personalClass = spellingResHelper.getString(R.string.personal_class)
            val personalDayItemList = personalList.mapTo(mutableListOf<DayItem.PersonalDayItem>(), { DayItem.PersonalDayItem(it, personalClass) })

            // union returns a set, so items that are equal collapse into one. The sort then merges
            // group and personal items into a single time order.
            val itemsAll = (userDayItems union personalDayItemList).sortedBy { item -> item.date }

            return if (itemsAll.isEmpty())
                // The let turns the logging call's result into null, so an empty day gives no
                // notification.
                LogHelper.i(TAG, "Nothing to remind").let { null }
            else
                DayNotification(showToday, inLocal.millis, itemsAll)
                        .apply { LogHelper.i(TAG, "Result: $this") }

        } catch (e: SQLException) {
            // An SQL failure is reported and falls through to the null return, which the caller
            // treats as nothing to show.
            crashReportingService.recordException(e)
        }

        return null
    }

    // Reminder notifications

    override fun manageReminderNotifications() {
        LogHelper.i(TAG, "manageReminderNotifications")
        // defer reads the stored alarm time and reminder list at subscription, after
        // scheduleReminderNotifications has written them.
        Observable.defer {
            val alarmTime = Prefs.getLong(R.string.pref_notification_reminder_alarm_time)
            val jsonList = Prefs.getString(R.string.pref_notification_reminder_info_list)

            // A missing or empty JSON string means there are no stored reminders, so nothing is
            // shown and the chain just reschedules.
            val list = if (jsonList != null && jsonList.isNotEmpty()) {
                Gson().fromJson<List<ReminderInfo>>(jsonList, object : TypeToken<List<ReminderInfo>>() {}.type)
            } else {
                emptyList()
            }

            val now = DateTime.now().millis
            val sizeItems = list.size
            val sizeJSON = jsonList?.length ?: -1

            val alarmWantedTime = DateTime.now().withMillis(alarmTime)

            LogHelper.i(TAG, "Show reminders for $sizeItems (json size: $sizeJSON)\nwanted/actual time: $alarmWantedTime / ${DateTime.now()}")
            LogHelper.i(TAG, "reminders all: " + list.joinToString(separator = "\n"))

            // Only reminders within four minutes either side of now are delivered. For example, a
            // reminder at 10:00:00 is shown by an alarm running at 10:03, but not by one at 10:05.
            val allForNow = list.filter {
                // Actual item
                val notifyDateMillis = it.notifyDate // alarm date
                val fourMin = 4 * 60 * 1000 // four minutes

                now - fourMin <= notifyDateMillis && notifyDateMillis <= now + fourMin
            }

            LogHelper.i(TAG, "reminders are still actual: " + allForNow.joinToString(separator = "\n"))
            // The notifications are rebuilt from the database instead of the stored JSON, so items
            // deleted or cancelled since scheduling drop out.
            Observable.just(getReminderNotifications(allForNow))
        }
                .doOnCompleted {
                    // This runs when the deferred stream completes, whatever the number of
                    // reminders, and independently of the notify step below.
                    ScheduleHelper.scheduleNextUserScheduleUpdate(context)
                }
                .handleThreads()
                .doOnNext { notifications ->
                    LogHelper.i(TAG, "On Subscribe for Reminder Notifications. Notify")
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    for (notification in notifications) {
                        manager.notify(appPrefs.getAndIncrementNotificationId(), notification.getNotification(context, spellingResHelper))
                    }

                    LogHelper.i(TAG, "Notified. Schedule next call")
                    // The next alarm is computed with an empty ignore list. Which reminders come
                    // next therefore depends only on the time windows in
                    // getNextReminderNotifications.
                    scheduleReminderNotifications()
                }
                .subscribe(SimpleRxSubscriber())
    }


    private fun getReminderNotifications(list: List<ReminderInfo>): List<ReminderNotification> {
        LogHelper.i(TAG, "getReminderNotifications")

        // The ids are split by type because each type lives in a different table or needs
        // different conditions. Entries of any other type are dropped.
        val pairs = list.map { it.id to it.type }
        LogHelper.i(TAG, "getReminders for the ids: $pairs")

        val scheduleList = list.filter { it.type == ReminderInfo.TYPE_USER }.map { it.id }
        LogHelper.i(TAG, "schedules: $scheduleList")

        val preEntryList = list.filter { it.type == ReminderInfo.TYPE_PRE_ENTRY }.map { it.id }
        LogHelper.i(TAG, "preEntryList: $preEntryList")

        val personals = list.filter { it.type == ReminderInfo.TYPE_PERSONAL }.map { it.id }
        LogHelper.i(TAG, "personals: $personals")

        // The interval is read once, so the group and personal mappers use the same value even if
        // the setting changes during the call.
        val warningTimeRealMillis = intervalBeforeWorkout

        try {
            // canceled=false is checked again here, so a class cancelled since scheduling produces
            // no notification. Ids no longer in the table simply yield nothing.
            val scheduleItems = db.scheduleItemDao.queryBuilder()
                    .where()
                    .`in`("id", scheduleList).and()
                    .eq("canceled", false)
                    .query()
            LogHelper.i(TAG, "Schedules are found it DB: ${scheduleItems.size}")

            val preEntryItems = db.scheduleItemDao.queryBuilder()
                    .where()
                    .`in`("id", preEntryList).and()
                    .eq("canceled", false)
                    .query()
            LogHelper.i(TAG, "PreEntries are found it DB: ${preEntryItems.size}")

            // Unlike the two schedule queries, this one applies no cancellation condition.
            val personalSchedules = db.personalScheduleDao.queryBuilder()
                    .where()
                    .`in`("id", personals)
                    .query()
            LogHelper.i(TAG, "Personals are found it DB: ${personalSchedules.size}")


            val resultPreEntryReminders = preEntryItems.map { getReminderFromPreEntry(it) }
            val resultScheduleReminders = scheduleItems.map { getReminderForUpcoming(it, warningTimeRealMillis) }
            val resultPersonals = personalSchedules.map { getReminderFromPersonal(it, warningTimeRealMillis) }

            // Chained union builds one set, so entries that are equal under ReminderNotification's
            // equality appear once.
            val result = mutableSetOf<ReminderNotification>() union resultScheduleReminders union resultPersonals union resultPreEntryReminders
            LogHelper.i(TAG, "Reminders All are found: ${result.size}")

            return result.toList()
        } catch (e: SQLException) {
            // Any SQL failure leaves this delivery round with an empty list, so nothing is shown.
            LogHelper.w(TAG, "Error on get reminder notification.", e)
        }

        return emptyList()
    }

    override fun scheduleReminderNotifications() {

        LogHelper.i(TAG, "scheduleReminderNotifications")
        Observable.fromCallable {
            // get the notifications with t >= 1 minute from now
            val reminderNotifications = getNextReminderNotifications(emptyList())

            LogHelper.i(TAG, "got " + reminderNotifications.size + " notifications to remind")
            // Sorting ascending by notifyDate makes index 0 the earliest reminder, which sets the
            // alarm time.
            reminderNotifications.sortedBy { it.notifyDate }
        }
                .handleThreads()
                .doOnNext { reminderNotifications ->
                    LogHelper.i(TAG, "On Subscribe for Scheduling Reminder notifications")


                    // The previous exact alarm is cancelled unconditionally. When the list is
                    // empty, no reminder alarm remains.
                    AlarmReceiver.cancelExactAlarm(context)

                    if (reminderNotifications.isEmpty()) {
                        LogHelper.i(TAG, "Nothing to remind. return (no alarm created)")
                    } else {
                        val firstItem = reminderNotifications[0]
                        val alarmTime = DateTime.now().withMillis(firstItem.notifyDate)

                        // The whole list is stored, not just the first item. When the alarm fires,
                        // manageReminderNotifications shows every entry within four minutes of
                        // that time, so reminders at the same moment come from one alarm.
                        Prefs.putString(R.string.pref_notification_reminder_info_list, Gson().toJson(reminderNotifications))
                        Prefs.putLong(R.string.pref_notification_reminder_alarm_time, alarmTime.millis)

                        LogHelper.i(TAG, "Alarm will call at $alarmTime for ${reminderNotifications.size} schedule items")

                        val pending = AlarmReceiver.getExactIntent(context)
                        AlarmReceiver.scheduleExactAlarm(context, alarmTime.millis, pending)
                    }
                }
                .subscribe(SimpleRxSubscriber())

    }

    private fun getNextReminderNotifications(ignoreReminders: List<ReminderInfo>): List<ReminderInfo> {
        LogHelper.i(TAG, "getNextReminderNotifications")
        val intervalBeforeWorkout = intervalBeforeWorkout
        // A negative interval is the "do not notify" setting. In that case even pre-entry
        // reminders are skipped.
        if (intervalBeforeWorkout < 0) {
            LogHelper.i(TAG, "Setting is set to Not notify")
            return emptyList()
        }

        // The device's clock fields are read as UTC, and a minute is added. For example, in a
        // UTC+3 zone at 12:00 local, the fields 12:00 are taken as 12:00 UTC, which is 15:00
        // local, giving 15:01 local as the instant.
        val now = DateTime.now()
                .withZoneRetainFields(DateTimeZone.UTC)
                .withZone(DateTimeZone.getDefault())
                .plusMinutes(1)
                .millis

        val list = mutableListOf<ReminderInfo>()

        // The ignore list is split by type so each query excludes only its own ids.
        val schedulesToExclude = ignoreReminders.filter { it.type == ReminderInfo.TYPE_USER }.map { it.id }
        val preEntriesToExclude = ignoreReminders.filter { it.type == ReminderInfo.TYPE_PRE_ENTRY }.map { it.id }
        val personalsToExclude = ignoreReminders.filter { it.type == ReminderInfo.TYPE_PERSONAL }.map { it.id }

        LogHelper.i(TAG, "Exclude Schedule ${schedulesToExclude.size}, exclude personal ${personalsToExclude.size}")

        // Classes are searched from now plus the interval, so their reminder time (class time
        // minus interval) falls at or after now. With a 15-minute interval and now at 10:00,
        // classes from 10:15 qualify.
        val reminderInfoScheduleList = getUpcomingReminders(now + intervalBeforeWorkout, intervalBeforeWorkout, schedulesToExclude)

        // Personal sessions are searched from now plus the interval, so their reminder time is at
        // or after now.
        val reminderInfoPersonalList = getPersonalReminders(now + intervalBeforeWorkout, personalsToExclude, intervalBeforeWorkout)
        val preEntryList =
                if (franchisePrefs.isPreEntryEnabled)
                    // Pre-entry reminders fire when pre-entry opens, with no interval subtracted,
                    // so the search starts at now itself.
                    getPreEntryReminders(now, preEntriesToExclude)
                else
                    emptyList()

        // The merged list is not sorted here; scheduleReminderNotifications sorts it.
        list.addAll(reminderInfoScheduleList)
        list.addAll(reminderInfoPersonalList)
        list.addAll(preEntryList)

        return list
    }

    private fun getPersonalReminders(from: Long, ignored: List<String>, intervalBeforeWorkout: Long): List<ReminderInfo> {
        LogHelper.i(TAG, "getPersonalReminders starting from $from")
        try {
            // Ascending order with a limit of 50 keeps the 50 nearest sessions; and(2) joins the
            // date and exclusion clauses.
            val list = db.personalScheduleDao.queryBuilder()
                    .orderBy("date", true) // ASCENDING
                    .limit(50L)
                    .where()
                    .ge("date", from)
                    .notIn("id", ignored)
                    .and(2)
                    .query()
            LogHelper.i(TAG, "got ${list.size} items from personal")

            // The reminder time is the session's realDate minus the interval. For example, a 18:00
            // session with a 30-minute interval gives 17:30.
            return list.map { ReminderInfo(ReminderInfo.TYPE_PERSONAL, it.id.toString(), it.realDate.millis - intervalBeforeWorkout) }

        } catch (e: SQLException) {
            LogHelper.w(TAG, "Error on get Personal Schedule.", e)
        }

        return emptyList()
    }

    private fun getUpcomingReminders(now: Long, intervalBeforeWorkout: Long, ignored: List<String>): List<ReminderInfo> {
        LogHelper.i(TAG, "getUpcomingReminders")
        try {
            // Limit and ordering are set on the builder itself; the where clauses are attached to
            // it separately below.
            val builder = db.scheduleItemDao.queryBuilder()
                    .limit(50L)
                    .orderBy("actualDate", true)

            // and(4) combines the four preceding conditions: user item, not excluded, not
            // cancelled, and actualDate at or after the given time.
            builder
                    .where()
                    .eq("userItem", true) // upcoming
                    .notIn("id", ignored)
                    .eq("canceled", false)
                    .ge("actualDate", now)
                    .and(4)
            println(builder.prepareStatementString())

            val items = builder.query()

            // withZoneRetainFields keeps the class's clock fields and places them in the device
            // zone before the interval is subtracted. A class at 18:00 on its own clock becomes
            // 18:00 device time, and with a 30-minute interval its reminder is 17:30.
            val reminderInfoScheduleList = items.map { ReminderInfo(ReminderInfo.TYPE_USER, it.id, it.realDateAccountingForChange.withZoneRetainFields(DateTimeZone.getDefault()).millis - intervalBeforeWorkout) }

            LogHelper.i(TAG, "getUpcomingReminders: found ${reminderInfoScheduleList.size} items")

            return reminderInfoScheduleList

        } catch (e: SQLException) {
            crashReportingService.recordException(e)
        }

        return emptyList()
    }

    private fun getPreEntryReminders(now: Long, ignored: List<String>): List<ReminderInfo> {
        LogHelper.i(TAG, "getPreEntryReminders")

        try {
            // and(5) joins all five conditions: pre-entry items that request a start notice, open
            // at or after now, are not excluded and are not cancelled.
            val items = db.scheduleItemDao.queryBuilder()
                    .orderBy("actualDate", true)
                    .where()
                    .eq("preEntry", true)
                    .eq("notifyPreEntryStarted", true)
                    .ge("preEntryStartDate", now)
                    .notIn("id", ignored)
                    .eq("canceled", false)
                    .and(5)
                    .query()

            val reminderItems = items.map {
                LogHelper.i(TAG, "PreEntry starts at ${DateTime(it.actualDate, DateTimeZone.UTC)}, preEntry at ${it.preEntryRealStartDate}, set in info ${it.preEntryRealStartDate.withZone(DateTimeZone.getDefault())}")
                // withZone only changes the display zone, so the stored millis equal
                // preEntryRealStartDate's instant.
                ReminderInfo(ReminderInfo.TYPE_PRE_ENTRY, it.id, it.preEntryRealStartDate.withZone(DateTimeZone.getDefault()).millis)
            }

            LogHelper.i(TAG, "getPreEntryReminders: found ${reminderItems.size} items")

            return reminderItems
        } catch (e: SQLException) {
            crashReportingService.recordException(e)
        }

        return emptyList()
    }

    private fun getReminderFromPreEntry(item: ScheduleItem): ReminderNotification {
        val id = item.id
        // No interval is subtracted here; the notification time is the moment pre-entry opens,
        // matching getPreEntryReminders.
        val notifyDate = item.preEntryRealStartDate.millis
        val title = context.getString(R.string.default_notification_title)
        val contentText = listOf(spellingResHelper.getString(R.string.notification_pre_entry_opened, item.workout?.title
                ?: "", item.club?.title ?: ""))

        // The back stack puts the club's group schedule under the class details, so pressing back
        // from the details shows that schedule.
        val intent = TaskStackBuilder.create(context)
                .addNextIntent(GroupScheduleActivity.createIntent(context, GroupScheduleArgsDto(item.club.id.toString())))
                .addNextIntent(getDesignScheduleDetailsIntent(context, id, item.club.id.toString()))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        return ReminderNotification(id,
                title,
                contentText,
                notifyDate,
                intent = intent)
    }

    private fun getReminderForUpcoming(item: ScheduleItem, intervalBeforeWorkout: Long): ReminderNotification {
        // The !! throws if the item has no id, and that exception is not caught within this call
        // chain.
        val id = item.id!!
        // The notify time here is the class time minus the interval, as when scheduling.
        val notifyDate = item.realDateAccountingForChange.withZoneRetainFields(DateTimeZone.getDefault()).millis - intervalBeforeWorkout
        // trim removes the trailing space left when the item has no room.
        val title = (item.workoutName + " " + (item.room?.title ?: "")).trim()
        val contentText: List<String> =

                listOf(if (intervalBeforeWorkout == 0L)
                    context.getString(R.string.notification_class_started_text, item.workoutName, item.room?.title ?: "")
                else
                    context.getString(R.string.notification_before_class_text,
                            TimeUtils.getDurationPlurals(context, intervalBeforeWorkout),
                            item.workoutName, item.room?.title ?: ""))


        val intent = TaskStackBuilder.create(context)
                .addNextIntent(GroupScheduleActivity.createIntent(context, GroupScheduleArgsDto(item.club.id.toString())))
                .addNextIntent(getDesignScheduleDetailsIntent(context, id, item.club.id.toString()))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        return ReminderNotification(id,
                title,
                contentText,
                notifyDate,
                intent = intent)
    }

    private fun getReminderFromPersonal(item: PersonalScheduleItem, intervalBeforeWorkout: Long): ReminderNotification {
        val id = item.id.toString()
        // No zone reinterpretation is applied here, unlike group classes; this matches how
        // getPersonalReminders computes the time.
        val notifyDate = item.realDate.millis - intervalBeforeWorkout
        val title = context.getString(R.string.notification_personal_class_title)
        val contentText = listOf(
                if (intervalBeforeWorkout == 0L)
                    context.getString(R.string.notification_personal_workout_started_text, item.trainer ?: "")
                else
                    context.getString(R.string.notification_before_personal_workout_text, TimeUtils.getDurationPlurals(context, intervalBeforeWorkout), item.trainer ?: ""))

        // Personal reminders open the user's own schedule as the only screen in the stack.
        val intent = TaskStackBuilder.create(context)
                .addNextIntent(getDesignMyScheduleIntent(context))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        return ReminderNotification(id,
                title,
                contentText,
                notifyDate,
                intent = intent)
    }

    override fun setNotificationType(type: NotificationType) {
        // Because of flatMap, the account is updated only after the server call emits. A server
        // error skips the local update.
        serverApi.setNotificationType(type.restValue)
                .flatMap { accountLogic.setNotificationType(type) }
                .handleThreads()
                .subscribe(SimpleRxSubscriber())
    }

    override fun getServerNotifications(markAllRead: Boolean): Observable<List<UserNotificationModel>> {
        // retryWhen turns each error straight back into an error, so a failure ends the stream and
        // reaches onErrorResumeNext, which returns the cached database list.
        return serverApi.userNotifications
                .retryWhen { errors -> errors.flatMap { error -> Observable.error<Any>(error) } }
                .map { r -> handleServerResponse(r.isResourceModified, r.result.orEmpty(), markAllRead) }
                .onErrorResumeNext { Observable.just<List<UserNotificationModel>>(getServerNotificationsFromDb()) }
                .handleThreads()
    }

    private fun handleServerResponse(modified: Boolean, response: List<NotificationJson>, markAsRead: Boolean): List<UserNotificationModel> {
        // The database copy is replaced only when the server reports changed data; otherwise the
        // cached rows are returned as they are.
        val list = if (modified) saveServerNotifications(response) else getServerNotificationsFromDb()

        if (markAsRead) {
            LogHelper.i(TAG, "mark all notifications read")
            appPrefs.unreadNotificationsCount = 0

            // The list is newest first, so this stores the newest id as last read. An empty list
            // stores 0.
            val firstId = list.firstOrNull()?.id ?: 0
            Prefs.putLong(R.string.pref_server_notifications_last_read_id, firstId)
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        } else {
            val lastReadId = Prefs.getLong(R.string.pref_server_notifications_last_read_id)
            var beforeCount = list.size
            var changed = false
            // The filter keeps everything from the first item whose id equals lastReadId onward.
            // With five items and lastReadId matching the third, three items are kept and the
            // unread count is 2. If no id matches, nothing is kept and all five count as unread.
            val filtered = list.filter {
                if (changed) {
                    true
                } else {
                    val equal = it.id == lastReadId
                    if (equal) {
                        changed = true
                        true
                    } else {
                        false
                    }
                }
            }

            // Subtracting the kept items leaves the number of items newer than the last-read one.
            beforeCount -= filtered.size // filtered the items from beginning of the notifications
            appPrefs.unreadNotificationsCount = beforeCount
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        }


        return list
    }

    private fun getServerNotificationsFromDb(): List<UserNotificationModel> {
        try {
            // The descending date order puts the newest first, which the last-read logic in
            // handleServerResponse depends on.
            return db.userNotificationDao.queryBuilder()
                    .orderBy("date", false) // sorted by Descending
                    .query()
        } catch (e: SQLException) {
            e.printStackTrace()
            LogHelper.w(TAG, "Exception on getServerNotificationsFromDb", e)
            crashReportingService.recordException(e)
        }

        return emptyList()
    }

    private fun saveServerNotifications(list: List<NotificationJson>): List<UserNotificationModel> {
        // Clearing and inserting happen inside one callInTransaction call, and the returned list
        // is what the caller then counts.
        return DatabaseUtils.callInTransaction(
                Callable {
                    // The table is emptied first so it mirrors the latest server response exactly,
                    // without stale rows.
                    db.clear(UserNotificationModel::class.java)

                    val upcomingModels = DtoMapper.createUserNotificationModels(list)
                    upcomingModels.forEach { db.userNotificationDao.create(it) }

                    // Newest first, as the database read returns them: the read marker depends on
                    // order.
                    upcomingModels.sortedByDescending { it.date }
                })
    }
}
