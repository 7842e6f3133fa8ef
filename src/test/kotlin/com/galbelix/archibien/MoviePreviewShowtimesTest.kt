package com.galbelix.archibien

import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A coming movie's page shows its preview screening before release (date, theaters, days left); its button opens the movie's showtimes, where that day lists the screening, marked as a preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h1400dp")
class MoviePreviewShowtimesTest {
    @Test fun previewScreening() {
        val server = StubServer(8080).start()
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val lm = shadowOf(app.getSystemService(LocationManager::class.java))
            lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.857; longitude = 2.35; time = System.currentTimeMillis() })
            val movie = StartApp.open("galbelix://open/movie?code=1003") // out in 9 days, previewed in 7
            val day = LocalDate.now().plusDays(7)
            val preview = "Movie preview card available sales text: " + day.format(DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())) + ", 1"
            val shown = StartApp.waitFor(movie, preview)
            assertTrue(shown.toString(), listOf("Movie release preview title", preview, "General days remaining title: 7").all { it in shown })
            StartApp.tap(movie, "Movie preview card book")
            val page = StartApp.follow(movie)
            assertTrue(page is ShowtimeActivity)
            StartApp.tap(page, "Pager showtime next") // the nearby tab
            StartApp.waitFor(page, "General all female") // the quick filters, under the dates
            StartApp.tap(page, day.dayOfMonth.toString())
            val times = StartApp.waitFor(page, "Le Phare Multiplex").dropWhile { it != "Theater evening filter" }
            assertTrue(times.toString(), listOf("Le Phare Multiplex", "Showtime movie preview subtitle").all { it in times } &&
                times.any { it.substringBefore(":") == "20" } && "Cinema du Quai" !in times)
        } finally {
            server.stop()
        }
    }
}
