package com.galbelix.archibien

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

/** From alice's collection page, its menu's delete, once confirmed, deletes the collection on the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteCollectionTest {
    /** Alice's (User:501) collection names, as the stand-in server answers them. */
    private fun names(): String = StartApp.graph("""{ userCollections(userId: \"User:501\") { edges { node { name } } } }""")

    @Test fun deleteCollection() {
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
            StartApp.waitFor(detail, "Films on the water")
            StartApp.tapLast(detail.window.decorView, "Content description icon") // the menu's dots
            StartApp.settle()
            assertTrue(StartApp.roots().reversed().any { StartApp.tap(it, "Mac collections action delete") }) // the menu's popup
            StartApp.settle()
            assertTrue(StartApp.roots().reversed().any { StartApp.tap(it, "GENERAL DELETE") }) // the dialog's confirm
            for (i in 0 until 10) if (names().contains("Sea stories")) StartApp.settle(1000)
            assertEquals("""{"data":{"userCollections":{"edges":[]}}}""", names()) // the server dropped it
            assertTrue(detail.isFinishing) // its page closed
        } finally { server.stop() }
    }
}
