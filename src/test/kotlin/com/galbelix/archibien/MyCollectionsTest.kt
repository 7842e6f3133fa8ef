package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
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
class MyCollectionsTest {
    private lateinit var server: StubServer
    @Before fun start() { server = StubServer(8080).start() }
    @After fun stop() = server.stop()

    /** Types [value] into the Compose text field showing [label]. */
    private fun type(v: View, label: String, value: String): Boolean = when (v) {
        is RootForTest -> StartApp.all(v.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { f -> f.config.getOrNull(SemanticsActions.SetText) != null && StartApp.all(f).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } } }
            ?.let { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) } ?: false
        is ViewGroup -> (0 until v.childCount).any { type(v.getChildAt(it), label, value) }
        else -> false
    }

    /** From the personal space, my collections list the user's; creating one reaches the server and then shows. */
    @Test fun createCollection() {
        StartApp.installProviders()
        LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
        StartApp.settle(2000)
        assertTrue(MACLoginManager.isLoggedIn())
        val mac = StartApp.open("galbelix://open/mac")
        StartApp.draw(mac)
        assertTrue(StartApp.tap(mac.window.decorView, "Mac my collections title"))
        StartApp.settle()
        val list = StartApp.follow(mac)
        assertTrue(StartApp.waitFor(list, "Sea stories").contains("Sea stories")) // alice's collection
        assertTrue(StartApp.tap(list.window.decorView, "Mac collections empty view"))
        StartApp.settle()
        val form = StartApp.follow(list)
        assertTrue(type(form.window.decorView, "Mac collections creation name title", "Night trains"))
        StartApp.settle(500)
        assertTrue(StartApp.tap(form.window.decorView, "General validate"))
        StartApp.settle()
        val detail = StartApp.follow(form)
        assertEquals(MACCollectionDetailActivity::class.java, detail.javaClass)
        assertTrue(StartApp.waitFor(detail, "Night trains").contains("Night trains")) // the collection the server created
    }
}
