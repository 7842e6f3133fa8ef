package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.MovieIndeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndependentListTest {
    /** The cinema tab's independent-films section opens its list, whose first tab holds the operation's first roller. */
    @Test fun independentList() {
        val server = StubServer(8080).start()
        try {
            val home = StartApp.open(null)
            val title = home.getString(R.string.hp_cinema_inde_list_title)
            StartApp.waitFor(home, title)
            StartApp.tap(home, title)
            val list = StartApp.follow(home)
            assertEquals(MovieIndeListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Lanterns of August")
            assertTrue(shown.toString(), "In theaters" in shown && "Lanterns of August" in shown && "The Glass Harbor" !in shown)
        } finally { server.stop() }
    }
}
