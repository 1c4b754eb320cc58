/*
 * Robolectric tests of the profile area run against the local ClubServer. They cover the account
 * summary, profile editing, freezes, debts and their payment, the deposit, relatives, documents,
 * visits, cards, the barrier gate and buying a package again. Most tests sign in the seed
 * customer, whose membership, package, debt, relatives and codes the assertions name; editing and
 * the barrier's refusal use a newly registered phone instead. Screens are followed one to the next
 * with nextScreen and startedBy, and server effects are read from the server log or by asking the
 * server directly. The private helpers open a service's details, reach the debt's payment form,
 * touch a day in the platform date picker, and read a titled switch.
 */
package com.elsanor.mobifitnessdemo

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProfileTest {

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun profileShowsTheCustomersAccount() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.awaitText("Sofia Demidova")
        // Each label is passed as the assertion message, so a failure names the text that is
        // missing.
        listOf("Alexey Demidov", "My cards", "Personal account", "Membership, 12 months", "8 group classes", "Daughter")
            .forEach { assertTrue(it, profile.shows(it)) }
        // a fitness club's profile lists the visits
        assertTrue(profile.shows("Visits") && profile.shows("Cycle studio"))
        // the seed's one debt of 250 is announced at the top
        assertEquals(250f, profile.component<ProfileNewFragment>("profile").model.debtSize)
    }

    @Test
    fun editedProfileIsSavedAndShownOnTheProfile() {
        // A newly registered customer is edited, so the seed customer's name stays as the other
        // tests expect it.
        val home = launchRegistered(newPhone(), "Nina", "Orlova")
        home.startDesignProfile()
        val before = nextScreen(home)
        // the account's name opens the editor
        before.tap("Nina Orlova")
        val edit = nextScreen(before)
        val lastName = edit.findViewById<EditText>(R.id.registrationLastNameField)
        waitFor { lastName.text.toString() == "Orlova" }
        // The editor opens read-only, and the field stays disabled until the edit menu action is
        // chosen.
        assertFalse(lastName.isEnabled)
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_edit)
        assertTrue(lastName.isEnabled)
        lastName.setText("Sokolova")
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_save)
        // saved: the screen leaves edit mode
        waitFor { !lastName.isEnabled }

        // The profile is opened anew so that the name is read again after the save.
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.awaitText("Nina Sokolova")
    }

    @Test
    fun aBlankRequiredFirstNameIsRefusedWithNothingSent() {
        val home = launchRegistered(newPhone(), "Nina", "Orlova")
        home.startDesignProfile()
        val before = nextScreen(home)
        before.tap("Nina Orlova")
        val edit = nextScreen(before)
        val firstName = edit.findViewById<EditText>(R.id.registrationFirstNameField)
        waitFor { firstName.text.toString() == "Nina" }
        // the customer scheme requires the first name and doesn't use the car number
        assertEquals("First name *", firstName.hint.toString())
        assertFalse(edit.findViewById<View>(R.id.registrationCarField).isShown)
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_edit)
        firstName.setText("")
        val log = ClubServer.logSize()
        shadowOf(edit).clickMenuItem(R.id.profile_new_menu_action_save)
        // refused: the editor stays in edit mode, the field is marked and nothing is sent
        assertTrue(firstName.isEnabled)
        assertTrue(firstName.error != null)
        // The log since before the save holds no profile request.
        assertFalse(ClubServer.logSince(log).contains("profile.json"))
    }

    @Test
    fun aFreezeKeepsToTheMinimumDaysAndCanBeRemoved() {
        val home = launchSignedIn(SEED_PHONE)
        val details = serviceDetails(home)
        details.tap("My freezes")
        val freezings = nextScreen(details)
        // the freezes agree with the membership: 30 of 30 days left, at least 7 a freeze
        freezings.awaitText("30 of 30")
        assertTrue(freezings.shows("The minimum freeze is 7 days."))
        freezings.tap(R.id.profileServiceFreezingListAddButton)
        val form = nextScreen(freezings)
        val send = form.findViewById<View>(R.id.profileServiceFreezingFormSendButton)
        val days = form.findViewById<TextView>(R.id.profileServiceFreezingFormDaysLeftView)
        // the form starts tomorrow with the membership's minimum of 7 days
        form.awaitScreen("7 days") { days.text.toString() == "7 days" }
        assertTrue(send.isEnabled)

        // The form starts tomorrow, and the end dates below are counted from that day.
        val start = DateTime.now().plusDays(1)
        // Both ends are counted, so an end two days after the start gives 3 days. That is under
        // the minimum of 7, so send turns disabled.
        form.pickDate(R.id.profileServiceFreezingFormEndField, start.plusDays(2))
        waitFor { days.text.toString() == "3 days" }
        assertFalse(send.isEnabled)
        // An end nine days after the start gives 10 days, above the minimum, so the freeze can be
        // sent.
        form.pickDate(R.id.profileServiceFreezingFormEndField, start.plusDays(9))
        waitFor { days.text.toString() == "10 days" }
        form.tap(R.id.profileServiceFreezingFormSendButton)
        waitFor { form.isFinishing }

        // the planned freeze is listed and removed again
        details.tap("My freezes")
        val list = nextScreen(details)
        // The freeze is found in the list by its start date, written in dd.MM.yyyy form.
        list.awaitText(start.toString("dd.MM.yyyy"))
        list.tap(R.id.profileServiceFreezingListItemRemoveButton)
        // Removing a freeze asks for confirmation first, and the positive button gives it.
        pressDialogButton(android.app.AlertDialog.BUTTON_POSITIVE)
        waitFor { !list.shows(start.toString("dd.MM.yyyy")) }
    }

    @Test
    fun aChosenDebtIsPaidAsAPurchaseIs() {
        // A card payment goes through a web page. The started intent's address holds /pay/, and
        // the server logs the amount, the debt's id, the kind and the card method.
        val pay = debtPaymentForm("Card")
        val log = ClubServer.logSize()
        pay.tap(R.id.paymentFormPayButton)
        assertTrue(startedBy(pay).dataString!!.contains("/pay/"))
        assertTrue(ClubServer.logSince(log).contains("250 for ['debt1'] (debt) by ['card card 250.0']"))
    }

    /** Pays the seed's one debt away: JUnit's order (by the names' hashes) runs it after the tests that find it owed. */
    @Test
    fun aDebtPaidFromTheAccountIsGoneFromTheDebts() {
        val pay = debtPaymentForm("Account")
        pay.tap(R.id.paymentFormPayButton)
        pay.awaitText("Purchase complete")
        // Asked directly, the server now lists no debts.
        assertEquals("[]", server("GET", "/account/debts.json"))
        // the profile owes nothing now, and the account's history names the debt paid
        pay.startDesignProfile()
        val after = nextScreen(pay)
        after.awaitText("Personal account")
        // The pay button may be absent or hidden, and a null view counts as not shown.
        assertFalse(after.findViewById<View>(R.id.debtPayButton)?.isShown == true)
        after.tap("Personal account")
        nextScreen(after).awaitText("Debt payment: Towel rent")
    }

    /**
     * Chooses the seed's debt from the profile and pays it by [variant], the offer agreed, as for a
     * purchase; returns the payment form with the debt's price, its agreement ticked.
     */
    private fun debtPaymentForm(variant: String): Activity {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap(R.id.debtPayButton)
        val debts = nextScreen(profile)
        debts.awaitText("Towel rent")
        // nothing chosen, nothing to pay
        assertFalse(debts.findViewById<View>(R.id.debtSummaryPayButton).isEnabled)
        debts.tap("Towel rent")
        debts.awaitScreen("the debt's amount to pay") { debts.text(R.id.debtSummaryValueView).contains("250") }
        debts.tap(R.id.debtSummaryPayButton)
        // The payment form is built from the intent the debts screen started, which gives a
        // controller that can be paused and resumed.
        val form = Robolectric.buildActivity(PaymentFormActivity::class.java, startedBy(debts)).setup()
        // the payment form asks for the way to pay, as for a purchase
        val variants = screen<DesignActivity>(startedBy(form.get()))
        // The form is paused while the variants screen is in front and resumed once that screen
        // has finished. This is the lifecycle a screen goes through when another screen covers it.
        form.pause()
        // The variants screen's own offer checkbox is ticked before a way to pay is tapped.
        variants.tap(R.id.paymentOfferAgreementCheckView)
        variants.tap(variant)
        waitFor { variants.isFinishing }
        form.resume()
        val pay = form.get()
        // Once resumed, the form shows the debt's total.
        pay.awaitScreen("the debt's price") { pay.text(R.id.paymentFormTotalAmountView).contains("250") }
        pay.tap(R.id.paymentOfferAgreementCheckView)
        return pay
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
        // With no amount entered, the pay button stays disabled.
        topUp.awaitScreen("nothing to pay yet") { !pay.isEnabled }
        topUp.findViewById<EditText>(R.id.accountDepositReplenishmentValueField).setText("1000")
        topUp.awaitScreen("the top-up allowed") { pay.isEnabled }
        topUp.tap(R.id.accountDepositReplenishmentActionButton)
        val form = screen<PaymentFormActivity>(startedBy(topUp))
        // Only the digits are compared, so the total matches however it is grouped or marked. For
        // example, 1 000 followed by a currency sign gives 1000.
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
        // The switch's state is read before the tap, so the test works whichever way the seed has
        // it set.
        val before = relative.switchOf("Pay from my account")
        relative.tap("Pay from my account")
        // The wait covers the switch's change being made on the server and shown again.
        waitFor { relative.switchOf("Pay from my account") != before }
        // back as it was
        relative.tap("Pay from my account")
        waitFor { relative.switchOf("Pay from my account") == before }
    }

    @Test
    fun documentsAreListedAndDownloaded() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        // The documents row is found by the app's own string, so the tap follows that resource's
        // text.
        profile.tap(profile.getString(R.string.documents))
        val documents = nextScreen(profile)
        documents.awaitText("Membership agreement")
        assertTrue(documents.shows("Health declaration"))
        // the storage permission granted, the first document is downloaded to the Download folder
        shadowOf(documents.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        documents.tap(R.id.profileDocumentsItemDownloadButton)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // listFiles returns null when the folder is missing, which counts as nothing downloaded
        // yet.
        documents.awaitScreen("the document downloaded") { downloads.listFiles()?.isNotEmpty() == true }
    }

    @Test
    fun visitsAndGuestVisitsAreListed() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfileServiceHistory("")
        val visits = nextScreen(home)
        visits.awaitText("Cycle")
        assertTrue(visits.shows("Yoga"))

        // The guest visits are reached from the membership's details, opened again from home.
        val details = serviceDetails(home)
        details.tap(R.id.profileServiceDetailsGuestVisitsButton)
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
        // The card number opens its barcode, which must not be shown as expired.
        cards.tap("1000001")
        val barcode = nextScreen(cards)
        barcode.awaitText("1000001")
        assertFalse(barcode.shows("The code has expired"))

        // The referral code is shown on the profile, and tapping it opens the list of codes.
        profile.tap("ALEX100")
        val codes = nextScreen(profile)
        codes.tap("ALEX100")
        // Tapping a code opens the points_getting screen.
        assertEquals("points_getting", startedBy(codes).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun barrierGateOpensForAnActiveMembershipOnly() {
        val home = launchSignedIn(SEED_PHONE)
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap(R.id.barrierGateButton)
        profile.awaitText("Welcome!")
        // The welcome bar is hidden before the second customer tries the gate.
        letBarsHide()

        // A newly registered customer has no membership, so the gate refuses them.
        val other = launchRegistered(newPhone(), "Ivan", "Sidorov")
        other.startDesignProfile()
        val newcomer = nextScreen(other)
        newcomer.tap(R.id.barrierGateButton)
        newcomer.awaitText("No active membership on this card")
    }

    @Test
    fun aPackageIsBoughtAgainInTheClubsShop() {
        // the seed's membership renews itself (its automatic payment can be cancelled), so it
        // offers no prolongation; the package offers to buy more
        val home = launchSignedIn(SEED_PHONE)
        val details = serviceDetails(home, "8 group classes")
        details.tap(R.id.profileServiceDetailsProlongButton)
        assertEquals("shopping", startedBy(details).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** The details of the customer's service [title], opened from the profile by a tap. */
    private fun serviceDetails(home: Activity, title: String = "Membership, 12 months"): DesignActivity {
        home.startDesignProfile()
        val profile = nextScreen(home)
        profile.tap(title)
        // The title is awaited on the details screen, so the screen has loaded before it is
        // returned.
        return nextScreen(profile).also { it.awaitText(title) }
    }

    /** Picks [date] in the calendar that tapping [field] opens, a finger on its day, and saves it. */
    private fun Activity.pickDate(field: Int, date: DateTime) {
        tap(field)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The search for the calendar starts at the dialog window's root view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // A day's content description is read in this pattern: the day number, the full month name
        // and the year.
        val format = DateTimeFormat.forPattern("dd MMMM yyyy")
        while (true) {
            // the month on screen; its days are the virtual views that accessibility reads
            val month = monthViews(dialog).single { it.getGlobalVisibleRect(Rect()) }
            val days = month.accessibilityNodeProvider
            // Virtual view 1 is the month's first day, and its description gives the month and
            // year shown.
            val first = format.parseDateTime(days.createAccessibilityNodeInfo(1).contentDescription.toString())
            if (first.monthOfYear == date.monthOfYear && first.year == date.year) {
                // A day's virtual view id is its day of month, and its bounds in the month view
                // give the point to touch.
                val bounds = Rect().also { days.createAccessibilityNodeInfo(date.dayOfMonth).getBoundsInParent(it) }
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    // A down and an up at the day's centre make one tap.
                    month.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bounds.exactCenterX(), bounds.exactCenterY(), 0))
                }
                break
            }
            // If the shown month's first day is before the target, the picker moves forward,
            // otherwise back. For example, a target three months ahead takes three next taps, each
            // followed by a new pass of the loop.
            val arrow = if (first.isBefore(date)) "next" else "prev"
            // The arrows are found by the framework ids named next and prev.
            tap(dialog.findViewById(Resources.getSystem().getIdentifier(arrow, "id", "android")), arrow)
        }
        // The positive button saves the picked date.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    /**
     * The month page is matched by its class's simple name, and the view tree is searched depth
     * first.
     */
    private fun monthViews(root: View): List<View> = when {
        root.javaClass.simpleName == "SimpleMonthView" -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { monthViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether the switch titled [title] is on. */
    private fun Activity.switchOf(title: String): Boolean {
        // The first SwitchCompat in depth-first order whose text equals the title is returned.
        fun find(v: View): SwitchCompat? = when {
            v is SwitchCompat && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails when no such switch is in the window.
        return find(window.decorView)!!.isChecked
    }
}

