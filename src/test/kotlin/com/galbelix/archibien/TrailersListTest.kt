package com.galbelix.archibien

import com.galbelix.archibien.app.videolist.activity.MovieTrailersListActivity
import com.galbelix.archibien.app.videolist.activity.SeriesTrailersListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrailersListTest {
    /** The movie trailers link lists the movies' trailers and teasers, not a series' one; the series trailers link lists the series' one only. */
    @Test fun trailersList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/movie?filter=trailers")
            assertEquals(MovieTrailersListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Northbound Static - teaser")
            assertTrue(shown.toString(), "Northbound Static - teaser" in shown && "The Glass Harbor - trailer" in shown && "Night Ferry - season 2 trailer" !in shown)
            val series = StartApp.open("galbelix://open/list/tvseries?filter=trailers")
            assertEquals(SeriesTrailersListActivity::class.java, series.javaClass)
            val seen = StartApp.waitFor(series, "Night Ferry - season 2 trailer")
            assertTrue(seen.toString(), "Night Ferry - season 2 trailer" in seen && "The Glass Harbor - trailer" !in seen)
        } finally { server.stop() }
    }
}
