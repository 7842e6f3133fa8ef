package com.galbelix.archibien

import android.view.View
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.movielist.activity.MovieBestRatedListActivity
import com.galbelix.archibien.app.movielist.activity.MovieWeekReleasesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.StartApp.Companion.waitFor
import stubs.server.StubServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import com.galbelix.archibien.base.util.CmpHelper

/** Jobs of the home screen and its lists (home feeds, movie lists, curated lists, at-home, streaming quiz, programs). */

abstract class HomeJobsTest {
    protected fun <T> withServer(run: () -> T): T {
        val server = StubServer(8080).start()
        try { return run() } finally { server.stop() }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeShowsCinemaFeedTest : HomeJobsTest() {
    /** The launcher leads to home, whose cinema tab shows the server's week releases and trailers. */
    @Test fun homeShowsCinemaFeed() = withServer {
        val home = StartApp.open(null)
        assertEquals(HomeActivity::class.java, home.javaClass)
        val shown = waitFor(home, "The Glass Harbor")
        assertTrue(shown.toString(), "The Glass Harbor" in shown && "Northbound Static - teaser" in shown)
    }

    /** A closed home no longer follows consent changes; the open one does. */
    @Test fun closedHomeStopsFollowingConsent() = withServer {
        val home = StartApp.open(null) as HomeActivity
        val closed = Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop().destroy().get()
        val before = closed.playerFragment.playerConfig.evdevioEstatConfig!!.consent
        CmpHelper.displayCMPFromSettings(home)
        StartApp.settle()
        tap(home, "Agree to all")
        assertNotEquals(before, home.playerFragment.playerConfig.evdevioEstatConfig!!.consent)
        assertEquals(before, closed.playerFragment.playerConfig.evdevioEstatConfig!!.consent)
    }

    /** A list item that no cell handles gets an empty cell instead of crashing the list. */
    @Test fun unhandledItemGetsEmptyCell() {
        val parent = android.widget.FrameLayout(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val holder = com.galbelix.archibien.base.recycler.adapter.BaseAdapterDelegatesManager()
            .getCellLayoutViewHolder(parent, -1, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL)
        assertEquals(null, holder.binding)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeekReleasesListTest : HomeJobsTest() {
    /** The week-releases link lists this week's movie, not older ones. */
    @Test fun weekReleasesList() = withServer {
        val list = StartApp.open("galbelix://open/list/movie?filter=outthisweek")
        assertEquals(MovieWeekReleasesListActivity::class.java, list.javaClass)
        val shown = waitFor(list, "The Glass Harbor")
        assertTrue(shown.toString(), "The Glass Harbor" in shown && "Salt and Thunder" !in shown)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BestRatedListTest : HomeJobsTest() {
    /** The best-rated link lists movies released before the last six weeks; the series one lists series by title. */
    @Test fun bestRatedList() = withServer {
        val list = StartApp.open("galbelix://open/list/topmovie")
        assertEquals(MovieBestRatedListActivity::class.java, list.javaClass)
        val shown = waitFor(list, "Salt and Thunder")
        assertTrue(shown.toString(), "Salt and Thunder" in shown && "The Glass Harbor" !in shown)
        val series = waitFor(StartApp.open("galbelix://open/list/toptvseries"), "Night Ferry")
        assertTrue(series.toString(), series.containsAll(listOf("Night Ferry", "Paper Kingdom")))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AtHomeListsTitlesOnSelectedProvidersTest : HomeJobsTest() {
    /** The at-home tab lists what streams on the user's providers (all of them at first). */
    @Test fun atHomeListsTitlesOnSelectedProviders() = withServer {
        val home = StartApp.open(null)
        home.findViewById<View>(R.id.at_home).performClick()
        val shown = waitFor(home, "Quiet Orbit")
        assertTrue(shown.toString(), "Quiet Orbit" in shown && "Salt and Thunder" !in shown)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsTabShowsProgramVideosTest : HomeJobsTest() {
    /** The news tab's programs page lists the editorial programs' videos only, and its filters name the programs. */
    @Test fun newsTabShowsProgramVideos() = withServer {
        val home = StartApp.open(null)
        home.findViewById<View>(R.id.actus).performClick()
        waitFor(home, "Five summer comedies")
        assertTrue(tap(home.window.decorView, home.getString(R.string.hpNews_pager_program_button)))
        val shown = waitFor(home, "The Glass Harbor - trailer")
        assertTrue(shown.toString(), "The Glass Harbor - trailer" in shown && "Night Ferry - season 2 trailer" !in shown)
        assertTrue(tap(home.window.decorView, home.getString(R.string.general_filter_title))) // the filter sheet offers the program
        val sheet = waitFor(home, "Behind the Cut")
        assertTrue(sheet.toString(), "Behind the Cut" in sheet)
        tap(home, "Behind the Cut") // picking the program shows its video
        tap(home, home.getString(R.string.theater_filter_accept_button))
        val picked = waitFor(home, "The Glass Harbor - trailer")
        assertTrue(picked.toString(), "The Glass Harbor - trailer" in picked)
    }
}
