/*
 * A Robolectric test opens every screen named in the seed's scheme for the signed-in seed
 * customer. It collects the views that take clicks but were laid out with no width or height. Each
 * screen is opened, given time to load and lay out, searched and then finished. A screen that
 * throws while opening becomes a finding instead of stopping the run, and all findings, each
 * prefixed with its screen's name, form the failure message.
 */
package com.elsanor.mobifitnessdemo

import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every screen of the seed's scheme, signed in: what it makes tappable has a size a finger can reach. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ReachTest {

    @Test
    fun noShownTappableViewOfASchemeScreenLacksASize() {
        ClubServer.ensureRunning()
        inClubZone()
        val home = launchSignedIn(SEED_PHONE)
        // The path is resolved against the test's working directory.
        val scheme = JSONObject(File("stubs/server/seed.json").readText()).getJSONObject("scheme")
        val findings = scheme.getJSONObject("screens").keys().asSequence().flatMap { name ->
            runCatching {
                val screen = screen<DesignActivity>(DesignActivity.createDesignIntent(home, name))
                // Twenty-five rounds of a waitFor and a 40 ms sleep give each screen about a
                // second to load.
                repeat(25) { waitFor { true }; Thread.sleep(40) }
                waitFor { !screen.window.decorView.isLayoutRequested }
                unreachable(screen.window.decorView).also { screen.finish() }
            }.getOrElse { listOf("doesn't open: $it") }.map { "$name: $it" }
        }.toList()
        assertTrue(findings.joinToString("\n"), findings.isEmpty())
    }

    /** The id names of the shown views under [root] that listen for clicks and have no width or height. */
    private fun unreachable(root: View): List<String> = when {
        !root.isShown -> emptyList()
        // A view without an id makes getResourceEntryName throw, so its class name is reported
        // instead.
        root.hasOnClickListeners() && (root.width <= 0 || root.height <= 0) ->
            listOf(runCatching { root.resources.getResourceEntryName(root.id) }.getOrDefault(root.javaClass.simpleName))
        else -> emptyList()
    } + if (root is ViewGroup && root.isShown) (0 until root.childCount).flatMap { unreachable(root.getChildAt(it)) } else emptyList()
}
