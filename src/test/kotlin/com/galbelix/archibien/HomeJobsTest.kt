package com.galbelix.archibien

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.movielist.activity.MovieBestRatedListActivity
import com.galbelix.archibien.app.movielist.activity.MovieWeekReleasesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of the home screen and its lists (home feeds, movie lists, curated lists, at-home, streaming quiz, programs). */

abstract class HomeJobsTest {
    protected fun <T> withServer(run: () -> T): T {
        val server = StubServer(8080).start()
        try { return run() } finally { server.stop() }
    }

    companion object {
        /** Taps what shows [text] (a view or Compose node, or its nearest clickable parent); false if none. */
        fun tap(view: View, text: String): Boolean = when {
            view.visibility != View.VISIBLE -> false
            view is RootForTest -> tapNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
            view is TextView && view.text?.toString() == text -> generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
            view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }

        private fun tapNode(node: SemanticsNode, text: String): Boolean {
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            if (shows) generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.let { return it() }
            return node.children.any { tapNode(it, text) }
        }

        /** Starts the activity [from] started, if any, and returns the one now on top. */
        fun follow(from: Activity): Activity {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return from
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: app.packageManager.getActivityInfo(intent.component!!, 0)
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent.setClassName(app, info.name)).setup().get()
            StartApp.settle()
            return follow(next)
        }

        /** Lets the screen settle until it shows [text] (up to ~20 s); returns what it shows. */
        fun waitFor(activity: Activity, text: String): List<String> {
            var shown = emptyList<String>()
            for (i in 0 until 10) {
                draw(activity)
                shown = StartApp.screenText(activity.window.decorView)
                if (shown.any { it.contains(text) }) break
                StartApp.settle(2000)
            }
            return shown
        }

        /** Renders the window once, as the screen would (nested lazy lists compose their items when drawn). */
        fun draw(activity: Activity) {
            val root = activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
            StartApp.settle(500)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeShowsCinemaFeedTest : HomeJobsTest() {
    /** Job 1: the launcher leads to home, whose cinema tab shows the server's week releases and trailers. */
    @Test fun homeShowsCinemaFeed() = withServer {
        val home = StartApp.open(null)
        assertEquals(HomeActivity::class.java, home.javaClass)
        val shown = waitFor(home, "The Glass Harbor")
        assertTrue(shown.toString(), "The Glass Harbor" in shown && "Northbound Static - teaser" in shown)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeekReleasesListTest : HomeJobsTest() {
    /** Job 2: the week-releases link lists this week's movie, not older ones. */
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
    /** Job 3: the best-rated link lists movies released before the last six weeks. */
    @Test fun bestRatedList() = withServer {
        val list = StartApp.open("galbelix://open/list/topmovie")
        assertEquals(MovieBestRatedListActivity::class.java, list.javaClass)
        val shown = waitFor(list, "Salt and Thunder")
        assertTrue(shown.toString(), "Salt and Thunder" in shown && "The Glass Harbor" !in shown)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AtHomeListsTitlesOnSelectedProvidersTest : HomeJobsTest() {
    /** Job 4: the at-home tab lists what streams on the user's providers (all of them at first). */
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
    /** Job 19: the news tab's programs page lists the editorial programs' videos only. */
    @Test fun newsTabShowsProgramVideos() = withServer {
        val home = StartApp.open(null)
        home.findViewById<View>(R.id.actus).performClick()
        waitFor(home, "Five summer comedies")
        assertTrue(tap(home.window.decorView, home.getString(R.string.hpNews_pager_program_button)))
        val shown = waitFor(home, "The Glass Harbor - trailer")
        assertTrue(shown.toString(), "The Glass Harbor - trailer" in shown && "Night Ferry - season 2 trailer" !in shown)
    }
}
