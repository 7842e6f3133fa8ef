package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The series page's "watch" footer opens the sheet of the streaming providers it is on; a provider's tile opens its offer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamingProvidersSheetTest {
    @Test fun providersSheet() {
        val server = StubServer(8080).start()
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val series = StartApp.open("galbelix://open/tvseries?code=4001")
            StartApp.waitFor(series, "Svod available providers see on title")
            StartApp.tap(series, "Svod available providers see on title")
            StartApp.waitFor(series, "Svod offers discover title")
            val title = StartApp.windows(series).flatMap { StartApp.nodes(it) }
                .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Svod offers discover title" } }
            val tiles = title.parent!!.children.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            assertEquals(2, tiles.size) // the two providers of the series' streaming release
            while (shadowOf(app).nextStartedActivity != null) Unit
            tiles[0]() // the first provider's tile opens its offer from the server
            StartApp.settle()
            val redirect = shadowOf(app).nextStartedActivity
            assertTrue(redirect?.toString(), redirect?.data.toString().endsWith("/watch/3004"))
        } finally {
            server.stop()
        }
    }
}
