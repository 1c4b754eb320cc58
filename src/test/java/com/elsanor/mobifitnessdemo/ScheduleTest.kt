/*
 * Exercises the group timetable against the seeded club server: class details, booking and
 * cancelling, booking for a relative, the waiting list, reminders, the filter screen, my schedule
 * and the main screen's nearest classes. Most tests reach a class through openClass. openClass
 * starts the timetable, waits for its progress bar to hide, taps the day in the week strip and
 * opens the class by its title. filteredSchedule opens the filter from the timetable, hands it to
 * the caller to change, saves it, and builds a new timetable so that the saved filter applies.
 * Tests that book from a new phone keep their places apart from other runs; the seed phone brings
 * an account with a relative.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignMySchedule
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ScheduleTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        // The zone must be set before tomorrow() is called, so that tomorrow is the clubs' date
        // and the day strip swipes to the right week.
        inClubZone()
    }

    @Test
    fun theScheduleShowsADayAndAClassDetails() {
        val details = openClass(launchApp(), tomorrow(), "Cycle")
        details.awaitText("Cycle studio")
        // Tomorrow's class has a stand-in instructor: the change is announced.
        assertTrue(details.shows("Instructor changed"))
        assertTrue(details.shows("Anna Smirnova"))
        // Its labels: popular, neither paid nor free to try.
        assertTrue(details.shows("Popular class"))
        assertFalse(details.shows("Paid class") || details.shows("First class is free"))
        // Signed out, booking asks to sign in first.
        details.tap(R.id.scheduleItemReserveButton)
        // Booking while signed out starts the design screen named auth instead of booking.
        assertEquals("auth", startedBy(details).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun bookingTakesAPlaceAndCancellingFreesIt() {
        val details = openClass(launchSignedIn(newPhone()), tomorrow(), "Cycle")
        // Read before booking so that both later counts can be checked against it: with 5 left,
        // the reopened screen must show 4 of 16, and 5 of 16 again after cancelling.
        val free = details.placesLeft()
        details.tap(R.id.scheduleItemReserveButton)
        nextScreen(details).awaitContaining("Your class is confirmed")

        // A new screen from the same intent reloads the class, so the count shown is the server's
        // and not the first screen's.
        val again = screen<DesignActivity>(details.intent)
        again.awaitText("${free - 1} of 16 places left")
        // A booked class swaps the book button for the cancel button.
        assertFalse(again.findViewById<View>(R.id.scheduleItemReserveButton).isShown)
        again.tap(R.id.scheduleItemCancelReserveButton)
        // The positive button of the cancel dialog confirms cancelling.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        again.awaitText("$free of 16 places left")
        assertTrue(again.findViewById<View>(R.id.scheduleItemReserveButton).isShown)
    }

    @Test
    fun aClassIsBookedForTheRelative() {
        // The seed account has a relative, which a new phone would not.
        val details = openClass(launchSignedIn(SEED_PHONE), tomorrow(), "Cycle")
        // the account's daughter may be booked for, though not booked yet
        details.awaitText("Sofia Demidova")
        details.tap("Sofia Demidova")
        // Booking goes to the relative only once the button's text shows that she is the chosen
        // customer.
        details.awaitScreen("her chosen") { details.text(R.id.scheduleItemReserveButton) == "Book a relative" }
        details.tap(R.id.scheduleItemReserveButton)
        nextScreen(details).awaitContaining("Your class is confirmed")

        // the booking is hers: the holder can still book, she can cancel
        val again = screen<DesignActivity>(details.intent)
        again.awaitText("Sofia Demidova")
        // The holder's own book button stays shown after reopening, since the booking went to the
        // relative.
        again.awaitScreen("the holder's booking button") { again.findViewById<View>(R.id.scheduleItemReserveButton).isShown }
        again.tap("Sofia Demidova")
        again.awaitScreen("her cancel button") { again.findViewById<View>(R.id.scheduleItemCancelReserveButton).isShown }
        assertFalse(again.findViewById<View>(R.id.scheduleItemReserveButton).isShown)
    }

    @Test
    fun aFullClassOffersTheWaitingListInsteadOfBooking() {
        // The waiting-list button is tapped without first waiting for places, since the seeded
        // class offers no place to book.
        val details = openClass(launchSignedIn(newPhone()), tomorrow(), "Morning stretching")
        details.tap(R.id.scheduleItemWaitingListRecordButton)
        // Joining the waiting list swaps its record button for the cancel button; leaving swaps
        // them back.
        details.awaitScreen("on the waiting list") { details.findViewById<View>(R.id.scheduleItemWaitingListCancelButton).isShown }
        assertFalse(details.findViewById<View>(R.id.scheduleItemReserveButton).isShown)

        details.tap(R.id.scheduleItemWaitingListCancelButton)
        details.awaitScreen("off the waiting list") { details.findViewById<View>(R.id.scheduleItemWaitingListRecordButton).isShown }
    }

    @Test
    fun aClassWhoseBookingOpensLaterOffersAReminder() {
        // Three days ahead is where the seed keeps booking closed, so a reminder is offered in
        // place of the book button.
        val details = openClass(launchSignedIn(newPhone()), tomorrow().plusDays(2), "Cycle")
        details.awaitScreen("booking opens later") { details.shownTexts().any { it.startsWith("Booking opens on") } }
        assertFalse(details.findViewById<View>(R.id.scheduleItemReserveButton).isShown)
        details.tap(R.id.scheduleItemRemindButton)
        // Setting the reminder changes the notice and hides the remind button.
        details.awaitScreen("reminder set") { details.shownTexts().any { it.endsWith("We will remind you") } }
        assertFalse(details.findViewById<View>(R.id.scheduleItemRemindButton).isShown)
    }

    @Test
    fun theFilterScreenNarrowsTheDay() {
        // The launcher is kept so that each filter round opens a new timetable from it.
        val splash = launchApp()
        // Free places only: the full class goes.
        var day = filteredSchedule(splash) {
            it.tap(R.id.scheduleTimeFilterFreeSlotsButton)
            // The switch's checked state is awaited before saving, so the saved filter holds it.
            it.awaitScreen("free places only") { it.checked(R.id.scheduleTimeFilterFreeSlotsButton) }
        }
        day.awaitText("Cycle")
        assertFalse(day.shows("Morning stretching"))
        // Mornings only (the free-places switch off again): the evening class goes.
        day = filteredSchedule(splash) {
            // Each switch is seen off before the next is tapped, as a finger waits for it.
            for (id in listOf(R.id.scheduleTimeFilterFreeSlotsButton, R.id.scheduleTimeFilterAfternoonButton, R.id.scheduleTimeFilterEveningButton)) {
                it.tap(id)
                // The entry name of the switch's id makes the failure message readable.
                it.awaitScreen("${it.resources.getResourceEntryName(id)} off") { !it.checked(id) }
            }
            // Morning is never tapped in this round, so it must already be checked when the filter
            // loads, while the other three must now be off.
            it.awaitScreen("mornings only") {
                listOf(R.id.scheduleTimeFilterFreeSlotsButton, R.id.scheduleTimeFilterMorningButton,
                    R.id.scheduleTimeFilterAfternoonButton, R.id.scheduleTimeFilterEveningButton).map { id -> it.checked(id) } ==
                    listOf(false, true, false, false)
            }
        }
        day.awaitText("Morning stretching")
        assertFalse(day.shows("Cycle"))
    }

    @Test
    fun theFilterEditorsChooseClassesInstructorsAndRooms() {
        val splash = launchApp()
        // Each choice shows in its part of the filter screen once the filter holds it.
        var day = filteredSchedule(splash) {
            // edit opens the activities editor and returns it; the choice then shows on the filter
            // screen, which is awaited before saving.
            it.edit("schedule_filter_activities").tap("Morning stretching")
            it.awaitText("Morning stretching")
        }
        day.awaitText("Morning stretching")
        assertFalse(day.shows("Cycle"))

        // A part's clear mark takes its choice off again.
        day = filteredSchedule(splash) {
            // The activities choice from the round before is cleared first, so only the instructor
            // narrows the day.
            it.tap(R.id.scheduleFilterPartWorkoutClearView)
            it.edit("schedule_filter_instructors").tap("Anna Smirnova")
            it.awaitText("Anna Smirnova")
        }
        day.awaitText("Cycle")
        assertFalse(day.shows("Morning stretching"))

        day = filteredSchedule(splash) {
            it.tap(R.id.scheduleFilterInstructorPartClearView)
            // No seeded class of tomorrow is held in the room chosen here, so neither class may
            // show.
            it.edit("schedule_filter_rooms").tap("Pool")
            it.awaitText("Pool")
        }
        // No await comes first: openSchedule has already waited for the day's classes to load.
        assertFalse(day.shows("Cycle") || day.shows("Morning stretching"))
    }

    @Test
    fun myScheduleListsTheClassesAddedToIt() {
        val splash = launchSignedIn(newPhone())
        val details = openClass(splash, tomorrow(), "Morning stretching")
        // The button's text changes once the class is in the customer's schedule, which the await
        // checks.
        details.tap("To favorites")
        details.awaitText("Remove from favorites")

        splash.startDesignMySchedule()
        nextScreen(splash).awaitText("Morning stretching")
    }

    @Test
    fun myScheduleOffersTheCustomerAndTheRelativesToChooseFrom() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignMySchedule()
        // the choice shows with more than one customer, the holder first
        val schedule = nextScreen(home)
        schedule.awaitText("Alexey Demidov")
        // each customer is as wide as the name, so the relative shows beside the holder, whole,
        // with no sideways swipe; a tap chooses her
        val relative = schedule.rowOf("Sofia Demidova")
        val seen = android.graphics.Rect()
        // The visible rect equals the row's full width only when no part of the row is cut off at
        // either side.
        assertTrue(relative.getGlobalVisibleRect(seen) && seen.width() == relative.width)
        tap(relative, "Sofia Demidova")
        val customers = schedule.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myScheduleCustomerRecycleView)
        schedule.awaitScreen("the relative chosen") {
            // The relative counts as chosen once the row holding her name has item view type 1.
            findText(customers, "Sofia Demidova")?.let(customers::findContainingViewHolder)?.itemViewType == 1
        }
    }

    @Test
    fun theMainScreenShowsTheNextClassesOfTheWeek() {
        val splash = launchSignedIn(newPhone())
        splash.startDesignMain()
        val home = nextScreen(splash)
        // getValue fails the test at once if the main screen has no such component.
        val nearest = home.componentMap.getValue("schedule_nearest")
        // Re-read on each check; it gives an empty list while the component's view is missing or
        // hidden.
        val titles = { nearest.view?.takeIf { it.isShown }?.let { shownViews(it, R.id.titleView) }.orEmpty() }
        // At most the scheme's amount (3) of the week's classes still ahead; only late on Sunday is
        // none left, and then the component hides itself.
        val now = DateTime.now()
        // Read in the clubs' zone that setUp set, so late on Sunday means late on the clubs'
        // Sunday.
        if (now.dayOfWeek == DateTimeConstants.SUNDAY && now.hourOfDay >= 19) {
            home.awaitScreen("no classes left") { nearest.view?.isShown == false }
        } else {
            home.awaitScreen("the next classes") { titles().size in 1..3 }
            // Tapping the first title must start the class details screen.
            clickText(nearest.requireView(), (titles().first() as TextView).text.toString())
            assertEquals("schedule_detail", startedBy(home).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
        }
    }

    /** The free places that the class details show, once shown. */
    private fun Activity.placesLeft(): Int {
        // For "12 of 16 places left", group 1 is "12", which the function returns as 12.
        val places = Regex("(\\d+) of \\d+ places left")
        awaitScreen("places left") { shownTexts().any { places.matches(it) } }
        // The await has already seen a matching text, so firstNotNullOf finds one.
        return shownTexts().firstNotNullOf { places.matchEntire(it) }.groupValues[1].toInt()
    }

    /**
     * Opens the schedule filter from the timetable, lets [change] edit it, saves it and opens the
     * timetable again on tomorrow.
     */
    private fun filteredSchedule(from: Activity, change: (DesignActivity) -> Unit): GroupScheduleActivity {
        // Every round opens the timetable on tomorrow, the day the tests check.
        val schedule = openSchedule(from, tomorrow())
        schedule.tap(R.id.menu_filter)
        val filter = nextScreen(schedule)
        val save = filter.findViewById<View>(R.id.scheduleFilterSaveButton)
        // The save button shown and enabled marks the filter as loaded; changes made earlier could
        // be overwritten by the load.
        filter.awaitScreen("the filter loaded") { save.isShown && save.isEnabled }
        change(filter)
        filter.tap(R.id.scheduleFilterSaveButton)
        filter.awaitScreen("the filter saved") { filter.isFinishing }
        // A new timetable is built, so it reads the saved filter.
        return openSchedule(from, tomorrow())
    }

    /** Whether the toggle [id] of the filter screen shows itself checked. */
    private fun DesignActivity.checked(id: Int) = (findViewById<View>(id) as Checkable).isChecked

    /** Opens the editor of the filter part [component]. */
    private fun DesignActivity.edit(component: String): DesignActivity {
        // The part is awaited through componentMap until its view shows, because the filter screen
        // adds its components as it loads.
        awaitScreen(component) { componentMap[component]?.view?.isShown == true }
        tap(componentMap.getValue(component).requireView(), component)
        return nextScreen(this)
    }

}

/**
 * Opens the timetable from [from] and taps [day] in its day strip, once that day's classes are
 * loaded.
 */
internal fun openSchedule(from: Activity, day: DateTime): GroupScheduleActivity {
    // The timetable is started from the given screen and built from the intent that start records.
    from.startDesignGroupSchedule()
    val schedule = screen<GroupScheduleActivity>(startedBy(from))
    val loading = schedule.findViewById<View>(R.id.groupScheduleProgressBar)
    // The first wait lets today's load finish, so the tap on the day strip does not race it.
    schedule.awaitScreen("the classes of today") { !loading.isShown }
    schedule.tapDay(R.id.groupScheduleWeekView, day)
    // The second wait covers the load for the chosen day; openClass taps titles only after it.
    schedule.awaitScreen("the classes of $day") { !loading.isShown }
    return schedule
}

/** Opens the timetable from [from] on [day] and the details of its class [title]. */
internal fun openClass(from: Activity, day: DateTime, title: String): DesignActivity {
    val schedule = openSchedule(from, day)
    // The class is found by its title text and tapped through the clickable row that holds it.
    schedule.tap(title)
    return nextScreen(schedule)
}

/** The clubs' default club: the one the timetable opens. */
internal const val CENTER_CLUB_ID = "1"

