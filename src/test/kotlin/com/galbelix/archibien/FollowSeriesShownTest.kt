package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Following a series from its page: once the server answers, the progression card leaves its follow prompt for the progression. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowSeriesShownTest {

    @Test fun followedSeriesShowsItsProgression() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val page = StartApp.open("galbelix://open/tvseries?code=4002").also { StartApp.waitFor(it, "Mac profile movies rate") }
            val cards = StartApp.nodes(page.window.decorView).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
                StartApp.all(it).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Mac profile movies rate" } } }
            cards.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) // the progression card
            StartApp.waitFor(page, "Bam tvshow subscribe unselected title")
            StartApp.tap(page, "Bam tvshow subscribe unselected title")
            var shown = emptyList<String>()
            for (i in 0 until 10) { StartApp.draw(page); shown = StartApp.texts(page); if ("Tvshow bam progression label" in shown) break; StartApp.settle(1000) }
            assertTrue(shown.toString(), "Tvshow bam progression label" in shown && "Bam tvshow subscribe unselected title" !in shown)
        } finally { server.stop() }
    }
}
