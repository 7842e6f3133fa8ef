package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Job 31: from my series, the add button's series search shows a found series' genres by their readable names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesSearchGenreTest {
    private fun field(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        is ViewGroup -> (0 until v.childCount).flatMap { field(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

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
            field(search.window.decorView).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Paper"))
            val shown = StartApp.waitFor(search, "Paper Kingdom")
            assertTrue(shown.toString(), shown.contains("Genre Comedy, Drama")) // DRAMA read as its name, not its code
        } finally { server.stop() }
    }
}
