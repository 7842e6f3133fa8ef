package com.galbelix.archibien

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Jobs on a movie's page, opened by its link against the stand-in server (a tall screen shows every section). */
abstract class MovieJobsTest {
    companion object { // one server for the class: the app's HTTP clients outlive a test
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun up() { server = StubServer(8080).start() }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    protected fun text(a: Activity) = StartApp.screenText(a.window.decorView).also { println("=== ${a.javaClass.simpleName}: $it") }

    protected fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    /** Taps the first clickable element that shows [label] (a tap on its text reaches the clickable around it). */
    protected fun tap(a: Activity, label: String) {
        fun find(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)) n else n.children.firstNotNullOfOrNull { find(it) }
        var n = roots(a.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no $label")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent ?: error("$label is not clickable")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle()
    }

    /** The screen the last tap started. */
    protected fun next(): Activity {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: error("no screen started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { StartApp.settle() }
    }

    protected fun moviePage() = StartApp.open("galbelix://open/movie?code=1001").also { StartApp.settle() }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MoviePageShowsTheMovieTest : MovieJobsTest() {
    /** Job 7: the movie page shows the movie the link names. */
    @Test fun moviePageShowsTheMovie() {
        assertTrue(text(moviePage()).contains("The Glass Harbor"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class TriviaOpensFromTheMoviePageTest : MovieJobsTest() {
    /** Job 14: the trivia tab of the media section, then a trivia card opens its sheet. */
    @Test fun triviaOpensFromTheMoviePage() {
        val page = moviePage()
        tap(page, "Movie sheet trivia title")
        tap(page, "Shot at sea")
        val shown = text(page)
        assertTrue(shown.subList(shown.indexOf("Close sheet"), shown.size).contains("Shot at sea"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ReviewsOpenFromTheMoviePageTest : MovieJobsTest() {
    /** Job 27: "all reviews" on the movie page opens the review list with the rating stats the server computes. */
    @Test fun reviewsOpenFromTheMoviePage() {
        tap(moviePage(), "Review all reviews text")
        val shown = text(next())
        assertTrue(shown.contains("Reviews user title • 3.8") && shown.contains("1 rating"))
    }
}
