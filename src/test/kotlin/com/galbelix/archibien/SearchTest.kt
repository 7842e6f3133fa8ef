package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.search.viewmodel.CellSearchTheaterSuggestionVM
import com.galbelix.archibien.app.theater.model.Theater
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The home search bar finds titles and news from what the user types; a suggestion opens its page. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test fun typedQueryShowsMatchingTitlesAndNews() {
        val server = StubServer(8080).start()
        try {
            val home = StartApp.open(null)
            home.findViewById<View>(R.id.search_bar_view).performClick()
            StartApp.settle(1000)
            home.findViewById<EditText>(R.id.search_input).setText("glass")
            StartApp.settle(4000)
            val shown = StartApp.screenText(home.window.decorView)
            assertTrue(shown.toString(), "The Glass Harbor" in shown && "The Glass Harbor opens this week" in shown)
            // tapping the title's suggestion opens its page
            fun texts(v: View): List<TextView> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            var cell: View = texts(home.findViewById(R.id.view_suggestions)).first { it.text.toString() == "The Glass Harbor" }
            while (!cell.hasOnClickListeners()) cell = cell.parent as View
            cell.performClick()
            StartApp.settle(500)
            assertEquals(MovieActivity::class.java.name, shadowOf(home.application).nextStartedActivity.component?.className)
        } finally {
            server.stop()
        }
    }

    /** A theater cell rebound while the favorite lookup of its previous theater is pending keeps the new one's state. */
    @Test fun reboundTheaterCellKeepsItsOwnFavorite() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val cell = CellSearchTheaterSuggestionVM()
            cell.updateBinding(Gson().fromJson("{\"internalId\":\"5001\"}", Theater::class.java)) // alice's theater: looked up
            cell.updateBinding(Gson().fromJson("{\"internalId\":\"5002\",\"favorite\":false}", Theater::class.java))
            StartApp.settle(2000)
            assertFalse(cell.favorite.value!!)
        } finally {
            server.stop()
        }
    }

    @Test fun theaterWithoutLocationShowsNoNullWords() {
        val theater = Gson().fromJson("{\"internalId\":\"5003\",\"location\":{\"city\":\"Lyon\"}}", Theater::class.java)
        assertEquals("Lyon", CellSearchTheaterSuggestionVM().thirdLine(theater))
    }
}
