package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.MovieComingSoonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComingSoonListTest {
    /** The coming-soon link lists the movie out next week, not the ones already out. */
    @Test fun comingSoonList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/movie?filter=comingsoon")
            assertEquals(MovieComingSoonActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Northbound Static")
            assertTrue(shown.toString(), "Northbound Static" in shown && "The Glass Harbor" !in shown)
        } finally { server.stop() }
    }
}
