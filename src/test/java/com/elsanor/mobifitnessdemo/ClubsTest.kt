/*
 * Robolectric UI tests of the club screens against the local club server: the club list with
 * search and city choice, the map markers and their bottom sheet, club details (address, call,
 * default-club star, scrolling to the instructors), the pre-entry call dialog and a repeated
 * booking. Each test starts from the launched app, opens a screen with a start helper, and checks
 * the next activity through the intent returned by startedBy. waitFor pumps the main looper while
 * server answers arrive, and setUp makes sure the server is running before each test.
 */
package com.elsanor.mobifitnessdemo

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ClubsTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        // Runs before every test, once the server is listening.
        inClubZone()
    }

    @Test
    fun clubListShowsTheDefaultClubsCityAndSearchNarrowsIt() {
        val clubs = openClubList()
        // Two cities: the list starts with the default club's one.
        waitFor { clubs.shows("Demo Fitness Center") && clubs.shows("Demo Fitness Park") }
        // The Kazan club belongs to the other city, so it must stay hidden until that city is
        // chosen.
        assertFalse(clubs.shows("Demo Fitness Kazan"))
        // Only the default club is marked as the customer's own.
        assertEquals(1, clubs.shownTexts().count { it == "My club" })
        // the toolbar's search field
        clubs.tap(R.id.menu_search)
        // The inner EditText of the appcompat SearchView, found by its library id.
        val search = clubs.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        search.setText("park")
        waitFor { !clubs.shows("Demo Fitness Center") }
        assertTrue(clubs.shows("Demo Fitness Park"))
        clubs.tapToolbarButton()
        // the search closed, the city under the title opens the choice of cities
        clubs.tap(R.id.toolbarTitleContainer)
        choose("Kazan")
        // After choosing Kazan, that city's club appears and the Moscow ones leave the list.
        waitFor { clubs.shows("Demo Fitness Kazan") && !clubs.shows("Demo Fitness Park") }

        clubs.tap("Demo Fitness Kazan")
        // The tap starts a new activity, and its intent names the screen it shows.
        val details = startedBy(clubs)
        assertEquals("clubs_detail", details.getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun clubsMapMarksTheClubsAndAMarkerOpensItsClub() {
        val clubs = openClubList()
        waitFor { clubs.shows("Demo Fitness Park") }
        // The map is a SupportMapFragment among the child fragments of the "local/clubs_map"
        // component; single fails if there is none or more than one.
        val mapFragment = clubs.componentMap["local/clubs_map"]!!.childFragmentManager.fragments
            .filterIsInstance<SupportMapFragment>().single()
        lateinit var map: GoogleMap
        mapFragment.getMapAsync { map = it }
        // Only the two clubs of the current city get markers.
        waitFor { map.markers.size == 2 }
        assertEquals(setOf("Demo Fitness Center", "Demo Fitness Park"), map.markers.map { it.title }.toSet())

        map.clickMarker(map.markers.single { it.title == "Demo Fitness Park" })
        // The sheet is found by its class-name prefix, and the test waits until its view is
        // actually shown.
        waitFor { clubs.supportFragmentManager.fragments.any { it.view?.isShown == true && it.javaClass.simpleName.startsWith("ClubDetailsBottomSheet") } }
        val sheet = clubs.supportFragmentManager.fragments.single { it.javaClass.simpleName.startsWith("ClubDetailsBottomSheet") }
        // The address arrives after the club's data loads, so its text is awaited.
        waitFor { sheet.requireView().findViewById<android.widget.TextView>(R.id.clubsMapInfoAddressView).text.contains("Leninsky") }
        tap(sheet.requireView().findViewById(R.id.clubsMapInfoDetailsButton), "clubsMapInfoDetailsButton")
        assertEquals("clubs_detail", startedBy(clubs).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun clubDetailsShowTheClubCallItAndMakeItTheDefaultOne() {
        val splash = launchApp()
        startDesignClubDetails(splash, "2", "Demo Fitness Park")
        // The activity the splash started, built so that its views can be read.
        val details = nextScreen(splash)
        // the address names its city once
        details.awaitText("Moscow, Leninsky pr. 30")
        assertTrue(details.shows("Mon-Sun 08:00-22:00"))

        details.tap(R.id.clubDetailsCallButton)
        val call = startedBy(details)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+74952223344", call.dataString)

        // Not the default club yet: the star makes it the default one, on the server too.
        val star = details.findViewById<View>(R.id.clubDetailsMakeDefaultButton)
        assertTrue(star.isEnabled)
        details.tap(R.id.clubDetailsMakeDefaultButton)
        // The star is disabled only after the change has been made, so the test waits for it
        // rather than checking at once.
        waitFor { !star.isEnabled }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the details run past its screen
    fun clubDetailsScrollUpToTheInstructorsButton() {
        val splash = launchApp()
        startDesignClubDetails(splash, "1", "Demo Fitness Center")
        val details = nextScreen(splash)
        details.awaitText("Instructors")
        val button = details.findViewById<View>(R.id.clubDetailsTrainersButton)
        var page: View = button
        // Walks up the parent chain to the scrolling page, which assumes the button sits inside a
        // NestedScrollView.
        while (page !is NestedScrollView) page = page.parent as View
        // a finger drags the page up until the whole button is on the screen, then taps it
        val onScreen = { Rect().let { button.getGlobalVisibleRect(it) && it.height() == button.height } }
        // At most five drags, each moving the page by half its height.
        repeat(5) { if (!onScreen()) dragUp(page) }
        assertTrue(onScreen())
        details.tap(R.id.clubDetailsTrainersButton)
        assertEquals("instructors_list", startedBy(details).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** A finger put low on [view], moved up half its height and lifted. */
    private fun dragUp(view: View) {
        // Every event shares one down time, which makes them a single gesture.
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, time: Long) =
            MotionEvent.obtain(start, time, action, view.width / 2f, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        // Starts at 75% of the height; ten moves of 5% each, 20 ms apart, reach 25% by 200 ms, and
        // the finger lifts at 400 ms.
        send(MotionEvent.ACTION_DOWN, view.height * 0.75f, start)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, view.height * (0.75f - it * 0.05f), start + it * 20L) }
        send(MotionEvent.ACTION_UP, view.height * 0.25f, start + 400)
        // One simulated second lets the scroll settle before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun callForPreEntryDialsTheGivenPhone() {
        val splash = launchApp()
        startDesignClubDetails(splash, "1", "Demo Fitness Center")
        val details = nextScreen(splash)
        CallForPreEntryDialogFragment.showDialog(details, "+74951112233", "Booking opens by phone", false)
        // The positive button dials the phone number passed to showDialog.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        val call = startedBy(details)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+74951112233", call.dataString)
    }

    @Test
    fun bookingAVisitAgainShowsTheRefusalWithRetry() {
        // Signs in a new customer and opens tomorrow's "Cycle" class.
        val details = openClass(launchSignedIn(newPhone()), tomorrow(), "Cycle")
        details.tap(R.id.scheduleItemReserveButton)
        val booking = startedBy(details)
        // The activity is built from the booking intent; building it a second time below sends the
        // same booking again.
        val first = screen<DesignActivity>(booking)
        first.awaitContaining("Your class is confirmed")

        // The same booking once more (as after going back to it): the server refuses it.
        val again = screen<DesignActivity>(booking)
        // The refused booking shows the error view, which the test waits for.
        waitFor { again.findViewById<View>(R.id.reserveErrorView).isShown }
        // Prints the visible texts into the test output, to help diagnose a failure.
        println(again.shownTexts())
        assertTrue(again.findViewById<View>(R.id.reserveRetryButton).isShown)
        assertFalse(again.shows("Your class is confirmed"))
    }

    private fun openClubList(): ClubListActivity {
        val splash = launchApp()
        // Opens the club list through the navigation action and returns the ClubListActivity it
        // started.
        startDesignNavigation(splash, NavigationActionInfo.CLUBS)
        return screen(startedBy(splash))
    }
}
