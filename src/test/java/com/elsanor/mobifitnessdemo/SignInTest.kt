/*
 * Drives the sign-in flows end to end against the local club server: SMS code, an invalid phone,
 * queued message bars, registration with its welcome screen, sign-in by outgoing call and
 * sign-out. Each test starts the app, opens the auth screen and follows the screens it starts,
 * building each next activity from the intent the previous one started. Results are handed back to
 * the calling screen within the test itself, because Robolectric does not run the started
 * activities on its own. Sign-in state is checked through the stored access token and
 * AccountPrefsImpl. A fresh random phone per test instance makes each test a new account.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AccountPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.fragment.AuthOutgoingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * "7999" plus seven random digits gives an 11-digit number, for example 79991234567. JUnit
     * builds a new instance for every test, so each test very likely signs in a phone the server
     * has not seen.
     */
    private val phone = "7999" + Random.nextInt(1_000_000, 9_999_999)

    @Before
    fun startServer() = ClubServer.ensureRunning()

    /** The message bars still on screen hide, so that the next test's bars are shown. */
    @After
    fun tearDown() = letBarsHide()

    @Test
    fun aNewPhoneSignsInWithItsSmsCodeAndAWrongCodeIsRejected() {
        launchApp()
        val auth = openAuth()
        val sms = requestCode(auth, phone)
        val tokenBefore = ServerPrefsImpl(app).accessToken

        val code = ClubServer.lastSmsCode(phone)
        // Each digit is raised by one modulo 10, for example "4819" becomes "5920". Every digit
        // differs, so this code is certain to be wrong.
        enterCode(sms, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor { sms.text(R.id.confirmSmsTitleView).contains("Incorrect password") }
        assertFalse(sms.isFinishing)
        // A rejected code must leave the stored token as it was.
        assertEquals(tokenBefore, ServerPrefsImpl(app).accessToken)

        enterCode(sms, code)
        waitFor { sms.isFinishing }
        // The new account is signed in and has yet to register.
        assertEquals(RESULT_REGISTRATION_REQUIRED, shadowOf(sms).resultCode)
        assertNotEquals(tokenBefore, ServerPrefsImpl(app).accessToken)
        assertTrue(AccountPrefsImpl(app).isLoggedIn())
    }

    @Test
    fun aPhoneThatIsNotValidAsksForNoCode() {
        launchApp()
        val auth = openAuth()
        typePhone(auth, "99912")
        auth.tap(R.id.ingoing_sms)
        // "99912" is too short to pass as a phone. The screen only shows the error, and no code
        // screen is started.
        waitFor { findText(auth.window.decorView, "Invalid phone number") != null }
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun aMessageBarWaitsForTheOneOnScreenToHide() {
        launchApp()
        val auth = openAuth()
        val required = app.getString(R.string.phone_is_required)
        auth.tap(R.id.ingoing_sms)
        auth.awaitText(required)
        // The bar shows at the screen's foot, below the toolbar, on a background of its own.
        val bar = findText(auth.window.decorView, required)!!.parent as View
        // The parent's height halved is the line that the bar must start below. For a 2000 px
        // parent, the top has to exceed 1000.
        assertTrue(bar.top > (bar.parent as View).height / 2 && bar.background != null)
        typePhone(auth, "99912")
        auth.tap(R.id.ingoing_sms)
        // The second message is queued while the first bar is still up.
        assertFalse(auth.shows("Invalid phone number"))

        // The first bar's time runs out: it hides, and the second one shows.
        auth.awaitScreen("the second bar") {
            // Each round moves the main looper's clock on by 100 ms, so the first bar's time can
            // run out without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            auth.shows("Invalid phone number")
        }
        assertFalse(auth.shows(required))
    }

    @Test
    fun theRegistrationFormChecksItsFieldsThenWelcomesTheNewCustomer() {
        launchApp()
        val auth = openAuth()
        val registrationRequest = registrationRequestFor(auth, phone)
        val registration = screen<DesignActivity>(registrationRequest.intent)
        awaitRegistrationForm(registration)

        // A last name of one letter is refused on the form: nothing is sent.
        registration.findViewById<EditText>(R.id.registrationFirstNameField).setText("Irina")
        val lastName = registration.findViewById<EditText>(R.id.registrationLastNameField)
        lastName.setText("V")
        // Drains the started-activity queue, so that the later assertNull sees only what the
        // continue tap starts.
        while (shadowOf(registration).nextStartedActivity != null) Unit
        registration.tap(R.id.registrationContinueButton)
        // Lets posted work run once, so the field error has been set before it is read.
        waitFor { true }
        assertTrue(lastName.error != null)
        assertNull(shadowOf(registration).nextStartedActivity)

        lastName.setText("Volkova")
        registration.tap(R.id.registrationContinueButton)
        val welcomeRequest = registration.nextForResult()
        // The new account is to get this device's push token.
        assertTrue(jobScheduler().getPendingJob(Config.JOB_FCM_TOKEN) != null)
        val welcome = screen<DesignActivity>(welcomeRequest.intent)
        waitFor { findText(welcome.window.decorView, "Welcome to Demo Fitness!") != null }
        clickText(welcome.window.decorView, "See the timetable")
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        // Results go up by hand, innermost first: welcome's goes to registration, then
        // registration's goes to auth. Auth finishes only after the last hand-off.
        registration.receiveResult(welcomeRequest.requestCode, welcome)
        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)
        auth.receiveResult(registrationRequest.requestCode, registration)
        assertTrue(auth.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        // The account that the server sends back is stored as it comes.
        waitFor { AccountPrefsImpl(app).getSettings().customer.firstName == "Irina" }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the club list shows the club to choose without scrolling
    fun anOutgoingCallSignsInOnceTheCallHasArrived() {
        launchApp()
        val auth = openAuth()
        // The park club takes the outgoing call alone.
        auth.tap(R.id.authClubField)
        val clubsRequest = auth.nextForResult()
        val clubs = screen<ClubListActivity>(clubsRequest.intent)
        clubs.tap("Demo Fitness Park")
        waitFor { clubs.isFinishing }
        auth.receiveResult(clubsRequest.requestCode, clubs)
        // The first digit is dropped, so "79991234567" is typed as "9991234567".
        typePhone(auth, phone.drop(1))
        auth.tap(R.id.outgoing_call)
        // Kept as a controller so that the test can later run the screen through pause, stop,
        // restart and resume, as a return from the dialler does.
        val controller = Robolectric.buildActivity(DesignActivity::class.java, auth.nextForResult().intent).setup()
        val outgoing = controller.get()
        // The customer is shown the club's number and calls it from the phone's dialler.
        waitFor { outgoing.text(R.id.number).isNotEmpty() }
        val number = outgoing.text(R.id.number)
        outgoing.tap(R.id.outgoing_call)
        val dial = startedBy(outgoing)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The shown number carries no plus sign; the dial intent adds it.
        assertEquals("tel:+$number", dial.dataString)

        // Back from the call, the app asks until the server has taken it.
        controller.pause().stop().restart().resume()
        waitFor { outgoing.isFinishing }
        assertEquals(RESULT_REGISTRATION_REQUIRED, shadowOf(outgoing).resultCode)
        assertTrue(AccountPrefsImpl(app).isLoggedIn())
    }

    @Test
    fun signOutEndsTheSessionAndDropsItsToken() {
        launchApp()
        signInWithSmsCode(phone)
        val token = ServerPrefsImpl(app).accessToken

        val profile = screen<DesignActivity>(openFromMain("Profile"))
        // The logout item exists only once the options menu has been built, so the test waits for
        // it before clicking.
        waitFor { shadowOf(profile).optionsMenu?.findItem(R.id.menu_logout)?.isVisible == true }
        shadowOf(profile).clickMenuItem(R.id.menu_logout)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { profile.isFinishing }

        assertFalse(AccountPrefsImpl(app).isLoggedIn())
        assertNotEquals(token, ServerPrefsImpl(app).accessToken)
        // Sign-out restarts the app from its splash screen.
        assertEquals("com.elsanor.mobifitnessdemo.activity.SplashActivity", startedBy(profile).component!!.className)
    }

    companion object {
        /**
         * Same value as Activity.RESULT_FIRST_USER; the tests expect it from a sign-in screen when
         * the account still has to register.
         */
        private const val RESULT_REGISTRATION_REQUIRED = 1
    }
}

/**
 * Re-read from Robolectric at each access, so it always names the current test's application.
 */
private val app get() = RuntimeEnvironment.getApplication()

/**
 * Used to check that the FCM token job is pending after registration.
 */
private fun jobScheduler() = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

