package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** From alice's collection page, its menu's edit renames the collection; the server stores the new name. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditCollectionTest {
    /** Alice's (User:501) collection names, as the stand-in server answers them. */
    private fun names(): String = StartApp.graph("""{ userCollections(userId: \"User:501\") { edges { node { name } } } }""")

    @Test fun editCollection() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val mac = StartApp.open("galbelix://open/mac")
            StartApp.draw(mac)
            StartApp.tap(mac, "Mac my collections title")
            val list = StartApp.follow(mac)
            StartApp.waitFor(list, "Sea stories")
            StartApp.tap(list, "Sea stories")
            val detail = StartApp.follow(list)
            assertEquals(MACCollectionDetailActivity::class.java, detail.javaClass)
            assertEquals(1, StartApp.waitFor(detail, "Films on the water").count { it == "The Glass Harbor" }) // each title once
            StartApp.tapLast(detail.window.decorView, "Content description icon") // the menu's dots
            StartApp.settle()
            assertTrue(StartApp.roots().reversed().any { StartApp.tap(it, "Mac collections action edit") }) // the menu's popup
            StartApp.settle()
            val form = StartApp.follow(detail)
            StartApp.waitFor(form, "Sea stories") // the form holds the collection's name
            StartApp.nodes(form.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Sea stories" }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ocean stories"))
            StartApp.settle(500)
            StartApp.tap(form, "General validate")
            val shown = StartApp.follow(form)
            assertTrue(StartApp.waitFor(shown, "Ocean stories").contains("Films on the water")) // its page again, renamed
            assertTrue(names().contains("\"Ocean stories\"") && !names().contains("Sea stories")) // the server stored the new name
        } finally { server.stop() }
    }
}
