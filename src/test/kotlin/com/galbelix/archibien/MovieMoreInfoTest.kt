package com.galbelix.archibien

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** "learn more" on the movie page opens the movie's full details; the casting shows its actors. Its awards tab shows the festival and award. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class MovieMoreInfoTest {
    @Test fun castingShowsTheActors() {
        val server = StubServer(8080).start()
        try {
            val page = StartApp.open("galbelix://open/movie?code=1001")
            StartApp.waitFor(page, "General learn more title")
            assertTrue(StartApp.tap(page.window.decorView, "General learn more title"))
            StartApp.settle()
            val more = StartApp.follow(page)
            assertTrue(more is com.galbelix.archibien.app.movie.activity.MovieMoreInfoActivity)
            val shown = StartApp.waitFor(more, "Maya Okafor")
            println("=== ${more.javaClass.simpleName}: $shown")
            assertTrue(shown.contains("Maya Okafor"))
            StartApp.tap(more, "Pager infos awards")
            val awards = StartApp.waitFor(more, "Harbour Film Festival")
            assertTrue("$awards", awards.containsAll(listOf("Harbour Film Festival", "Best Director")))
        } finally {
            server.stop()
        }
    }
}
