package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The movie page's action bar opens in the user's saved state: alice rated movie 1001, so the bar shows her rating and review, not the rate button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class SavedBamStateTest {
    @Test fun ratedMovieOpensRated() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val movie = StartApp.open("galbelix://open/movie?code=1001")
            val shown = StartApp.waitFor(movie, "Bam card my review title") // her 4.5 stars and review, in place of the rate button
            assertEquals(shown.toString(), "4,5", shown.getOrNull(shown.indexOf("Bam card my review title") + 1))
            assertFalse(shown.any { it.contains("Mac profile movies rate") })
        } finally { server.stop() }
    }
}
