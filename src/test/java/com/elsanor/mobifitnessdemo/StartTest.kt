/*
 * Checks the launch path from the splash screen to the scheme's main screen. It covers the main
 * screen's components and drawer, a failed launch and its retry, the aggregator's country, city
 * and franchise choice, the club chosen for a new account, and the scheme colours as drawn.
 * Screens are chained by taking the intent that one activity started and building the next
 * activity from it; launch does this for the step from splash to main. The @Before hook makes sure
 * the club server runs first. State carried between steps lives in the app's shared preferences,
 * read back through ClubPrefsImpl and ServerPrefsImpl.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = ClubServer.ensureRunning()

    @Test
    fun mainScreenShowsTheSchemeComponentsAndItsDrawerNavigates() {
        // The manifest's application is the app's own.
        assertTrue(app is MobiFitnessApplication)
        val main = Robolectric.buildActivity(DesignActivity::class.java, launch()).setup().get()

        // Signed out, the home screen of the scheme shows all but its sign-in-only components.
        assertEquals(
            setOf("account_startscreen", "fitnessmania_startbuttons_center", "startbuttons", "fitnessmania_startbuttons_bottom"),
            main.componentMap.keys
        )
        // Each component must be attached as a fragment and have inflated its view, not just be
        // listed in the map.
        assertTrue(main.componentMap.values.all { it.isAdded && it.view != null })

        // The toolbar's menu button opens the drawer with the franchise's menu; its items open
        // their screens, the current one none.
        openDrawer(main)
        val drawer = main.findViewById<View>(R.id.navigationTopListLayout)
        waitFor { findText(drawer, "Home") != null }
        clickText(drawer, "Home")
        // Home is the current screen, so tapping it starts nothing.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        clickText(drawer, "Clubs")
        assertEquals(ClubListActivity::class.java.name, startedBy(main).component!!.className)
    }

    @Test
    fun aFailedLaunchShowsItsErrorAndIsRetried() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        // Makes the active network a disconnected Wi-Fi one. The earlier info, kept in online, is
        // put back before the retry.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val error = splash.findViewById<View>(R.id.errorContainer)
        waitFor { error.visibility == View.VISIBLE }
        // While the error shows, the splash must not move on to any screen.
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        shadowOf(cm).setActiveNetworkInfo(online)
        splash.tap(R.id.retryButton)
        assertEquals(DesignActivity::class.java.name, mainScreenOf(splash).component!!.className)
        // A successful retry hides the error container again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aggregatorLaunchPicksCountryCityAndFranchiseThenStartsAgain() {
        // Written straight into the preferences the launch reads, and with commit, which writes
        // synchronously, so aggregator mode is already on when the splash starts.
        app.getSharedPreferences("customer_properties", Context.MODE_PRIVATE).edit()
            .putBoolean("aggregatorEnabled", true).commit()
        // The only country is taken at once and its cities are shown.
        val countries = Robolectric.buildActivity(DesignActivity::class.java, launch()).setup().get()
        // The countries screen starts the cities screen itself, because there is only one country.
        val cities = Robolectric.buildActivity(DesignActivity::class.java, startedBy(countries)).setup().get()
        waitFor { findText(cities.window.decorView, "Kazan") != null }
        clickText(cities.window.decorView, "Moscow")
        val franchises = Robolectric.buildActivity(DesignActivity::class.java, startedBy(cities)).setup().get()
        waitFor { findText(franchises.window.decorView, "Demo Fitness") != null }
        clickText(franchises.window.decorView, "Demo Beauty")

        val restart = startedBy(franchises)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(franchises.isFinishing)
        // Choosing a franchise stores its code, which the restarted launch then uses.
        assertEquals("100001", ServerPrefsImpl(app).franchiseCode)
        // Started again, the chosen franchise's main screen opens.
        val again = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        val main = Robolectric.buildActivity(DesignActivity::class.java, mainScreenOf(again)).setup().get()

        // The drawer offers to leave the franchise; confirmed, the app asks for one again.
        openDrawer(main)
        main.tap(R.id.logout_franchise_layout)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { main.isFinishing }
        assertEquals(SplashActivity::class.java.name, startedBy(main).component!!.className)
        // Leaving the franchise changes the stored code, so the next launch asks for a franchise
        // again.
        assertNotEquals("100001", ServerPrefsImpl(app).franchiseCode)
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun aNewAccountIsAskedForItsClubAndTheClubChosenSignedOutIsKept() {
        // a new account has no club: the launch asks for it, and the main screen follows the choice
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so mainScreenOf can still follow it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(ClubListActivity::class.java.name, shadowOf(splash).peekNextStartedActivity()!!.component!!.className)
        assertEquals(DesignActivity::class.java.name, mainScreenOf(splash).component!!.className)
        // The club that the launch chose is stored.
        assertEquals(1L, ClubPrefsImpl(app).id)

        // chosen on the sign-in screen, signed out, the club stays at the next launch
        val auth = openAuth()
        auth.tap(R.id.authClubField)
        // The auth screen may start other intents as well; the one aimed at the club list is
        // taken.
        val clubs = screen<Activity>(startedBy(auth) { it.component?.className == ClubListActivity::class.java.name })
        clubs.tap("Demo Fitness Park")
        waitFor { clubs.isFinishing }
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Intents without a component are skipped. With a club already stored, the launch goes on
        // to LoyaltyIntroActivity instead of the club list.
        assertEquals(LoyaltyIntroActivity::class.java.name, startedBy(again) { it.component != null }.component!!.className)
        // The Park club chosen while signed out is the one kept.
        assertEquals(2L, ClubPrefsImpl(app).id)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstLaunchGivesTheScreensTheSchemeColours() {
        val colors = JSONObject(File("stubs/server/seed.json").readText()).getJSONObject("scheme").getJSONObject("colors")
        // Reads a colour from the seed scheme, for example "#FF0000" becomes 0xFFFF0000.
        fun color(palette: String, slot: String) = Color.parseColor(colors.getJSONObject(palette).getString(slot))
        val main = Robolectric.buildActivity(DesignActivity::class.java, launch()).setup().get()
        // home is one of the scheme's card screens; its toolbar takes the palette's buttons colour
        assertEquals(color("cards", "buttons"), (main.findViewById<View>(R.id.toolbar).background as ColorDrawable).color)

        main.tap("Schedule")
        val schedule = screen<Activity>(startedBy(main))
        val week = schedule.findViewById<AppWeekView>(R.id.groupScheduleWeekView)
        schedule.awaitScreen("the day strip") { week.isShown && week.width > 0 }
        // the selected day's column, drawn as the screen draws it, holds the canvas palette's activeItem
        val frame = Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888)
        week.draw(Canvas(frame))
        val side = schedule.resources.getDimensionPixelSize(R.dimen.week_view_side_padding)
        // The day strip is split into seven equal columns between its side paddings. dayOfWeek
        // counts from 1, so for width 1080 and side 24, column is 1032/7 = 147, and day 3 starts
        // at 24 + 2 × 147 = 318.
        val column = (week.width - 2 * side) / 7
        val left = side + column * (week.currentDay.dayOfWeek - 1)
        // Every pixel of the column over the strip's full height is collected. The assertion only
        // asks that the colour appears somewhere in it, not at a set point.
        val drawn = (left until left + column).flatMap { x -> (0 until week.height).map { y -> frame.getPixel(x, y) } }
        assertTrue(drawn.contains(color("canvas", "activeItem")))
    }

    /** Taps the toolbar's menu button; the drawer slides in as the screen is drawn, frame by frame. */
    private fun openDrawer(main: DesignActivity) {
        main.tapToolbarButton()
        // The canvas is 1 by 1 pixel, because drawing only has to advance the drawer's animation
        // frame by frame; the pixels themselves are never read.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        waitFor { main.window.decorView.draw(frame); main.provideDrawerLayout()!!.isDrawerOpen(Gravity.START) }
    }

    /**
     * Returns the intent of the main screen that a fresh splash launch ends on.
     */
    private fun launch(): Intent = mainScreenOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    @Test
    fun aScreenOpenedFromAHomeButtonHasItsDrawerItemsTitle() {
        launchApp()
        val feedback = screen<DesignActivity>(openFromMain("Send feedback"))
        // The title is looked for inside the toolbar only, not anywhere on the screen.
        assertNotNull(findText(feedback.getToolbar()!!, "Feedback"))
    }
}

