package com.galbelix.archibien

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** On a movie's page, the collection button's sheet adds the movie to alice's collection; the server stores it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h4000dp")
class AddTitleToCollectionTest {
    /** The titles of alice's (User:501) collection, as the stand-in server answers them. */
    private fun titles(): String = StartApp.graph("""{ userCollections(userId: \"User:501\") { edges { node { entities { edges { node { entity { ... on Movie { title } } } } } } } } }""")
    private fun shows(n: SemanticsNode, label: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    @Test fun addTitleToCollection() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            assertFalse(titles().contains("Lanterns of August"))
            val movie = StartApp.open("galbelix://open/movie?code=1002").also { StartApp.waitFor(it, "Mac profile movies rate"); StartApp.settle() }
            // the BAM bar: the rate button, the want-to-see toggle, then the collection button
            val clickables = StartApp.nodes(movie.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val rate = clickables.indexOfLast { StartApp.all(it).any { n -> shows(n, "Mac profile movies rate") } }
            clickables[rate + 2].config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle()
            assertTrue(StartApp.waitFor(movie, "Sea stories").contains("Mac collections add in collection title")) // the sheet lists her collections
            StartApp.tap(movie, "Sea stories")
            StartApp.tap(movie, "Reviews write review validate")
            for (i in 0 until 10) if (!titles().contains("Lanterns of August")) StartApp.settle(1000)
            assertTrue(titles().contains("Lanterns of August")) // the server stored the movie in her collection
        } finally { server.stop() }
    }
}
