/*
 * Tests news and notifications: the news list and details, the notification list and its read
 * state, notification settings kept on the server and in the app, and push messages. Pushes are
 * handed to a newly created messaging service as the platform would deliver them, and the
 * notifications they post are read back from the shadow notification manager. Tapping a
 * notification is reproduced by building a splash or a task stack from the intent saved in its
 * content intent. Read counts and reminder settings are checked in the app's preferences, and the
 * notification setting through the server's account settings.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsList
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class NewsTest {

    /**
     * Both are getters, so each test reads its own new application and its notification manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun newsListShowsTheClubsNewsAndATapOpensItsDetails() {
        val home = launchApp()
        home.startDesignNewsList()
        val news = nextScreen(home)
        news.awaitText("Pool reopens after maintenance")
        assertTrue(news.shows("New Zumba classes"))
        assertTrue(news.shows("Summer membership sale"))
        // the beauty salon's news is not the home club's
        assertFalse(news.shows("Beauty week"))

        news.tap("New Zumba classes")
        val details = nextScreen(news)
        details.awaitText("Zumba with Maria Ivanova on Tuesdays and Thursdays.")
        assertTrue(details.shows("New Zumba classes"))
    }

    @Test
    fun openingTheNotificationListReadsItsNotifications() {
        val home = launchSignedIn(newPhone())
        push("message" to "Your card is ready", "type" to "message")
        // A message push with text counts as one unread notification before any list is opened.
        assertEquals(1, AppPrefsImpl(app).unreadNotificationsCount)

        val list = openNotifications(home)
        list.awaitText("Welcome to Demo Fitness! Book your first class in the timetable.")
        // The count includes the welcome notification the server keeps for the new customer.
        assertTrue(list.shows("Showing 2 recent notifications"))
        // read: the count is gone and the newest one is the last read
        assertEquals(0, AppPrefsImpl(app).unreadNotificationsCount)
        // Opening the list stores the newest notification's id as the last read.
        assertEquals(2L, Prefs.getLong(R.string.pref_server_notifications_last_read_id))

        // only the news notification has details to read
        assertEquals(1, shownViews(list.window.decorView, R.id.notificationItemReadMoreButton).size)
        list.tap("Read more")
        val details = nextScreen(list)
        details.awaitText("The pool at Demo Fitness Center is open again from 7:00.")
    }

    @Test
    fun notificationSettingsAreSwitchedAndKeptOnTheServer() {
        launchSignedIn(newPhone())
        val settings = screen<DesignActivity>(openFromMain("Notifications"))
        val mine = settings.findViewById<RadioButton>(R.id.notificationSettingsNotifyAboutMyScheduleChangesButton)
        settings.awaitScreen("my classes chosen") { mine.isShown && mine.isChecked }

        settings.tap("Don't notify me")
        assertFalse(mine.isChecked)
        // The setting reaches the server in the background, so the account is polled until it
        // reads 0.
        waitFor { account().getInt("notificationsType") == 0 }
        // a new visit to the screen shows the choice
        val again = screen<DesignActivity>(openFromMain("Notifications"))
        again.awaitScreen("no notifications chosen") {
            again.findViewById<RadioButton>(R.id.notificationSettingsNotNotifyAboutScheduleChangesButton).isChecked
        }
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensItsNews() {
        launchApp()
        push("message" to "Pool reopens after maintenance", "type" to "news", "newsId" to "1")
        // single() fails unless exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals("Pool reopens after maintenance", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // the news opens over the news list
        val splash = Robolectric.buildActivity(SplashActivity::class.java, opened(notification)).setup().get()
        // The splash starts two screens; keyed by class name, they are told apart regardless of
        // start order.
        val stack = listOf(startedBy(splash), startedBy(splash)).associateBy { it.component!!.className }
        assertTrue(stack.containsKey(NewsActivity::class.java.name))
        val details = screen<DesignActivity>(stack.getValue(DesignActivity::class.java.name))
        details.awaitText("The pool at Demo Fitness Center is open again from 7:00.")
    }

    @Test
    fun eachPushTypeOpensItsOwnScreensAndAPushWithoutTextIsDropped() {
        launchApp()
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // A push without a message is dropped: nothing is posted and the unread count stays at 0.
        service.onMessageReceived(RemoteMessage(mapOf("type" to "news", "newsId" to "1")))
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(0, AppPrefsImpl(app).unreadNotificationsCount)

        /** The screens that the notification of a push with [data] opens, bottom first. */
        fun screensOf(vararg data: Pair<String, String>): List<Intent> {
            service.onMessageReceived(RemoteMessage(mapOf(*data)))
            // The notification is picked by its text, since earlier pushes of this test are still
            // posted.
            val shown = notifications.allNotifications.single {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == data.toMap()["message"]
            }
            // The stack is rebuilt from the data of the tapped notification's intent, bottom
            // screen first.
            return service.pushNotificationManager.getTaskStackBuilder(app, 1, opened(shown).data!!).intents.toList()
        }
        // Screens opened through DesignActivity are named by their extra; others fall back to
        // their class name.
        fun Intent.name() = getStringExtra(DesignActivity.EXTRA_SCREEN_NAME) ?: component!!.className

        assertEquals(listOf("notifications"), screensOf("type" to "message", "message" to "Hello").map { it.name() })
        assertEquals(listOf("points"), screensOf("type" to "loyalty", "message" to "+10 points").map { it.name() })
        assertEquals(listOf(NewsActivity::class.java.name), screensOf("type" to "news", "message" to "Open day").map { it.name() })
        val schedule = screensOf("type" to "schedule", "message" to "Yoga moved", "scheduleItemId" to "1-x", "clubId" to "-")
        assertEquals(listOf("myschedule", "schedule_detail"), schedule.map { it.name() })
        // a push that names no usable club is shown in the customer's club
        val args = ScheduleItemArgsDto(schedule[1].getBundleExtra(DesignActivity.EXTRA_COMPONENT_PREFIX + "schedule_detail"))
        assertEquals(ScheduleItemArgsDto("1-x", "1"), args)
        // Only the four pushes with text count; the dropped one added nothing.
        assertEquals(4, AppPrefsImpl(app).unreadNotificationsCount)
    }

    @Test
    fun theNewestNotificationComesFirstAndIsTheOneMarkedRead() {
        val home = launchSignedIn(newPhone())
        openNotifications(home).awaitText("Pool reopens after maintenance")
        // The reward call gives the customer a visit's points and with them a new notification on
        // the server.
        server("POST", "/bonuses/reward/VISIT.json")

        // new on the server: listed first and read
        val list = openNotifications(home)
        list.awaitText("+10 points: A visit to the club")
        assertEquals("+10 points: A visit to the club", messages(list).first())
        val newest = Prefs.getLong(R.string.pref_server_notifications_last_read_id)
        // The new notification's id is above the 2 of the earlier newest, and it is now the last
        // read.
        assertTrue(newest > 2)
        // unchanged on the server: the app's own copy, in the same order
        val again = openNotifications(home)
        again.awaitText("Showing 3 recent notifications")
        // The second opening must list the same messages in the same order as the first.
        assertEquals(messages(list), messages(again))
        assertEquals(newest, Prefs.getLong(R.string.pref_server_notifications_last_read_id))
    }

    @Test
    fun remindersBeforeAndOnTheDayOfAClassAreKeptInTheApp() {
        launchSignedIn(newPhone())
        val settings = screen<DesignActivity>(openFromMain("Notifications"))
        val interval = settings.findViewById<TextView>(R.id.notificationSettingsRemindInterval)
        settings.awaitScreen("1 hour") { interval.isShown && interval.text.toString() == "1 hour" }

        settings.tap("Remind me about a class")
        // Waits until the interval dialog offers all seven options.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter?.count == 7 }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 5, 5)
        waitFor { interval.text.toString() == "2 hours" && AppPrefsImpl(app).notifyBeforeWorkoutInterval == 5 }

        assertTrue(settings.findViewById<CompoundButton>(R.id.notificationSettingsInDaySwitch).isChecked)
        // the day's reminder switched off: its day and time can't be set
        settings.tap("Remind me of my classes of the day")
        waitFor { !AppPrefsImpl(app).notifyAboutWorkoutEnabled }
        // With the day's reminder off, its hours picker is disabled.
        assertFalse(settings.findViewById<View>(R.id.notificationSettingsInDayHoursPicker).isEnabled)
    }

    /** Hands [data] to the app's messaging service as the platform delivers a push message. */
    private fun push(vararg data: Pair<String, String>) {
        // Each push goes to a newly created service, as a delivery of a message would.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))
    }

    /** The intent that tapping [notification] starts. */
    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    private fun openNotifications(home: Activity): DesignActivity {
        startDesignNavigation(home, NavigationActionInfo.NOTIFICATIONS)
        return nextScreen(home)
    }

    /** The messages of the notification list, top to bottom. */
    private fun messages(list: Activity) =
        shownViews(list.window.decorView, R.id.notificationItemTitleView).map { (it as TextView).text.toString() }

    /** The signed-in customer's account as the server keeps it. */
    private fun account() = JSONObject(server("GET", "/account/settings.json"))

}
