package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.MovieStillPlayingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StillShowingListTest {
    /** The still-showing link lists the movies released before this week, not this week's or upcoming ones. */
    @Test fun stillShowingList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/movie?filter=theatercount")
            assertEquals(MovieStillPlayingListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Lanterns of August")
            assertTrue(shown.toString(), "Lanterns of August" in shown && "Salt and Thunder" in shown)
            assertTrue(shown.toString(), "The Glass Harbor" !in shown && "Northbound Static" !in shown)
        } finally { server.stop() }
    }
}
