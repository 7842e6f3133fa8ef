package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.MovieKidsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KidsListTest {
    /** The kids link lists the streaming titles tagged for the selected age only. */
    @Test fun kidsList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/topmoviekids")
            assertEquals(MovieKidsListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Lanterns of August")
            assertTrue(shown.toString(), "Lanterns of August" in shown && "Quiet Orbit" !in shown)
        } finally { server.stop() }
    }
}
