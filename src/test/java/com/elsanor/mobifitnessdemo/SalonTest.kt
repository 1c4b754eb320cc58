package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecord
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SalonTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        inClubZone()
    }

    @Test
    fun aRecordOfAServiceAtAFreeTimeIsBookedAndListedInTheHistory() {
        val history = bookBackMassage(launchSignedIn(newPhone()))
        waitFor { history.shows("Back massage") && history.shows("Olga Kuznetsova") }
        cancelBooking(history)
    }

    @Test
    fun aBookingIsMovedToAnotherFreeTimeThenCancelled() {
        val history = bookBackMassage(launchSignedIn(newPhone()))
        waitFor { history.findViewById<View>(R.id.salonOrderRescheduleButton)?.isShown == true }
        val bookedAt = history.text(R.id.salonOrderDateView)
        history.tap(R.id.salonOrderRescheduleButton)
        val reschedule = nextScreen(history)
        // No time is chosen yet, so the screen asks for one at once.
        val slots = nextScreen(reschedule)
        waitFor { slots.shownTexts().any { it.matches(TIME) } }
        slots.tap(slots.shownTexts().first { it.matches(TIME) })
        slots.tap(R.id.salonBookingTimeSlotConfirmButton)
        waitFor { slots.isFinishing }
        reschedule.tap(R.id.salonRescheduleSendButton)
        waitFor { reschedule.findViewById<View>(R.id.salonRescheduleMessageView).isShown }

        history.historyPresenter.getData()
        waitFor { history.text(R.id.salonOrderDateView).let { it.isNotEmpty() && it != bookedAt } }
        cancelBooking(history)
    }

    @Test
    fun choosingAMasterLeavesOnlyHerServicesAndSubmittingSignedOutAsksToSignIn() {
        val home = launchApp()
        home.startDesignSalonRecord("1")
        val summary = nextScreen(home)
        val fragment = summary.componentMap["salon_booking"] as SalonRecordSummaryFragment
        waitFor { fragment.model.club != null }
        fragment.onStaffClicked(0)
        val staff = nextScreen(summary)
        staff.tap("Elena Orlova")
        staff.tap(R.id.salonRecordStaffsConfirmButton)
        waitFor { staff.isFinishing && fragment.model.records.single().stuff?.name == "Elena Orlova" }

        fragment.onServicesClicked(0)
        val services = nextScreen(summary)
        waitFor { services.shows("Hair") }
        assertTrue(!services.shows("Nails and massage"))

        fragment.presenter.submit()
        assertEquals("auth", startedBy(summary).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** Books back massage in the first club at its last free time today; returns the history it opens. */
    private fun bookBackMassage(home: Activity): DesignActivity {
        home.startDesignSalonRecord("1")
        val summary = nextScreen(home)
        val fragment = summary.componentMap["salon_booking"] as SalonRecordSummaryFragment
        waitFor { fragment.model.club != null }
        fragment.onServicesClicked(0)
        val services = nextScreen(summary)
        services.tap("Nails and massage")
        services.tap("Back massage")
        services.tap(R.id.salonRecordServiceListConfirmButton)
        waitFor { services.isFinishing }
        fragment.onTimeClicked(0)
        val slots = nextScreen(summary)
        waitFor { slots.shownTexts().any { it.matches(TIME) } }
        slots.tap(slots.shownTexts().last { it.matches(TIME) })
        slots.tap(R.id.salonBookingTimeSlotConfirmButton)
        waitFor { slots.isFinishing && fragment.model.isSubmitAllowed }
        fragment.presenter.submit()
        return nextScreen(summary)
    }

    private val DesignActivity.historyPresenter
        get() = (componentMap["salon_my_bookings"] as SalonRecordHistoryFragment).presenter


    /** Cancels the one upcoming booking of [history] as the customer does: the button, then yes. */
    private fun cancelBooking(history: DesignActivity) {
        history.tap(R.id.salonOrderDeleteButton)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { history.findViewById<View>(R.id.salonOrderRescheduleButton)?.isShown != true }
    }

    companion object {
        private val TIME = Regex("\\d\\d:\\d\\d")
    }
}
