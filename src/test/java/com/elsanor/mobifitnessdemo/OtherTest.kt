/*
 * Robolectric tests drive the app's about screen, feedback form, visit rating, news and video
 * sharing and the hidden test panel, each against the local ClubServer that @Before makes sure is
 * running. A test launches the app and opens a screen through the design navigation helpers. It
 * then follows each newly started activity with nextScreen or startedBy and checks the text shown,
 * the intent handed to the system, or what the server logged. Server checks take
 * ClubServer.logSize() before an action and read logSince from that size afterwards, so only the
 * entries written after that point are searched. The touch helper at the end presses a view at a
 * given x with a single ACTION_DOWN.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsList
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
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

/**
 * Every test gets a 400dp-wide, 2000dp-tall screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OtherTest {

    /**
     * The application is read through a getter each time, so each test uses the one Robolectric
     * created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun aboutShowsTheFranchiseSiteAndOpensIt() {
        val home = launchApp()
        startDesignNavigation(home, NavigationActionInfo.ABOUT_APP)
        val about = nextScreen(home)
        about.awaitText("fitness.example.org")
        assertTrue(about.shows("Version 4.21.1"))
        // Tapping the site text makes the about screen start an ACTION_VIEW intent, which
        // startedBy reads back instead of opening anything.
        about.tap("fitness.example.org")
        val site = startedBy(about)
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals(Uri.parse("https://fitness.example.org"), site.data)
    }

    @Test
    fun feedbackIsSentAndTheServerKeepsIt() {
        // A new phone signs in a customer of its own, whose number the form is expected to fill
        // in.
        val home = launchSignedIn(newPhone())
        home.startDesignFeedback()
        val feedback = nextScreen(home)
        val phone = feedback.findViewById<AppPrefixedEditTextLayout>(R.id.feedbackPhoneField)
        // the signed-in customer's phone is filled in
        feedback.awaitScreen("the customer's phone") { phone.getFieldText().isNotBlank() }
        feedback.pick(R.id.feedbackThemeSpinner, "Service")
        feedback.findViewById<EditText>(R.id.feedbackMessageField).setText("The pool showers are cold")
        // The rules are accepted before sending, because the send button stays disabled until they
        // are.
        feedback.tap(R.id.feedbackAcceptRulesCheckbox)
        val log = ClubServer.logSize()
        feedback.tap(R.id.feedbackSendButton)
        feedback.awaitText("Thank you for your feedback")
        val form = ClubServer.logSince(log)
        // The body is matched as JSON text, so the topic has to appear with exactly this key,
        // spacing and quoting.
        assertTrue(form, form.contains("form 'feedback'") && form.contains("The pool showers are cold") &&
            form.contains("\"topic\": \"Service\""))
    }

    @Test
    fun aVisitIsRatedAndTheRatingReachesTheServer() {
        launchSignedIn(SEED_PHONE)
        // Started again, the app asks about the visit left to rate over its main screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash can start more than one screen, so the predicate picks the intent whose
        // screen name is rate_visit.
        val rate = screen<DesignActivity>(startedBy(splash) { it.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME) == "rate_visit" })
        rate.awaitText("Cycle")
        assertTrue(rate.shows("Ivan Petrov"))
        rate.findViewById<EditText>(R.id.rateVisitCommentField).setText("Great pace")
        // a comment without stars: the server refuses it, the visit stays to be rated
        rate.tap(R.id.rateVisitSendButton)
        // The server's refusal is shown as a message, and awaitContaining matches only part of its
        // text.
        rate.awaitContaining("1 to 10")
        assertFalse(rate.isFinishing)
        // The refusal's bar is hidden before the second send, so that later messages are shown.
        letBarsHide()

        val stars = rate.findViewById<AppStarsView>(R.id.rateVisitStarsField)
        // With five equal stars, each star is width / 5 wide, and 3.5 star widths lands inside the
        // fourth. For example, x is 350 on a 500-pixel view, which selects a rating of 4.
        touch(stars, stars.width / 5f * 3.5f)
        rate.awaitScreen("four stars") { stars.getSelectedRate() == 4 }
        val log = ClubServer.logSize()
        rate.tap(R.id.rateVisitSendButton)
        // A rating the server accepts closes the screen, and its result code must be RESULT_OK.
        waitFor { rate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rate).resultCode)
        val sent = ClubServer.logSince(log)
        // The request is matched in the server log. Other query parameters may sit between rating
        // and comment, the comment's space may be encoded as + or %20, and the line must end in
        // status 200.
        assertTrue(sent, Regex("POST /api/v8/event/ev-past-1/rate.json\\?\\S*rating=4\\S*comment=Great(\\+|%20)pace\\S*\" 200").containsMatchIn(sent))
    }

    @Test
    fun newsAreSharedToTelegramWithTheirText() {
        val home = launchApp()
        home.startDesignNewsList()
        // The news list is built as a NewsActivity from the intent the home screen started.
        val news = screen<NewsActivity>(startedBy(home))
        news.tap("Pool reopens after maintenance")
        val details = nextScreen(news)
        details.awaitText("The pool at Demo Fitness Center is open again from 7:00.")
        assertTrue(details.shows("Share the news"))
        details.tap(R.id.shareTelegramButton)
        val share = startedBy(details)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share names one messenger directly through the intent's package, and its text is the
        // news title and body joined by a newline.
        assertEquals("org.telegram.messenger", share.`package`)
        assertEquals("Pool reopens after maintenance\nThe pool at Demo Fitness Center is open again from 7:00.",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun videosAreListedPlayedAndShared() {
        val home = launchApp()
        home.startDesignNewsList()
        val news = screen<NewsActivity>(startedBy(home))
        // the videos: the tab after the news
        tap(news.screenTabLayout.getTabAt(1)!!.view, "the videos tab")
        news.tap("Morning yoga, 10 minutes")
        val video = nextScreen(news)
        video.awaitText("Morning yoga, 10 minutes")
        assertTrue(video.shows("Share the video"))
        video.tap(R.id.imageView)
        val play = startedBy(video)
        assertEquals(Intent.ACTION_VIEW, play.action)
        // The video's address points at the local server's port, so playing it fetches the
        // server's static file.
        assertEquals("http://127.0.0.1:${ClubServer.PORT}/static/video1.mp4", play.dataString)

        // The share text is the video's title, a newline, and the same address that was played
        // above.
        video.tap(R.id.shareWhatsAppButton)
        val share = startedBy(video)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("Morning yoga, 10 minutes\nhttp://127.0.0.1:${ClubServer.PORT}/static/video1.mp4",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theTestPanelOpensFromTheLogoAndSwitchesTheHost() {
        val home = launchApp()
        // the app was pointed at another server before
        ServerPrefsImpl(app).host = "10.0.2.2:${ClubServer.PORT}"
        startDesignNavigation(home, NavigationActionInfo.ABOUT_APP)
        val about = nextScreen(home)
        // held for five seconds, the logo opens the test panel
        touch(about.findViewById(R.id.aboutFranchiseLogoView), 1f)
        val panel = nextScreen(about)
        panel.awaitText("Environment: TEST")
        panel.tap(R.id.testPanelChangeHostButton)
        // Choosing prod replaces the host stored above with the prod host string, and the app
        // restarts by starting the splash activity.
        choose("prod")
        val restart = startedBy(panel)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(app.getString(R.string.api_host_prod), ServerPrefsImpl(app).host)
    }

    @Test
    fun aFeedbackLackingItsMessageOrAContactIsNotSent() {
        val home = launchApp()
        home.startDesignFeedback()
        val feedback = nextScreen(home)
        val send = feedback.findViewById<View>(R.id.feedbackSendButton)
        waitFor { feedback.findViewById<View>(R.id.feedbackMessageField).isShown }
        // the franchise has rules: sending waits for them to be accepted
        assertFalse(send.isEnabled)
        feedback.tap(R.id.feedbackAcceptRulesCheckbox)
        assertTrue(feedback.findViewById<AppIconCheckableView>(R.id.feedbackAcceptRulesCheckbox).isChecked)
        assertTrue(send.isEnabled)
        feedback.pick(R.id.feedbackThemeSpinner, "Classes")
        val log = ClubServer.logSize()

        // An email that isn't an address counts as no contact, so with no phone either the form
        // asks for one of the two.
        feedback.findViewById<EditText>(R.id.feedbackEmailField).setText("not an address")
        feedback.findViewById<EditText>(R.id.feedbackMessageField).setText("Hello")
        feedback.tap(R.id.feedbackSendButton)
        feedback.awaitText("Enter a phone or an email")
        // The first error's bar is hidden so that the second message can appear and be awaited.
        letBarsHide()

        feedback.findViewById<EditText>(R.id.feedbackEmailField).setText("guest@example.org")
        // A message made only of spaces is refused just like an empty one.
        feedback.findViewById<EditText>(R.id.feedbackMessageField).setText("  ")
        feedback.tap(R.id.feedbackSendButton)
        feedback.awaitText("Enter a message")
        // Both refusals happen in the app: the log since before the first tap holds no feedback
        // form.
        assertFalse(ClubServer.logSince(log).contains("form 'feedback'"))
    }

    @Test
    fun nothingLeftToRateClosesTheRatingScreen() {
        val home = launchSignedIn(newPhone())
        // A new customer has no visit to rate, so the rating screen closes itself at once with
        // RESULT_OK.
        startDesignNavigation(home, "rate_visit")
        val rate = nextScreen(home)
        waitFor { rate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rate).resultCode)
    }

    @Test
    fun thePanelSharesItsInfoSwitchesTestModeAndKeepsTheHostInUse() {
        val home = launchApp()
        startDesignNavigation(home, NavigationActionInfo.ABOUT_APP)
        val about = nextScreen(home)
        touch(about.findViewById(R.id.aboutFranchiseLogoView), 1f)
        val panel = nextScreen(about)
        panel.awaitText("Environment: TEST")
        // The share menu item starts a chooser that wraps an ACTION_SEND intent, and that intent's
        // text carries the panel's info.
        shadowOf(panel).clickMenuItem(R.id.menu_share)
        val chooser = startedBy(panel)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload needs API 33 or later.
        val info = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The info must hold the stored access token on a line of its own, and must report the
        // host type as test.
        assertTrue(info, "AccessToken: ${ServerPrefsImpl(app).accessToken}\n" in info && "HostType: test" in info)

        assertFalse(ServerPrefsImpl(app).isApiTestingMode)
        // Tapping the label toggles the test mode that the server preferences store.
        panel.tap(R.id.testPanelTestModeLabel)
        assertTrue(ServerPrefsImpl(app).isApiTestingMode)

        // every environment names this one server: choosing one restarts nothing
        panel.tap(R.id.testPanelChangeHostButton)
        choose("demo")
        // A null next started activity shows that choosing demo started no restart.
        assertEquals(null, shadowOf(panel).nextStartedActivity)
    }

    /** Presses [view] at [x], as a finger does. */
    private fun touch(view: View, x: Float) {
        // reachable is given the view's id entry name, so the view must have a resource id;
        // getResourceEntryName throws Resources.NotFoundException otherwise.
        reachable(view, view.resources.getResourceEntryName(view.id))
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN is sent at height 1, inside the view's top row, and no ACTION_UP
        // follows.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        waitFor { true }
    }
}
