package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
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
import stubs.server.StubServer

/** Job 29: a logged-in user marks a movie want-to-see from its page's action bar; the server stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class WantToSeeTest {
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    private fun shows(n: SemanticsNode, label: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** How many want-to-see actions the stand-in server has stored (its own state, read through its package-private store). */
    private fun stored(server: StubServer): Int {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val actions = store.javaClass.getDeclaredMethod("actions", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        return (actions.invoke(store, null, "WANTTOSEE", null) as List<*>).size
    }

    @Test fun wantToSeeAMovie() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val before = stored(server)
            val movie = StartApp.open("galbelix://open/movie?code=1001").also { StartApp.settle() }
            // the BAM bar: the rate button, then the want-to-see toggle (a bookmark icon) beside it
            val clickables = nodes(movie.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val rate = clickables.indexOfLast { all(it).any { n -> shows(n, "Mac profile movies rate") } }
            clickables[rate + 1].config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle(2500)
            assertEquals(before + 1, stored(server))
        } finally { server.stop() }
    }
}
