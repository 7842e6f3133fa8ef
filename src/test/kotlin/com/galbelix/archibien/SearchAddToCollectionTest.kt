package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** From alice's collection page, its add button's title search finds a movie and adds it; the server stores it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchAddToCollectionTest {
    /** The titles of alice's (User:501) collection, as the stand-in server answers them. */
    private fun titles(): String = StartApp.graph("""{ userCollections(userId: \"User:501\") { edges { node { entities { edges { node { entity { ... on Movie { title } } } } } } } } }""")

    @Test fun searchAddToCollection() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            assertFalse(titles().contains("Lanterns of August"))
            val mac = StartApp.open("galbelix://open/mac")
            StartApp.draw(mac)
            StartApp.tap(mac, "Mac my collections title")
            val list = StartApp.follow(mac)
            StartApp.waitFor(list, "Sea stories")
            StartApp.tap(list, "Sea stories")
            val detail = StartApp.follow(list)
            StartApp.waitFor(detail, "Films on the water")
            StartApp.tap(detail, "Mac collections add in collection title")
            val search = StartApp.follow(detail)
            assertEquals(MACProductionSearchActivity::class.java, search.javaClass)
            StartApp.waitFor(search, "Mac collections add entities search placeholder")
            StartApp.nodes(search.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lanterns"))
            assertTrue(StartApp.waitFor(search, "Lanterns of August").containsAll(listOf("Genre Comedy, Family", "General add"))) // the found movie, with its add button
            StartApp.tap(search, "General add")
            for (i in 0 until 10) if (!titles().contains("Lanterns of August")) StartApp.settle(1000)
            assertTrue(titles().contains("Lanterns of August")) // the server stored the movie in her collection
        } finally { server.stop() }
    }
}
