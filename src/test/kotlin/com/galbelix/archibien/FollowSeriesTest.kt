package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** A logged-in user follows a series from the progression card of its page; the server stores it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowSeriesTest {

    /** How many of alice's (User:501) followed series are series 4002, as the stand-in server answers it. */
    private fun follows4002(): Int = StartApp.graph("""{ followedSeries(userId: \"User:501\", seriesId: \"Series:4002\") { totalCount } }""").substringAfter("\"totalCount\":").takeWhile { it.isDigit() }.toInt()

    @Test fun followASeries() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            assertEquals(0, follows4002())
            val page = StartApp.open("galbelix://open/tvseries?code=4002").also { StartApp.waitFor(it, "Mac profile movies rate") }
            val cards = StartApp.nodes(page.window.decorView).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
                StartApp.all(it).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Mac profile movies rate" } } }
            cards.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) // the user's cards on the series page: progression is the second
            StartApp.waitFor(page, "Bam tvshow subscribe unselected title")
            StartApp.tap(page, "Bam tvshow subscribe unselected title")
            for (i in 0 until 10) if (follows4002() == 0) StartApp.settle(1000) // the mutation's answer may take a while on a busy machine
            assertEquals(1, follows4002())
        } finally { server.stop() }
    }
}
