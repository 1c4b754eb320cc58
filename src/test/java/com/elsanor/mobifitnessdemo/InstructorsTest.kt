/*
 * Checks the instructor list, its search and class filter, and the instructor details with their
 * reviews, against the test server. Every screen is started from the splash activity through the
 * app's own start helpers and built from the intent it started. The filter test relies on the
 * saved filter being read again when the list is started anew.
 */
package com.elsanor.mobifitnessdemo

import android.widget.EditText
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class InstructorsTest {

    @Before
    fun setUp() {
        ClubServer.ensureRunning()
        inClubZone()
    }

    @Test
    fun theListShowsTheClubsInstructorsAndSearchNarrowsIt() {
        val splash = launchApp()
        // The list is started directly for a club id, skipping the main menu.
        startDesignInstructorList(splash, "2")
        val list = nextScreen(splash)
        // The park club has two of the four instructors.
        list.awaitText("Anna Smirnova")
        assertTrue(list.shows("Maria Ivanova"))
        assertFalse(list.shows("Ivan Petrov"))

        list.tap(R.id.menu_search)
        (reachable(list.findViewById(androidx.appcompat.R.id.search_src_text), "search") as EditText).setText("mar")
        list.awaitScreen("the search result") { !list.shows("Anna Smirnova") }
        list.tap("Maria Ivanova")
        // Only the started intent is checked; the details screen is not built.
        assertEquals("instructors_detail", startedBy(list).getStringExtra(DesignActivity.EXTRA_SCREEN_NAME))
    }

    @Test
    fun aClassLeftOutOfTheFilterDropsTheInstructorsWhoGiveOnlyIt() {
        val splash = launchApp()
        startDesignInstructorList(splash, CENTER_CLUB_ID)
        val list = nextScreen(splash)
        list.awaitText("Maria Ivanova")
        list.tap(R.id.menu_filter)
        val filter = nextScreen(list)
        // Maria gives only Zumba; the others give other classes too.
        filter.tapIn("Zumba", R.id.instructorsFilterItemCheckableView)
        filter.tap(R.id.menu_save)
        filter.awaitScreen("the filter saved") { filter.isFinishing }

        // A new list is started from the splash so that it reads the saved filter when it loads.
        startDesignInstructorList(splash, CENTER_CLUB_ID)
        val filtered = nextScreen(splash)
        filtered.awaitText("Ivan Petrov")
        assertTrue(filtered.shows("Anna Smirnova") && filtered.shows("Oleg Sidorov"))
        assertFalse(filtered.shows("Maria Ivanova"))
    }

    @Test
    fun detailsShowTheRatingOfTheReviewsAndOpenThem() {
        val splash = launchApp()
        startDesignInstructorDetails(splash, "t1", CENTER_CLUB_ID)
        val details = nextScreen(splash)
        details.awaitText("Anna Smirnova")
        assertTrue(details.shows("Yoga instructor"))
        // The rating is the mean of the two reviews that the server keeps (5 and 4).
        assertTrue(details.shows("4.5   (2 reviews)"))

        details.tap(R.id.instructorDetailsRatingContainer)
        val comments = nextScreen(details)
        comments.awaitText("Wonderful classes, very calm and clear.")
        assertTrue(comments.shows("Good stretching, a bit crowded."))
    }

    @Test
    fun anInstructorWithoutReviewsOpensNoComments() {
        val splash = launchApp()
        startDesignInstructorDetails(splash, "t3", CENTER_CLUB_ID)
        val details = nextScreen(splash)
        details.awaitText("4.9")
        details.tap(R.id.instructorDetailsRatingContainer)
        // No started activity means the tap on an instructor without reviews opened nothing.
        assertEquals(null, shadowOf(details).nextStartedActivity)
    }
}
