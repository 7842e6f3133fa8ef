package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The movie page's action bar shows the friends' rating: alice follows bruno, who rated movie 1001 3 out of 5. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class FriendsActionsTest {
    @Test fun followeeRatingShows() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val movie = StartApp.open("galbelix://open/movie?code=1001")
            val shown = StartApp.waitFor(movie, "Pager reviews friends") // the friends' average, in place of the no-rating message
            assertEquals(shown.toString(), "3,0", shown.getOrNull(shown.indexOf("Pager reviews friends") + 1))
        } finally { server.stop() }
    }
}
