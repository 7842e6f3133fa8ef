package com.galbelix.archibien

import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Job 25: the series page's footer button opens the title's offers, with each offer's provider and price. */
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
        } finally {
            server.stop()
        }
    }
}
