package com.galbelix.archibien

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Theaters near the device's location, listed by distance, opened by the link filter `theaternearby`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class NearbyTheatersTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = StubServer(8080).start() }

    @After fun stopServer() = server.stop()

    @Test fun nearbyTheaters() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = shadowOf(app.getSystemService(LocationManager::class.java))
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        system.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8400; longitude = 2.2950; time = 1 }) // Paris, 15th
        val nearby = StartApp.open("galbelix://open/list/movie?filter=theaternearby")
        val shown = StartApp.waitFor(nearby, "Cinema du Quai")
        assertTrue(shown.toString(), shown.indexOf("Le Phare Multiplex") in 0 until shown.indexOf("Cinema du Quai") && "Cine Rivage" !in shown) // nearest first, Lyon out of range
    }
}
