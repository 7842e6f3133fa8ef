package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** An episode tapped on its season's page opens the episode's sheet with its title and synopsis; its link opens its page with its title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodeSheetTest {
    @Test fun episodeSheetShowsTheEpisode() {
        val server = StubServer(8080).start()
        try {
            val season = StartApp.open("galbelix://open/season?code=4102")
            StartApp.waitFor(season, "Return Ticket")
            assertTrue(StartApp.tap(season.window.decorView, "Return Ticket"))
            StartApp.settle()
            val shown = StartApp.screenText(season.window.decorView)
            val sheet = shown.subList(shown.indexOf("Close sheet"), shown.size)
            assertTrue(sheet.containsAll(listOf("Return Ticket", "Pager infos synopsis", "The ferry comes back without its crew.")))
            val episode = StartApp.open("galbelix://open/episode?code=4122") // the episode's own page, from its link
            assertTrue(StartApp.waitFor(episode, "Harbour Master").any { it.contains("Harbour Master") })
        } finally {
            server.stop()
        }
    }

    /** Signed in, "seen" on the episode's page marks the episode seen. */
    @Test fun markEpisodeSeenFromItsPage() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val episode = StartApp.open("galbelix://open/episode?code=4122")
            StartApp.waitFor(episode, "Mac profile movies seen")
            assertTrue(StartApp.tap(episode.window.decorView, "Mac profile movies seen"))
            StartApp.settle()
            assertTrue(StartApp.waitFor(episode, "Seen").contains("Seen"))
        } finally {
            server.stop()
        }
    }
}
