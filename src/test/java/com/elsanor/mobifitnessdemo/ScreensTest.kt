/*
 * Robolectric tests that walk the app's design screens against the club server, in a 400 by 2000
 * dp window: each test launches a start screen, moves from each started screen to the next by
 * tapping texts or view ids, and asserts what the views show. The expected texts and numbers come
 * from the customer that launchSignedIn(SEED_PHONE) signs in.
 */
package com.elsanor.mobifitnessdemo

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignPointsIntent
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of presenters that the app had no way to open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ScreensTest {

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    /**
     * Signed out, the splash leads to the main screen, whose start buttons show the guest actions,
     * and Clubs starts the club list; a fresh signed-in launch then rebuilds the same fragment
     * with the customer's own actions.
     */
    @Test
    fun startButtonsShowTheFranchisesActionsBeforeAndAfterSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = screen<DesignActivity>(mainScreenOf(splash))
        val buttons = main.component<StartButtonsFragment>("startbuttons").requireView()
        listOf("Timetable", "Clubs", "Shop").forEach { assertNotNull(it, findText(buttons, it)) }
        clickText(buttons, "Clubs")
        // The club list is checked by the class named in the intent the main screen started; that
        // screen is never run.
        assertEquals(ClubListActivity::class.java.name, startedBy(main).component!!.className)

        val home = launchSignedIn(SEED_PHONE)
        home.startDesignMain()
        val signedIn = nextScreen(home).component<StartButtonsFragment>("startbuttons").requireView()
        listOf("My schedule", "Profile", "Points").forEach { assertNotNull(it, findText(signedIn, it)) }
    }

    /**
     * The signed-in home shows the membership's days as "N of M" with a matching horizontal bar,
     * and a tap opens the membership detail.
     */
    @Test
    fun theSignedInHomeCountsTheMembershipAndOpensIt() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignMain()
        val main = nextScreen(home)
        val membership = main.component<FitnessManiaAccountPreviewFragment>("fitnessmania_account_startscreen")
            .requireView().findViewById<View>(R.id.fitnessmaniaStartAccountMembershipContainer)
        val days = membership.findViewById<TextView>(R.id.fitnessmaniaStartAccountCircleCounterValueView)
        // the days left of the seed's 12-month membership
        main.awaitScreen("the membership's days") { days.isShown && Regex("[1-9]\\d* of [1-9]\\d*").matches(days.text) }
        // a horizontal bar filled to the part left; a counter with no total says "None left" with no "Left" beside it
        val bar = membership.findViewById<ProgressBar>(R.id.fitnessmaniaStartAccountCircleCounterProgressView)
        // A determinate bar more than ten times as wide as it is tall counts as horizontal.
        assertTrue(bar.isShown && !bar.isIndeterminate && bar.width > 10 * bar.height)
        // For example, "200 of 365" splits into [200, 365], which must equal the bar's progress
        // and max.
        assertEquals(days.text.split(" of ").map(String::toInt), listOf(bar.progress, bar.max))
        val group = main.findViewById<View>(R.id.fitnessmaniaStartAccountGroupWorkoutContainer)
        assertTrue(findText(group, "None left") != null && findText(group, "Left") == null)
        tap(membership, "fitnessmaniaStartAccountMembershipContainer")
        assertEquals("profile_membership_detail", startedBy(main).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun recurrentPaymentsOpenFromTheProfileAndShowTheirDetails() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap("Automatic payments")
        val recurrents = nextScreen(profile)
        // only the membership pays by itself; the class package is not listed
        recurrents.awaitText("Membership, 12 months")
        assertTrue(recurrents.shows("Active"))
        assertFalse(recurrents.shows("8 group classes"))

        recurrents.tap("Membership, 12 months")
        val details = nextScreen(recurrents)
        details.awaitText("Membership, 12 months")
        // Only the digits of the price are compared, so the currency sign and separators do not
        // matter.
        details.awaitScreen("the payment of 3000") { details.text(R.id.price_text).filter(Char::isDigit) == "3000" }
    }

    @Test
    fun pointsHistoryOpensFromThePointsScreen() {
        inClubZone()
        val home = launchSignedIn(SEED_PHONE)
        // The points screen is started straight from the intent getDesignPointsIntent builds, not
        // reached by tapping.
        val points = screen<DesignActivity>(getDesignPointsIntent(home))
        points.tap("Points history")
        val history = nextScreen(points)
        history.awaitText("Points history")
        history.awaitText("Welcome bonus")
        // each row: its date, what it was for and the points with their direction
        fun row(title: String) = generateSequence<View>(findText(history.window.decorView, title)) { it.parent as? View }
            .first { it.findViewById<View>(R.id.pointsHistoryItemDateView) != null }.let { row ->
            listOf(R.id.pointsHistoryItemDateView, R.id.pointsHistoryItemTitleView, R.id.pointsHistoryItemValueView)
                .map { row.findViewById<TextView>(it).text.toString() }
        }
        // Expected dates are counted back from the day the test runs and use a zero-padded day and
        // month, so the assertions hold only if those rows are dated 30 and 20 days before the run
        // day.
        fun daysAgo(days: Int) = DateTime.now().minusDays(days).toString("dd.MM.yyyy")
        // row() climbs from the title's text view through its parents to the first one holding a
        // date view, which is the list row, and reads its date, title and value; earned points
        // read with a plus, spent ones with a minus.
        assertEquals(listOf(daysAgo(30), "Welcome bonus", "+500"), row("Welcome bonus"))
        assertEquals(listOf(daysAgo(20), "Water bottle", "-200"), row("Water bottle"))
        // Only shown title views are collected, in layout order, which puts the 20-day-old bottle
        // above the 30-day-old bonus.
        val titles = shownViews(history.window.decorView, R.id.pointsHistoryItemTitleView).map { (it as TextView).text.toString() }
        assertEquals(listOf("A visit to the club", "A visit to the club", "Water bottle", "Welcome bonus"), titles)
    }
}
