package com.galbelix.archibien

import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The series page's footer button opens the title's offers, with each offer's provider and price; movie 1004's SVOD offer shows in its where-to-watch section and footer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhereToWatchTest {
    @Test fun footerOpensTheOffers() {
        val server = StubServer(8080).start()
        try {
            val series = StartApp.open("galbelix://open/tvseries?code=4002")
            StartApp.waitFor(series, "Vod show offers vod")
            assertTrue(StartApp.tap(series.window.decorView, "Vod show offers vod"))
            StartApp.settle()
            val offers = StartApp.follow(series)
            val shown = StartApp.waitFor(offers, "RentNow")
            assertTrue(offers is ProductionProductListActivity)
            assertTrue(shown.containsAll(listOf("RentNow", "Paper Kingdom S1", "3.99 €")))
            val movie = StartApp.waitFor(StartApp.open("galbelix://open/movie?code=1004"), "Svod available providers see on title")
            assertTrue(movie.toString(), movie.containsAll(listOf("Svod title section", "Svod by subcription title")))
        } finally {
            server.stop()
        }
    }
}
