package com.galbelix.archibien

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.time.LocalDate

/** A theater page lists each movie's showings under their version's label (original, local). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class TheaterShowtimeVersionTest {
    @Test fun showtimesUnderTheirVersion() {
        val server = StubServer(8080).start()
        try {
            val page = StartApp.open("galbelix://open/theater?code=5001")
            StartApp.waitFor(page, "Cinema du Quai")
            StartApp.tap(page, LocalDate.now().plusDays(1).dayOfMonth.toString())
            val shown = StartApp.waitFor(page, "Lanterns of August")
            val glass = shown.indexOf("The Glass Harbor") // its showings are ORIGINAL, Lanterns of August's DUBBED
            val lanterns = shown.indexOf("Lanterns of August")
            assertTrue(shown.toString(), glass in 0 until lanterns && "Theater showtime vo title" in shown.subList(glass, lanterns)
                && shown.indexOf("Theater showtime localized title") > lanterns)
        } finally {
            server.stop()
        }
    }
}
