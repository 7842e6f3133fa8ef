package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** From my series, the add button's series search shows a found series' genres by their readable names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesSearchGenreTest {
    @Test fun seriesSearchShowsReadableGenres() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val mac = StartApp.open("galbelix://open/mac")
            StartApp.draw(mac)
            assertTrue(StartApp.tap(mac.window.decorView, "Mac profile tvshows navbar title"))
            StartApp.settle()
            val series = StartApp.follow(mac)
            assertTrue(StartApp.tap(series.window.decorView, "Mac profile tvshows add"))
            val search = StartApp.follow(series)
            StartApp.settle()
            StartApp.nodes(search.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Paper"))
            val shown = StartApp.waitFor(search, "Paper Kingdom")
            assertTrue(shown.toString(), shown.contains("Genre Comedy, Drama")) // DRAMA read as its name, not its code
        } finally { server.stop() }
    }
}
