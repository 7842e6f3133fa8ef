package com.galbelix.archibien

import android.app.Activity
import android.os.Parcel
import com.galbelix.archibien.StartApp.Companion.follow
import com.galbelix.archibien.StartApp.Companion.tap
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Jobs on a movie's page, opened by its link against the stand-in server (a tall screen shows every section). */
abstract class MovieJobsTest {
    companion object { // one server for the class: the app's HTTP clients outlive a test
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun up() { server = StubServer(8080).start() }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    protected fun text(a: Activity) = StartApp.screenText(a.window.decorView).also { println("=== ${a.javaClass.simpleName}: $it") }

    protected fun moviePage() = StartApp.open("galbelix://open/movie?code=1001").also { StartApp.settle() }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class MoviePageShowsTheMovieTest : MovieJobsTest() {
    /** The movie page shows the movie the link names. */
    @Test fun moviePageShowsTheMovie() {
        assertTrue(text(moviePage()).contains("The Glass Harbor"))
    }

    /** A movie written to a parcel comes back with its id and title. */
    @Test fun movieSurvivesAParcel() {
        val parcel = Parcel.obtain()
        Movie().apply { setId("movie-1001"); title = "The Glass Harbor" }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Movie(parcel)
        assertEquals("movie-1001" to "The Glass Harbor", back.id to back.title)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class TriviaOpensFromTheMoviePageTest : MovieJobsTest() {
    /** The trivia tab of the media section, then a trivia card opens its sheet. */
    @Test fun triviaOpensFromTheMoviePage() {
        val page = moviePage()
        tap(page, "Movie sheet trivia title")
        tap(page, "Shot at sea")
        val shown = text(page)
        assertTrue(shown.subList(shown.indexOf("Close sheet"), shown.size).containsAll(listOf("Shot at sea", "Most scenes were shot on a real pilot boat.")))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, so that the review list composes the page it loads
class ReviewsOpenFromTheMoviePageTest : MovieJobsTest() {
    /** "all reviews" on the movie page opens the review list with the rating stats the server computes. */
    @Test fun reviewsOpenFromTheMoviePage() {
        val page = moviePage()
        tap(page, "Review all reviews text")
        val list = follow(page)
        val shown = StartApp.waitFor(list, "A quiet thriller.")
        assertTrue(shown.contains("Reviews user title • 3.8") && shown.contains("1 rating"))
        assertTrue(shown.containsAll(listOf("Daily Screen", "A quiet thriller."))) // the press review's outlet and text
        tap(list, "Reviews user title • 3.8") // the users' tab
        assertTrue(StartApp.waitFor(list, "Kept me on edge.").contains("Kept me on edge.")) // a user's review
    }

    /** A rating filter's star row built before its count is known shows a count of 0. */
    @Test fun distributionWithoutCount() {
        assertEquals("0", FiveStarDistributionValue().formattedCount())
    }
}
