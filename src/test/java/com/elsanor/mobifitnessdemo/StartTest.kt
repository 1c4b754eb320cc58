package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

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
        assertTrue(main.componentMap.values.all { it.isAdded && it.view != null })

        // The drawer lists the franchise's menu; its items open their screens, the current one none.
        main.provideDrawerLayout()!!.openDrawer(Gravity.START, false)
        val drawer = main.findViewById<View>(R.id.navigationTopListLayout)
        waitFor { findText(drawer, "Home") != null }
        clickText(drawer, "Home")
        assertEquals(null, shadowOf(main).nextStartedActivity)
        clickText(drawer, "Clubs")
        assertEquals(ClubListActivity::class.java.name, startedBy(main).component!!.className)
    }

    @Test
    fun aFailedLaunchShowsItsErrorAndIsRetried() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val error = splash.findViewById<View>(R.id.errorContainer)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        shadowOf(cm).setActiveNetworkInfo(online)
        splash.findViewById<View>(R.id.retryButton).performClick()
        assertEquals(DesignActivity::class.java.name, startedBy(splash).component!!.className)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aggregatorLaunchPicksCountryCityAndFranchiseThenStartsAgain() {
        app.getSharedPreferences("customer_properties", Context.MODE_PRIVATE).edit()
            .putBoolean("aggregatorEnabled", true).commit()
        // The only country is taken at once and its cities are shown.
        val countries = Robolectric.buildActivity(DesignActivity::class.java, launch()).setup().get()
        val cities = Robolectric.buildActivity(DesignActivity::class.java, startedBy(countries)).setup().get()
        waitFor { findText(cities.window.decorView, "Kazan") != null }
        clickText(cities.window.decorView, "Moscow")
        val franchises = Robolectric.buildActivity(DesignActivity::class.java, startedBy(cities)).setup().get()
        waitFor { findText(franchises.window.decorView, "Demo Fitness") != null }
        clickText(franchises.window.decorView, "Demo Beauty")

        val restart = startedBy(franchises)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(franchises.isFinishing)
        assertEquals("100001", ServerPrefsImpl(app).franchiseCode)
        // Started again, the chosen franchise's main screen opens.
        val again = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals(DesignActivity::class.java.name, startedBy(again).component!!.className)
    }

    @Test
    fun theChosenClubBecomesTheDefaultOneAndTheMainScreenFollows() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        startedBy(splash)
        splash.navigateToClubSelection()
        val request = splash.nextForResult()
        val clubs = Robolectric.buildActivity(ClubListActivity::class.java, request.intent).setup().get()
        waitFor { findText(clubs.window.decorView, "Demo Fitness Park") != null }
        clickText(clubs.window.decorView, "Demo Fitness Park")
        waitFor { clubs.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(clubs).resultCode)
        assertEquals(2L, ClubPrefsImpl(app).id)
        shadowOf(splash).receiveResult(request.intent, shadowOf(clubs).resultCode, shadowOf(clubs).resultIntent)
        assertEquals(DesignActivity::class.java.name, startedBy(splash).component!!.className)
    }

    private fun launch(): Intent = startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
}

