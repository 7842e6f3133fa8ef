package com.galbelix.archibien

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.movielist.activity.MovieSimilarListActivity
import com.galbelix.archibien.app.serieslist.activity.SeriesSimilarListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarListsTest {
    /** The "similar" section of a movie's and of a series' page opens the full list of titles sharing a genre. */
    @Test fun similarLists() {
        val server = StubServer(8080).start()
        try {
            val movie = StartApp.open("galbelix://open/movie?code=1004")
            StartApp.waitFor(movie, movie.getString(R.string.similar_movies_section_title))
            StartApp.tap(movie, movie.getString(R.string.similar_movies_section_title))
            val movies = StartApp.follow(movie)
            assertEquals(MovieSimilarListActivity::class.java, movies.javaClass)
            val shownMovies = StartApp.waitFor(movies, "The Glass Harbor") // a title with awards among them
            assertTrue(shownMovies.toString(), "The Glass Harbor" in shownMovies && "Quiet Orbit" !in shownMovies)

            val series = StartApp.open("galbelix://open/tvseries?code=4002")
            StartApp.waitFor(series, series.getString(R.string.similar_movies_section_title))
            StartApp.tap(series, series.getString(R.string.similar_movies_section_title))
            val similar = StartApp.follow(series)
            assertEquals(SeriesSimilarListActivity::class.java, similar.javaClass)
            assertTrue(StartApp.waitFor(similar, "Night Ferry").toString(), "Night Ferry" in StartApp.screenText(similar.window.decorView))
        } finally { server.stop() }
    }

    /** Started with no title id, each similar list closes instead of crashing. */
    @Test fun similarListsWithoutId() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        listOf(MovieSimilarListActivity::class.java, SeriesSimilarListActivity::class.java).forEach {
            assertTrue(it.simpleName, Robolectric.buildActivity(it, Intent(app, it)).create().get().isFinishing)
        }
    }
}
