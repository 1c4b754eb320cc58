/*
 * Tests the loyalty screens: points balance and status, how to get points, the referral code,
 * prizes exchanged for points, the achievements calculators and the intro shown at launch.
 * Customers come from signing in a seeded phone, registering a new one with a promo code, or going
 * through the SMS sign-in by hand. Screens are built from intents that the app's start helpers
 * return or that earlier screens started, and the achievements test destroys and reopens its
 * screen to check that entered values are kept.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignPointsIntent
import com.elsanor.mobifitnessdemo.ui.common.startDesignPrizes
import com.elsanor.mobifitnessdemo.ui.widgets.AppLevelProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class LoyaltyTest {

    @Before
    fun startServer() {
        ClubServer.ensureRunning()
    }

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun pointsShowTheBalanceTheStatusAndWhatTheNextStatusNeeds() {
        val home = launchSignedIn(SEED_PHONE)
        // The points intent is built and handed straight to a new screen, with no navigation from
        // home.
        val points = screen<DesignActivity>(getDesignPointsIntent(home))
        // 820 points in all: Silver (500) on the way to Gold (1500); 320 left to spend
        points.awaitText("Silver")
        assertTrue(points.shows("320"))
        // 1500 for Gold minus the 820 earned gives the 680 shown.
        assertTrue(points.shows("680 points to the next status"))
        // The bar is the share of the way from Silver to Gold: (820 − 500) / (1500 − 500) = 32
        // percent.
        assertEquals(32, points.findViewById<AppLevelProgressView>(R.id.pointsCustomerProgressView).progress)

        // how to get points: the franchise's rules with their points
        points.tap(R.id.pointsHowGetPointsButton)
        val help = nextScreen(points)
        help.awaitText("A visit to the club")
        assertTrue(help.shows("A bill code from the bar"))

        // getting points: the customer's one referral code to give to friends
        points.tap(R.id.pointsGetPointsButton)
        val getting = nextScreen(points)
        getting.awaitText("ALEX100")
        getting.tap(R.id.share_promo_code_button)
        val chooser = startedBy(getting)
        // Sharing starts a chooser whose wrapped intent carries the text, so the code is looked
        // for there.
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ALEX100"))
    }

    @Test
    fun prizesShowWhatIsMissingAndAreExchangedForPoints() {
        // a new customer with the 100 points of a promo code
        val home = launchRegistered(newPhone(), "Olga", "Petrova", promoCode = "WELCOME10")
        startDesignPrizes(home)
        val prizes = nextScreen(home)
        prizes.awaitText("Protein bar")
        // the club's prizes only: the salon's manicure is not offered here
        assertFalse(prizes.shows("Free manicure"))
        assertTrue(prizes.shows("100 more points needed"))
        // A prize beyond the balance is shown but its row is disabled.
        assertFalse(prizes.rowOf("Water bottle").isEnabled)

        prizes.tap("Protein bar")
        // Confirming the exchange dialog is what sends the request.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        prizes.awaitText("Your request has been sent")
        // the points are spent: the bar is out of reach too
        prizes.awaitScreen("no points left") { !prizes.rowOf("Protein bar").isEnabled }
    }

    @Test
    fun achievementsCountThePulseAndTheBodyMassAndKeepThem() {
        val phone = newPhone()
        launchSignedOut()
        val auth = openAuth()
        // The phone field is captured before signing in so its height can be compared with the
        // achievements fields afterwards.
        val phoneField = reachable(auth.findViewById(R.id.authPhoneField), "the phone field")
        val sms = requestCode(auth, phone)
        // The code is the one the test server recorded as sent by SMS to this phone.
        enterCode(sms, ClubServer.lastSmsCode(phone))
        waitFor { sms.isFinishing }
        // The controller is kept so that the screen can be taken through its whole teardown below.
        val controller = Robolectric.buildActivity(DesignActivity::class.java, openFromMain("Achievements")).setup()
        val achievements = controller.get()
        // the fields are told apart by their hints
        achievements.field("Age, years").setText("30")
        assertEquals("149", achievements.text(R.id.achievementsPulseCardioPulseView))
        assertEquals("131", achievements.text(R.id.achievementsPulseFatBurningPulseView))
        val weight = achievements.field("Weight, kg").apply { setText("80") }
        achievements.field("Height, cm").setText("180")
        // the prefixed phone field of the sign-in is as tall as these
        assertEquals(reachable(weight, "the weight field").height, phoneField.height)
        // 80 kg over 1.8 m squared is 24.69, shown to one decimal as 24.7.
        assertEquals("24.7", achievements.text(R.id.achievementsCalculatorBmiValueView))
        controller.pause().stop().destroy()
        // Ten rounds of 50 ms give about half a second for work left by the destroyed screen
        // before it is opened again.
        repeat(10) { waitFor { true }; Thread.sleep(50) }

        // opened again, the screen has kept the age and the body
        val again = screen<DesignActivity>(openFromMain("Achievements"))
        again.awaitScreen("the kept body") { again.text(R.id.achievementsCalculatorBmiValueView) == "24.7" }
        assertEquals("30", again.text(R.id.achievementsPulseAgeField))
    }

    @Test
    fun theLauncherShowsTheLoyaltyIntroBeforeTheMainScreen() {
        launchApp()
        // launched again, with its club chosen: the intro comes first and goes on to the main screen
        val next = startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(LoyaltyIntroActivity::class.java.name, next.component!!.className)
        val intro = screen<LoyaltyIntroActivity>(next)
        assertEquals("Points for every visit.", intro.text(R.id.text))
        intro.tap(R.id.nextButton)
        // The intro's button hands over to the home screen through the screen name extra.
        assertEquals(NavigationActionInfo.HOME, startedBy(intro).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    /** The shown field whose hint is [hint], as a user finds it. */
    private fun Activity.field(hint: String): EditText {
        // Searches depth-first in child order and returns the first shown field with that hint.
        fun find(v: View): EditText? = when {
            v is EditText && v.isShown && v.hint?.toString() == hint -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var field: EditText? = null
        // The lookup is retried until the field is laid out; the block stores it for the return
        // below.
        awaitScreen("the field '$hint'") { field = find(window.decorView); field != null }
        return field!!
    }


}
