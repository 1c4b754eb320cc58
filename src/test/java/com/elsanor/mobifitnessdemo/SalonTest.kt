/*
 * Drives salon booking through the app's screens under Robolectric, against the local club server.
 * Each test launches the app and walks from the salon record summary through the staff, services
 * and time-slot screens. It then checks what the history or the sign-in screen shows. The private
 * helpers must run in order: salonRecord opens the summary, openServices opens the service list
 * from it, book chooses a service and a time and confirms, and bookBackMassage returns the history
 * that confirming opens. Tests that book cancel at the end, so the time they took is free again.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SalonTest {

    @Before
    fun setUp() {
        // The server runs and the default zones are set before any screen is built, so the slot
        // and history screens show the clubs' dates.
        ClubServer.ensureRunning()
        inClubZone()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone with its text's true sizes: the summary with a time chosen runs past its screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecordOfAServiceAtAFreeTimeIsBookedAndListedInTheHistory() {
        // A phone the server has not seen keeps this booking apart from the accounts of other
        // tests and of the seed customer.
        val history = bookBackMassage(launchSignedIn(newPhone()))
        waitFor { history.shows("Back massage") && history.shows("Olga Kuznetsova") }
        // Cancelling frees the booked time, so a later run can book it again.
        cancelBooking(history)
    }

    @Test
    fun aBookingIsMovedToAnotherFreeTimeThenCancelled() {
        val history = bookBackMassage(launchSignedIn(newPhone()))
        // The reschedule button shows only once the history holds the upcoming booking, so the
        // date is read after it has loaded.
        waitFor { history.findViewById<View>(R.id.salonOrderRescheduleButton)?.isShown == true }
        val bookedAt = history.text(R.id.salonOrderDateView)
        history.tap(R.id.salonOrderRescheduleButton)
        val reschedule = nextScreen(history)
        // No time is chosen yet, so the screen asks for one at once.
        val slots = nextScreen(reschedule)
        waitFor { slots.shownTexts().any { it.matches(TIME) } }
        // The first free time is taken here, while book took the last one, so the new time differs
        // from the booked one unless only one slot is free.
        slots.tap(slots.shownTexts().first { it.matches(TIME) })
        slots.tap(R.id.salonBookingTimeSlotConfirmButton)
        // The slot screen must have closed before send is tapped on the reschedule screen.
        waitFor { slots.isFinishing }
        reschedule.tap(R.id.salonRescheduleSendButton)
        waitFor { reschedule.findViewById<View>(R.id.salonRescheduleMessageView).isShown }

        // opened again, the history reads the new time from the server
        val again = screen<DesignActivity>(history.intent)
        // The empty check keeps a date read before the load from passing as the new time.
        waitFor { again.text(R.id.salonOrderDateView).let { it.isNotEmpty() && it != bookedAt } }
        cancelBooking(again)
    }

    @Test
    fun choosingAMasterLeavesOnlyHerServicesAndBookingSignedOutAsksToSignIn() {
        val summary = salonRecord(launchApp())
        summary.tap(R.id.salonRecordSummaryItemStaffContainer)
        val staff = nextScreen(summary)
        staff.tap("Elena Orlova")
        staff.tap(R.id.salonRecordStaffsConfirmButton)
        waitFor { staff.isFinishing }
        summary.awaitText("Elena Orlova")

        val services = openServices(summary)
        services.awaitText("Hair")
        // The other service group is gone once a master is chosen.
        assertFalse(services.shows("Nails and massage"))
        book(summary, services, "Hair", "Haircut")
        // Signed out, confirming the booking starts the design screen named auth instead of the
        // history.
        assertEquals("auth", startedBy(summary).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun aMastersInfoMarkOpensHerDetails() {
        val summary = salonRecord(launchApp())
        summary.tap(R.id.salonRecordSummaryItemStaffContainer)
        val staff = nextScreen(summary)
        staff.awaitText("Elena Orlova")
        // The info mark is looked for inside that master's row, so the tap cannot land on another
        // row's mark.
        tap(staff.rowOf("Elena Orlova").findViewById(R.id.salonRecordStaffItemInfoView), "Elena Orlova's info mark")
        nextScreen(staff).awaitText("Stylist, 8 years.")
    }

    /** Opens the salon record of the first club; returns it once its first record shows. */
    private fun salonRecord(home: Activity): DesignActivity {
        home.startDesignSalonRecord("1")
        // The title carrying the record number marks the summary as loaded.
        return nextScreen(home).also { it.awaitText(it.getString(R.string.title_salon_record_number, "1")) }
    }

    /** Taps the service row of the first record; returns the services screen that it opens. */
    private fun openServices(summary: DesignActivity): DesignActivity {
        // While no service is chosen, the service row shows the empty-services text, and that text
        // is how the row is found.
        summary.tap(summary.getString(R.string.salon_services_empty))
        return nextScreen(summary)
    }

    /** Chooses [service] of [group] on [services], then the last free time today, and taps Book. */
    private fun book(summary: DesignActivity, services: DesignActivity, group: String, service: String) {
        services.tap(group)
        services.tap(service)
        services.tap(R.id.salonRecordServiceListConfirmButton)
        waitFor { services.isFinishing }
        summary.tap(R.id.salonRecordSummaryItemTimeContainer)
        val slots = nextScreen(summary)
        waitFor { slots.shownTexts().any { it.matches(TIME) } }
        slots.tap(slots.shownTexts().last { it.matches(TIME) })
        slots.tap(R.id.salonBookingTimeSlotConfirmButton)
        waitFor { slots.isFinishing }
        val book = summary.findViewById<View>(R.id.salonRecordSummaryConfirmButton)
        // The button is looked up once and its enabled state awaited, so Book is tapped only after
        // the service and the time have reached the summary.
        summary.awaitScreen("booking allowed") { book.isEnabled }
        summary.tap(R.id.salonRecordSummaryConfirmButton)
    }

    /** Books back massage in the first club at its last free time today; returns the history it opens. */
    private fun bookBackMassage(home: Activity): DesignActivity {
        val summary = salonRecord(home)
        book(summary, openServices(summary), "Nails and massage", "Back massage")
        // Confirming while signed in starts the history screen, which nextScreen builds and
        // returns.
        return nextScreen(summary)
    }

    /** Cancels the one upcoming booking of [history] as the customer does: the button, then yes. */
    private fun cancelBooking(history: DesignActivity) {
        history.tap(R.id.salonOrderDeleteButton)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The reschedule button leaves with the booking, and a missing view counts as gone too.
        waitFor { history.findViewById<View>(R.id.salonOrderRescheduleButton)?.isShown != true }
    }

    companion object {
        /**
         * Matches a whole text only, so "09:30" counts as a time while "09:30 - 10:30" does not.
         */
        private val TIME = Regex("\\d\\d:\\d\\d")
    }
}
