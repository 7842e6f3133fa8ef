package com.galbelix.archibien

import com.galbelix.archibien.app.videolist.activity.MovieTrailersListActivity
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
    /** Job 2: the trailers link lists the server's trailers and teasers, newest first. */
    @Test fun trailersList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/movie?filter=trailers")
            assertEquals(MovieTrailersListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Northbound Static - teaser")
            assertTrue(shown.toString(), "Northbound Static - teaser" in shown && "Night Ferry - season 2 trailer" in shown)
        } finally { server.stop() }
    }
}
