package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.core.view.ViewCompat
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class RentTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        inClubZone()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone with its text's true sizes: tomorrow's full day of hours runs past its screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHallIsRentedForAFreeHourListedInMyRentsAndCancelled() {
        val home = launchSignedIn(newPhone())
        val (mine, hour) = rentBigHall(home)
        // The list reads the rent back from the server.
        mine.awaitText(mine.rentTitle())
        assertTrue(mine.shows(hour.substringBefore(" ")) && mine.shows("Big hall") && mine.shows("Whole hall"))
        // the rent is active: it shows no cancel reason
        assertFalse(mine.shows("Hall rent"))

        cancelTheRent(mine)
        val again = screen<DesignActivity>(mine.intent)
        again.awaitText(again.getString(R.string.user_rent_empty_state_message))
        // my rents is a canvas screen: its empty state takes the background of the screen's palette
        val empty = again.findViewById<View>(R.id.empty_state)
        assertEquals(ColorStyler.getPalette(empty).background, ViewCompat.getBackgroundTintList(empty)?.defaultColor)
    }

    @Test
    fun aRentedHourIsNotOfferedAgain() {
        val home = launchSignedIn(newPhone())
        val (mine, hour) = rentBigHall(home)
        mine.awaitText(mine.rentTitle())

        startDesignNavigation(home, "rental")
        val slots = tomorrowsSlots(openBigHall(nextScreen(home)))
        assertFalse(slots.shows(hour))
        slots.finish()
        cancelTheRent(mine)
    }

    @Test
    fun theHallCardOpensTheHallDescription() {
        val home = launchApp()
        startDesignNavigation(home, "rental")
        val card = openBigHall(nextScreen(home))
        card.tap(R.id.about_layout)
        nextScreen(card).awaitText("Mirrors, sound system, mats.")
    }

    /**
     * Rents the big hall for a group at tomorrow's last free hour, as the customer does on the
     * rent screens; returns the screen of my rents that the app opens then, and the hour.
     */
    private fun rentBigHall(home: Activity): Pair<DesignActivity, String> {
        startDesignNavigation(home, "rental")
        val rental = nextScreen(home)
        val card = openBigHall(rental)
        val request = rental.nextForResult()
        card.tap(R.id.resource_layout)
        val resources = nextScreen(card)
        resources.tap("Whole hall")
        resources.tap(R.id.action_commit)
        resources.awaitScreen("the hall chosen") { resources.isFinishing }

        val slots = tomorrowsSlots(card)
        val hour = slots.shownTexts().last { " – " in it }
        slots.tap(hour)
        val commit = slots.findViewById<View>(R.id.action_commit)
        slots.awaitScreen("the hour selected") { commit.isEnabled }
        slots.tap(R.id.action_commit)
        slots.awaitScreen("the hour chosen") { slots.isFinishing }
        card.awaitContaining(hour.substringBefore(" "))
        card.tap(R.id.action_commit)
        card.awaitScreen("the rent booked") { card.isFinishing }

        rental.receiveResult(request.requestCode, card)
        return nextScreen(rental).also { assertTrue(rental.isFinishing) } to hour
    }

    /** Opens the big hall's card from the halls of [rental] and chooses the group service. */
    private fun openBigHall(rental: DesignActivity): DesignActivity {
        rental.tap("Big hall")
        val card = nextScreen(rental)
        card.tap(R.id.service_layout)
        val service = nextScreen(card)
        service.tap("Hall for a group")
        service.awaitScreen("the service chosen") { service.isFinishing }
        card.awaitText("Hall for a group")
        return card
    }

    private fun tomorrowsSlots(card: DesignActivity): DesignActivity {
        card.tap(R.id.slots_layout)
        val slots = nextScreen(card)
        val loading = slots.findViewById<View>(R.id.progress_indicator)
        // A day chosen while today's hours still load is dropped, as a tap would be.
        slots.awaitScreen("today's hours") { !loading.isShown }
        slots.tapDay(R.id.week_view, tomorrow())
        slots.awaitScreen("tomorrow's hours") { !loading.isShown && slots.shownTexts().any { " – " in it } }
        return slots
    }

    /** The title of the rent in my rents. */
    private fun Activity.rentTitle() = "Hall for a group " + getString(R.string.screen_user_rent_title)

    /** Cancels the one rent of my rents [mine] in its details, as the customer does. */
    private fun cancelTheRent(mine: DesignActivity) {
        mine.tap(mine.rentTitle())
        val details = nextScreen(mine)
        details.awaitScreen("Cancel offered") { details.findViewById<View>(R.id.action_cancel).isEnabled }
        details.tap(R.id.action_cancel)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        details.awaitScreen("the rent cancelled") { details.isFinishing }
    }

}
