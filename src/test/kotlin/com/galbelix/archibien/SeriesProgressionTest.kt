package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.myseries.progression.activity.MACMySeriesProgressionActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesProgressionTest {
    private lateinit var server: StubServer
    @Before fun start() { server = StubServer(8080).start() }
    @After fun stop() = server.stop()

    /** The first Compose node on the screen that [pick] chooses among all nodes. */
    private fun find(v: View, pick: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode? = when (v) {
        is RootForTest -> pick(StartApp.all(v.semanticsOwner.unmergedRootSemanticsNode))
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), pick) }
        else -> null
    }
    private fun shows(n: SemanticsNode, text: String) = StartApp.all(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }

    /** From the personal space (my series, then the series' progression card), the progression shows the episodes
     *  the user has seen; marking a season seen is saved by the server and read back. */
    @Test fun seriesProgression() {
        StartApp.installProviders()
        LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
        StartApp.settle(2000)
        assertTrue(MACLoginManager.isLoggedIn())
        val mac = StartApp.open("galbelix://open/mac")
        StartApp.draw(mac)
        assertTrue(StartApp.tap(mac.window.decorView, "Mac profile tvshows navbar title"))
        StartApp.settle()
        val series = StartApp.follow(mac)
        StartApp.tap(series.window.decorView, "Mac hp tv shows rated title")
        assertTrue(StartApp.waitFor(series, "Night Ferry").contains("Genre Drama, Detective")) // rated and followed by alice
        assertTrue(StartApp.tap(series.window.decorView, "Night Ferry"))
        StartApp.settle()
        val page = StartApp.follow(series)
        StartApp.waitFor(page, "Bam card my rate title") // alice rated it: her rating stands in place of the rate button
        val cards = find(page.window.decorView) { l -> l.lastOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && shows(it, "Bam card my rate title") } }
        cards!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) // the user's cards on the series page: progression is the second
        StartApp.waitFor(page, "Tvshow bam progression text update")
        assertTrue(StartApp.tap(page.window.decorView, "Tvshow bam progression text update"))
        StartApp.settle()
        val progression = StartApp.follow(page)
        assertEquals(MACMySeriesProgressionActivity::class.java, progression.javaClass)
        val shown = StartApp.waitFor(progression, "Last Crossing")
        assertTrue(shown.toString(), shown.containsAll(listOf("1 mac profile tvshows season progression title: 3", "Mac 4 episode remaining"))) // alice saw 1 of season 1's 3 episodes, of 5
        val seenAll = find(progression.window.decorView) { l -> l.firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        seenAll!!.config[SemanticsActions.OnClick].action!!.invoke() // the whole season seen (MACAddSeenIt), then read back from the server
        StartApp.settle()
        assertTrue(StartApp.waitFor(progression, "Last Crossing").contains("Mac 2 episode remaining"))
        progression.finish()
        assertTrue(StartApp.tap(page.window.decorView, "Tvshow bam progression text update") || StartApp.tap(page.window.decorView, "Tvshow bam progression text"))
        StartApp.settle()
        val again = StartApp.follow(page)
        assertTrue(StartApp.waitFor(again, "Last Crossing").containsAll(listOf("3 mac profile tvshows season progression title: 3", "Mac 2 episode remaining")))
    }
}
