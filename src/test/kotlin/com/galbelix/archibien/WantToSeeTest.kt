package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** A logged-in user marks a movie want-to-see from its page's action bar; the server stores it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class WantToSeeTest {
    private fun shows(n: SemanticsNode, label: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** How many movies alice (User:501) wants to see, as the stand-in server answers it. */
    private fun wantToSeeCount(): Int = StartApp.graph("""{ wantToSeeMovies(userId: \"User:501\") { totalCount } }""").substringAfter("\"totalCount\":").takeWhile { it.isDigit() }.toInt()

    @Test fun wantToSeeAMovie() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val before = wantToSeeCount()
            val movie = StartApp.open("galbelix://open/movie?code=1002").also { StartApp.waitFor(it, "Mac profile movies rate"); StartApp.settle() }
            // the BAM bar: the rate button, then the want-to-see toggle (a bookmark icon) beside it
            val clickables = StartApp.nodes(movie.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val rate = clickables.indexOfLast { StartApp.all(it).any { n -> shows(n, "Mac profile movies rate") } }
            clickables[rate + 1].config[SemanticsActions.OnClick].action!!.invoke()
            for (i in 0 until 10) if (wantToSeeCount() == before) StartApp.settle(1000) // the mutation's answer may take a while on a busy machine
            assertEquals(before + 1, wantToSeeCount())
        } finally { server.stop() }
    }
}
