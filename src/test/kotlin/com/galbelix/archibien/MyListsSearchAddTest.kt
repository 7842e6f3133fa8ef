package com.galbelix.archibien

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.search.adapter.bindForMovieOrSerie
import com.galbelix.archibien.app.myallocine.common.search.adapter.getBindingFromSearchMode
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.databinding.CellSearchAutocompleteForMovieSerieBinding
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** From my movies (want to see), the add button's movie search finds a title and marks it; my list then shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyListsSearchAddTest {
    @Test fun searchAddWantToSee() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            assertTrue(MACLoginManager.isLoggedIn())
            val mac = StartApp.open("galbelix://open/mac")
            StartApp.draw(mac)
            StartApp.tap(mac, "Mac my movies nav bar title")
            val movies = StartApp.follow(mac)
            assertFalse(StartApp.waitFor(movies, "Northbound Static").contains("Lanterns of August"))
            StartApp.tap(movies, "Mac my movies add")
            val search = StartApp.follow(movies)
            assertEquals(MACProductionSearchActivity::class.java, search.javaClass)
            StartApp.settle()
            StartApp.nodes(search.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lanterns"))
            assertTrue(StartApp.waitFor(search, "Lanterns of August").containsAll(listOf("Genre Comedy, Family", "Want to see"))) // the found movie, with its toggle
            StartApp.tap(search, "Want to see")
            StartApp.settle()
            search.finish(); movies.finish()
            StartApp.tap(mac, "Mac my movies nav bar title")
            assertTrue(StartApp.waitFor(StartApp.follow(mac), "Lanterns of August").contains("Lanterns of August")) // the server stored it in her list
        } finally { server.stop() }
    }

    /** A search cell rebound to another title no longer follows the first title's seen button. */
    @Test fun reboundCellIgnoresOldTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = FrameLayout(activity).getBindingFromSearchMode(SearchMode.SEARCH_FOR_MOVIE) as CellSearchAutocompleteForMovieSerieBinding
        binding.bindForMovieOrSerie(Movie().apply { setId("Movie:1") }, SimpleProductionPrologueVM(), activity, null)
        val old = binding.socialActionButton.vm!!
        binding.bindForMovieOrSerie(Movie().apply { setId("Movie:2") }, SimpleProductionPrologueVM(), activity, null)
        binding.socialActionButton.vm!!.isOn().value = false
        old.isOn().value = true
        assertTrue(binding.wantToSee.visibleOrGone!!) // the new title is not seen, so want-to-see stays shown
    }
}
