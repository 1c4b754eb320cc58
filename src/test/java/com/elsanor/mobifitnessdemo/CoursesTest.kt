/*
 * Drives the club's course screens end to end under Robolectric, against the test server that each
 * test makes sure is running. Each test launches the app, opens the course list through the main
 * menu's navigation, and builds every following screen from the intent that the screen before it
 * started. The filter helper pauses the list, edits and saves the filter screen, then resumes the
 * list so that it loads again with the saved choice. Tests that buy or send requests sign in with
 * a new phone, so one customer's enrolment does not change another test's screens.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Every test renders on a 400dp-wide, 2000dp-tall configuration; the single-line check on the
 * request button depends on that width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CoursesTest {

    @Before
    fun setUp() {
        // The server has to be up before any screen is built, since the screens load their content
        // from it during setup.
        ClubServer.ensureRunning()
        inClubZone()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun theListShowsTheClubsCoursesWithTheirWeekAndHowToJoin() {
        // The list fills in after its load, so each check first waits for a title before asserting
        // on the rest.
        val list = openCourses(launchApp()).get()
        list.awaitText("Kids swimming")
        assertTrue(list.shows("Yoga for beginners"))
        // One row carries the age and level line, the trainer and the place together.
        assertTrue(list.shows("6-10 years, Beginner") && list.shows("Oleg Sidorov") && list.shows("Pool"))
        // The shop sells the swimming course; the yoga course takes requests.
        assertTrue(list.shows("Buy") && list.shows("Send a request"))
    }

    @Test
    fun anAgeFilterNarrowsTheList() {
        val courses = openCourses(launchApp())
        courses.get().awaitText("Kids swimming")
        // The age row is on the filter screen that the helper opens; the list is asserted only
        // after it has been resumed.
        filter(courses) { it.choose(R.id.age_layout, "Adults") }
        // The first argument only names the awaited state; the block is polled until it turns
        // true.
        courses.get().awaitScreen("the adults' course only") { !courses.get().shows("Kids swimming") }
        assertTrue(courses.get().shows("Yoga for beginners"))
    }

    @Test
    fun theDetailsShowPlacesWeekInstructorAndDescription() {
        val details = openCourse(launchApp(), "Kids swimming")
        details.awaitText("6 of 10 places available")
        assertTrue(details.shows("16:00") && details.shows("Oleg Sidorov") && details.shows("12 lessons for kids of 6-10."))
    }

    @Test
    fun buyingACourseTakesItsOfferThenAPeriodToThePayment() {
        // A new phone gives a customer with no purchases yet, so Buy is offered.
        val details = openCourse(launchSignedIn(newPhone()), "Kids swimming")
        details.tap("Buy")
        // Buy starts the reserve screen, and that screen starts the shop in turn.
        val reserve = nextScreen(details)
        val shop = nextScreen(reserve)
        // The shop offers only what this course sells.
        shop.awaitText("Course places")
        assertFalse(shop.shows("Memberships"))
        shop.tap("Course places")
        shop.tap("Kids swimming course")
        // The screen started by the shop is the offer itself, whose Select hands the choice back.
        nextScreen(shop).tap("Select")

        // Once an offer is selected, the reserve screen rather than the shop starts the period
        // choice.
        val periods = nextScreen(reserve)
        periods.awaitText("This month")
        // tapIn taps the checkbox inside the row showing "Next month", not the row's text.
        periods.tapIn("Next month", R.id.checkbox)
        periods.tap(R.id.action_button)
        // The payment form is never built; the test only checks which activity the started intent
        // names.
        assertEquals(PaymentFormActivity::class.java.name, startedBy(periods).component!!.className)
    }

    @Test
    fun aRequestTakesTheLastPlaceAndTheNextCustomerIsRefused() {
        var details = openCourse(launchSignedIn(newPhone()), "Yoga for beginners")
        // With one place left, a single request fills the course.
        details.awaitText("1 of 12 places available")
        details.tap(SEND_REQUEST)
        details.awaitText("You are enrolled in the course")
        assertFalse(details.shows(SEND_REQUEST))

        // The course is full now: the server refuses the next request, and the app says why.
        details = openCourse(launchSignedIn(newPhone()), "Yoga for beginners")
        details.awaitText("No places available")
        details.tap(SEND_REQUEST)
        details.awaitText("No free places")
        assertFalse(details.shows("You are enrolled in the course"))
    }

    @Test
    fun aTickedRelativeStaysTheOneActedForWhenTheDetailsLoadAgain() {
        val list = openCourses(launchSignedIn(SEED_PHONE)).get()
        list.tap("Yoga for beginners")
        // The details are built here, not through openCourse, so that the controller is kept for
        // the pause and resume below.
        val course = Robolectric.buildActivity(DesignActivity::class.java, startedBy(list)).setup()
        val details = course.get()
        // the holder may send a request; the daughter, not on the course, buys her place
        details.awaitText("Sofia Demidova")
        details.tap("Sofia Demidova")
        details.awaitText("Buy")
        // brought back to the front, the course loads again with her still ticked
        val log = ClubServer.logSize()
        course.pause().resume()
        // Both conditions are needed: the course request alone may return before the details have
        // been drawn again.
        waitFor { "/course/" in ClubServer.logSince(log) && !details.findViewById<View>(R.id.progress_indicator).isShown }
        // Buy without the request button proves that the ticked daughter, not the holder, is still
        // the one acted for.
        assertTrue(details.shows("Buy"))
        assertFalse(details.shows(SEND_REQUEST))
    }

    @Test
    fun filtersOfDifferentPropertiesMustAllMatchAndClearingOneWidensTheList() {
        val courses = openCourses(launchApp())
        val list = courses.get()
        list.awaitText("Kids swimming")
        // Both courses are for beginners: the level keeps both, the class then keeps one.
        filter(courses) {
            it.choose(R.id.level_layout, "Beginner")
            it.choose(R.id.service_layout, "Kids swimming course")
        }
        list.awaitScreen("the swimming course only") { !list.shows("Yoga for beginners") }
        assertTrue(list.shows("Kids swimming"))
        // Yoga's trainer with swimming's class: nothing fits.
        filter(courses) { it.choose(R.id.trainer_layout, "Anna Smirnova") }
        list.awaitScreen("no course") { !list.shows("Kids swimming") }
        assertFalse(list.shows("Yoga for beginners"))
        // Without the class, the trainer alone keeps yoga.
        filter(courses) { it.clear(R.id.service_layout) }
        list.awaitText("Yoga for beginners")
        assertFalse(list.shows("Kids swimming"))
    }

    @Test
    fun choosingEveryOptionOfAPropertyKeepsEveryCourseAndResetClearsTheChoice() {
        val courses = openCourses(launchApp())
        val list = courses.get()
        list.awaitText("Kids swimming")
        filter(courses) {
            // Choosing "All" ticks every trainer, and the row shows them joined by ", " in list
            // order.
            it.choose(R.id.trainer_layout, "All")
            assertEquals("Oleg Sidorov, Anna Smirnova", it.valueOf(R.id.trainer_layout))
        }
        list.awaitText("Kids swimming")
        assertTrue(list.shows("Yoga for beginners"))

        filter(courses) {
            // Reset clears the trainers chosen in the earlier visit before a new property is
            // picked.
            it.tap(R.id.menu_reset)
            it.awaitScreen("no trainer chosen") { it.valueOf(R.id.trainer_layout).isEmpty() }
            it.choose(R.id.age_layout, "6-10 years")
        }
        list.awaitScreen("the children's course only") { !list.shows("Yoga for beginners") }
    }

    @Test
    fun aRequestSignedOutIsRefusedAndTheAppAsksToSignIn() {
        val details = openCourse(launchApp(), "Yoga for beginners")
        // the request reads whole, on one line of its button
        details.awaitText(SEND_REQUEST)
        // At 400dp wide, the label has to fit on a single line of the button.
        assertEquals(1, (details.rowOf(SEND_REQUEST) as TextView).lineCount)
        details.tap(SEND_REQUEST)
        details.awaitText("Sign in first")
        // The refused request leaves the button in place, since nothing was enrolled.
        assertTrue(details.shows(SEND_REQUEST))
    }

    /** Opens the courses from the main menu's item, as the app does. */
    private fun openCourses(home: Activity): ActivityController<DesignActivity> {
        // The navigation starts the courses from the home screen; the controller is then built
        // from the intent it started.
        startDesignNavigation(home, NavigationActionInfo.COURSES)
        return Robolectric.buildActivity(DesignActivity::class.java, startedBy(home)).setup()
    }

    private fun openCourse(home: Activity, title: String): DesignActivity {
        val list = openCourses(home).get()
        list.tap(title)
        // The tapped row starts the course details, built from the list's started intent.
        return nextScreen(list)
    }

    /**
     * Opens the filter from the list's menu, lets [change] edit it, applies it and brings the
     * list back to the front, which loads it again.
     */
    private fun filter(courses: ActivityController<DesignActivity>, change: (DesignActivity) -> Unit) {
        // The list is paused before the filter screen is built, as it would be when the filter
        // comes to the front.
        courses.get().tap(R.id.menu_filter)
        val filter = nextScreen(courses.pause().get())
        change(filter)
        filter.tap("Save")
        // Waiting for the filter to finish ensures the save is done before the list resumes and
        // loads again.
        waitFor { filter.isFinishing }
        courses.resume()
    }

    /** Opens the choice of the filter row [row], taps [option] and goes back once the row shows a choice. */
    private fun DesignActivity.choose(row: Int, option: String) {
        // Tapping the row starts its option screen, which nextScreen builds from the filter's
        // started intent.
        tap(row)
        val choice = nextScreen(this)
        choice.tap(option)
        // Going back returns to the filter; the wait below covers the row being updated with the
        // choice.
        choice.onBackPressed()
        awaitScreen("$option chosen") { valueOf(row).isNotEmpty() }
    }

    /**
     * Throws if the row or its value view is missing, so a wrong row id fails here rather than in
     * an assertion.
     */
    private fun DesignActivity.valueOf(row: Int) =
        findViewById<View>(row)!!.findViewById<TextView>(R.id.value)!!.text.toString()

    /** Takes the choice of the filter row [row] off. */
    private fun DesignActivity.clear(row: Int) {
        // The second argument names the clear mark for the failure message if it cannot be tapped.
        tap(findViewById<View>(row).findViewById(R.id.action_clear), "the clear mark")
        awaitScreen("the choice taken off") { valueOf(row).isEmpty() }
    }

    companion object {
        /** The request button's label, a word a line. */
        private const val SEND_REQUEST = "Send\na\nrequest"
    }
}
