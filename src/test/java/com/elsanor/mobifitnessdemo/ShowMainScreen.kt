/*
 * Renders app screens under Robolectric with native graphics so that a person can look at them; it
 * asserts nothing. Each entry point gets an activity into place and hands it to save. save waits
 * for pending work, lays the window out at a fixed size, prints the visible view tree through dump
 * and writes a PNG. The club server must be up before any activity is built.
 */
package com.elsanor.mobifitnessdemo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (tools/show.sh): starts the app from its launcher as a device would,
 * follows it to the main screen (as mainScreenOf does), prints its view tree with its texts and
 * saves a PNG of it to target/screen.png; with -Dscreens, the same for scheme screens (showScreens).
 * Not part of the test suite (no "Test" suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowMainScreen {

    @Test
    fun show() {
        ClubServer.ensureRunning()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // mainScreenOf follows the launch from the splash and returns the intent of the screen it
        // ends on. That intent's component class is then built with the intent itself, so its
        // extras reach the main activity.
        val next = mainScreenOf(activity)
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        save(activity, File("target/screen.png"))
    }

    /**
     * The scheme screens named by -Dscreens (comma-separated, or "all"), opened signed in as the
     * seed's customer: each one's view tree and PNG go to target/screens/NAME.png.
     */
    @Test
    fun showScreens() {
        // Without -Dscreens this test returns at once, so a plain run of the class shows only the
        // main screen.
        val names = System.getProperty("screens") ?: return
        ClubServer.ensureRunning()
        inClubZone()
        val home = launchSignedIn(SEED_PHONE)
        val all = JSONObject(File("stubs/server/seed.json").readText()).getJSONObject("scheme").getJSONObject("screens")
        File("target/screens").mkdirs()
        // "all" takes every key of the seed scheme's screens object; otherwise the names are split
        // on commas as typed, without trimming.
        for (name in if (names == "all") all.keys().asSequence().toList() else names.split(",")) {
            val screen = screen<DesignActivity>(DesignActivity.createDesignIntent(home, name))
            save(screen, File("target/screens/$name.png"))
            screen.finish()
        }
    }

    private fun save(activity: Activity, file: File) {
        // About two seconds of real time (50 rounds of 40 ms, each after a waitFor) for loading to
        // finish before the tree is measured and drawn.
        repeat(50) { waitFor { true }; Thread.sleep(40) }
        val root = activity.window.decorView
        // Exact specs give every run the same 1080 by 1920 layout whatever the emulated display
        // is; the bitmap has the same size, so the whole window lands in it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("Screen: ${activity.javaClass.simpleName} ${activity.title}")
        dump(root, "")
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved $file")
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Only ids whose top byte is 0x7f, the app's own resources, are named: 0x7f0a0012 ushr 24
        // is 0x7f, while View.NO_ID (-1) gives 0xff and is skipped; a missing entry becomes null
        // through runCatching.
        val id = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
