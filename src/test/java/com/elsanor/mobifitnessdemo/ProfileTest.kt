package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elsanor.mobifitnessdemo.snackbar.SnackbarManager
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewEdit
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProfileTest {

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
        clearSnackbars()
    }

    @Test
    fun profileShowsTheCustomersAccount() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.awaitText("Sofia Demidova")
        listOf("Alexey Demidov", "My cards", "Personal account", "Membership, 12 months", "8 group classes", "Daughter")
            .forEach { assertTrue(it, profile.shows(it)) }
        // a fitness club's profile lists the visits
        assertTrue(profile.shows("Visits") && profile.shows("Cycle studio"))
        // the seed's one debt of 250 is announced at the top
        assertEquals(250f, profile.component<ProfileNewFragment>("profile").model.debtSize)
    }

    @Test
    fun editedProfileIsSavedAndShownOnTheProfile() {
        val home = launchRegistered(newPhone(), "Nina", "Orlova")
        home.startDesignProfileNewEdit("")
        val edit = nextScreen(home)
        val lastName = edit.findViewById<EditText>(R.id.registrationLastNameField)
        waitFor { lastName.text.toString() == "Orlova" }
        assertFalse(lastName.isEnabled)
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_edit)
        assertTrue(lastName.isEnabled)
        lastName.setText("Sokolova")
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_save)
        // saved: the screen leaves edit mode
        waitFor { !lastName.isEnabled }

        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.awaitText("Nina Sokolova")
    }

    @Test
    fun aFreezeKeepsToTheMinimumDaysAndCanBeRemoved() {
        val home = launchSignedIn(SEED_PHONE)
        val details = serviceDetails(home, "as1")
        details.component<ProfileServiceDetailsFragment>("profile_membership_detail").presenter.selectFutureFreeze()
        val freezings = nextScreen(details)
        freezings.tap(R.id.profileServiceFreezingListAddButton)
        val form = nextScreen(freezings)
        val fragment = form.component<ProfileServiceFreezingFormFragment>("profile_membership_freeze")
        val send = form.findViewById<View>(R.id.profileServiceFreezingFormSendButton)
        val days = form.findViewById<TextView>(R.id.profileServiceFreezingFormDaysLeftView)
        // the form starts tomorrow with the membership's minimum of 7 days
        form.awaitScreen("7 days") { days.text.toString() == "7 days" }
        assertTrue(send.isEnabled)

        val start = DateTime.now().plusDays(1)
        val short = start.plusDays(2)
        fragment.onTimePickerResult(2, short.year, short.monthOfYear, short.dayOfMonth)
        waitFor { days.text.toString() == "3 days" }
        assertFalse(send.isEnabled)
        // a start in the past is not taken
        val past = DateTime.now().minusDays(3)
        fragment.onTimePickerResult(1, past.year, past.monthOfYear, past.dayOfMonth)
        waitFor { true }
        assertEquals("3 days", days.text.toString())

        val end = start.plusDays(9)
        fragment.onTimePickerResult(2, end.year, end.monthOfYear, end.dayOfMonth)
        waitFor { days.text.toString() == "10 days" }
        assertTrue(send.isEnabled)
        send.performClick()
        waitFor { form.isFinishing }

        // the planned freeze is listed and removed again
        details.component<ProfileServiceDetailsFragment>("profile_membership_detail").presenter.selectFutureFreeze()
        val list = nextScreen(details)
        list.awaitText(start.toString("dd.MM.yyyy"))
        list.tap(R.id.profileServiceFreezingListItemRemoveButton)
        pressDialogButton(android.app.AlertDialog.BUTTON_POSITIVE)
        waitFor { !list.shows(start.toString("dd.MM.yyyy")) }
    }

    @Test
    fun debtsArePaidTogetherOnlyWhenChosen() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        waitFor { profile.component<ProfileNewFragment>("profile").model.debtSize > 0 }
        profile.component<ProfileNewFragment>("profile").presenter.selectDebts()
        val debts = nextScreen(profile)
        debts.awaitText("Towel rent")
        // nothing chosen: the pay button opens nothing
        debts.findViewById<View>(R.id.debtSummaryPayButton).performClick()
        waitFor { true }
        assertNull(shadowOf(debts).nextStartedActivity)
        debts.tap("Towel rent")
        val amount = debts.findViewById<TextView>(R.id.debtSummaryValueView)
        debts.awaitScreen("the debt's amount to pay") { amount.text.contains("250") }
        debts.findViewById<View>(R.id.debtSummaryPayButton).performClick()
        val payment = startedBy(debts)
        assertEquals(PaymentFormActivity::class.java.name, payment.component!!.className)
    }

    @Test
    fun depositShowsItsHistoryAndIsToppedUpByCard() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap("Personal account")
        val deposit = nextScreen(profile)
        deposit.awaitText("Top-up")
        assertTrue(deposit.shows("Personal training"))

        deposit.tap(R.id.depositDetailsReplenishButton)
        val topUp = nextScreen(deposit)
        val pay = topUp.findViewById<View>(R.id.accountDepositReplenishmentActionButton)
        topUp.awaitScreen("nothing to pay yet") { !pay.isEnabled }
        topUp.findViewById<EditText>(R.id.accountDepositReplenishmentValueField).setText("1000")
        topUp.awaitScreen("the top-up allowed") { pay.isEnabled }
        topUp.tap(R.id.accountDepositReplenishmentActionButton)
        val form = screen<PaymentFormActivity>(startedBy(topUp))
        form.awaitScreen("1000 to pay") { form.text(R.id.paymentFormTotalAmountView).filter(Char::isDigit) == "1000" }
    }

    @Test
    fun relativesPermissionIsSwitchedOnTheServer() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap("Sofia Demidova")
        val relative = nextScreen(profile)
        relative.awaitText("Pay from my account")
        val before = relative.switchOf("Pay from my account")
        relative.tap("Pay from my account")
        waitFor { relative.switchOf("Pay from my account") != before }
        // back as it was
        relative.tap("Pay from my account")
        waitFor { relative.switchOf("Pay from my account") == before }
    }

    @Test
    fun documentsAreListed() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        waitFor { profile.component<ProfileNewFragment>("profile").model.customerInfo.hasDocuments }
        profile.component<ProfileNewFragment>("profile").presenter.selectDocuments()
        val documents = nextScreen(profile)
        documents.awaitText("Membership agreement")
        assertTrue(documents.shows("Health declaration"))
    }

    @Test
    fun visitsAndGuestVisitsAreListed() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfileServiceHistory("")
        val visits = nextScreen(home)
        visits.awaitText("Cycle")
        assertTrue(visits.shows("Yoga"))

        val details = serviceDetails(home, "as1")
        details.component<ProfileServiceDetailsFragment>("profile_membership_detail").presenter.selectGuestVisitHistory()
        val guests = nextScreen(details)
        guests.awaitText("Marina Demidova")
        assertTrue(guests.shows("Pavel Orlov"))
    }

    @Test
    fun cardPassAndReferralCode() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        // a card and the club pass: the card row opens the list of both
        profile.tap(R.id.profileCardView)
        val cards = nextScreen(profile)
        cards.tap("1000001")
        val barcode = nextScreen(cards)
        barcode.awaitText("1000001")

        profile.tap("ALEX100")
        val codes = nextScreen(profile)
        codes.tap("ALEX100")
        assertEquals("points_getting", startedBy(codes).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun barrierGateOpensForAnActiveMembershipOnly() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap(R.id.barrierGateButton)
        profile.awaitText("Welcome!")
        clearSnackbars()

        val other = launchRegistered(newPhone(), "Ivan", "Sidorov")
        other.startDesignProfile()
        val newcomer = nextScreen(other)
        newcomer.tap(R.id.barrierGateButton)
        newcomer.awaitText("No active membership on this card")
    }

    @Test
    fun membershipIsProlongedInTheClubsShop() {
        val home = launchSignedIn(SEED_PHONE)
        val details = serviceDetails(home, "as1")
        details.component<ProfileServiceDetailsFragment>("profile_membership_detail").presenter.selectProlong()
        assertEquals("shopping", startedBy(details).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** The details of the customer's service [id], opened from the profile as the app does. */
    private fun serviceDetails(home: Activity, id: String): DesignActivity {
        home.startDesignProfile()
        val profile = nextScreen(home)
        val fragment = profile.component<ProfileNewFragment>("profile")
        waitFor { fragment.model.membershipServices.items.isNotEmpty() }
        fragment.presenter.selectService(id)
        return nextScreen(profile).also { it.awaitText("Membership, 12 months") }
    }

    /** Whether the switch titled [title] is on. */
    private fun Activity.switchOf(title: String): Boolean {
        fun find(v: View): SwitchCompat? = when {
            v is SwitchCompat && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)!!.isChecked
    }
}

