/*
 * A Robolectric test books a personal training by making the summary screen's three choices,
 * instructor, offer and time slot, and then submitting. Each choice opens a screen that closes
 * itself once something is chosen, and the summary then shows that choice. The instructor's
 * details screen returns its choice as an activity result, which the test hands to the instructors
 * screen by hand with receiveResult. The running server and the club zone are set up before the
 * test.
 */
package com.elsanor.mobifitnessdemo

import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTraining
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PersonalTrainingTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        inClubZone()
    }

    @Test
    fun aTrainingIsChosenOnItsScreensAndBooked() {
        val splash = launchSignedIn(newPhone())
        splash.startDesignPersonalTraining()
        val summary = nextScreen(splash)
        summary.awaitText("Demo Fitness Center")

        summary.tap(R.id.personalTrainingSummaryInstructorLayout)
        val instructors = nextScreen(summary)
        instructors.awaitText("Ivan Petrov")
        // Only the instructors who train personally are offered.
        assertFalse(instructors.shows("Maria Ivanova"))
        // The trainer's info mark opens the details, whose button chooses the trainer.
        instructors.tapIn("Ivan Petrov", R.id.personalTrainingInstructorPreviewInfo)
        val details = nextScreen(instructors)
        details.awaitText("Cycle and strength coach")
        details.tap(R.id.personalTrainingInstructorSelectButton)
        details.awaitScreen("the instructor chosen") { details.isFinishing }
        // The details' result is delivered under the request code the instructors screen used to
        // start them, so that screen can close with the chosen trainer.
        instructors.receiveResult(instructors.nextForResult().requestCode, details)
        instructors.awaitScreen("back to the summary") { instructors.isFinishing }

        summary.tap(R.id.personalTrainingSummarySkuLayout)
        val offers = nextScreen(summary)
        offers.tap("Personal training, 60 min")
        offers.awaitScreen("the offer chosen") { offers.isFinishing }

        summary.tap(R.id.personalTrainingSummarySlotLayout)
        val slots = nextScreen(summary)
        // The screen opens on the first day with free times; the last of them is taken.
        val time = Regex("\\d\\d:\\d\\d")
        slots.awaitScreen("the free times") { slots.shownTexts().any(time::matches) }
        slots.tap(slots.shownTexts().last(time::matches))
        slots.tap(R.id.personalTrainingSlotSelect)
        slots.awaitScreen("the time chosen") { slots.isFinishing }

        // The summary shows the chosen instructor once all the choices have come back.
        summary.awaitText("Ivan Petrov")
        summary.tap(R.id.personalTrainingSummaryActionSubmit)
        nextScreen(summary).awaitContaining("Your class is confirmed")
    }
}
