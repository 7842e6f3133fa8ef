package com.galbelix.archibien

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.activity.TheaterMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The nearby theaters screen's search bar lists the theaters of the city typed; a result opens its page, and its map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NearbyTheaterSearchTest {
    @Test fun typedCityListsItsTheaters() {
        val server = StubServer(8080).start()
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val system = shadowOf(app.getSystemService(LocationManager::class.java))
            system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            system.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8400; longitude = 2.2950; time = 1 }) // in Paris
            val nearby = StartApp.open("galbelix://open/list/movie?filter=theaternearby")
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            fun nodes(v: View): List<SemanticsNode> = if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty()
            val field = nodes(nearby.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null } // the search bar
            field.config[SemanticsActions.RequestFocus].action!!.invoke() // the search page opens
            StartApp.settle(1000)
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lyon"))
            val shown = StartApp.waitFor(nearby, "Cine Rivage")
            assertTrue(shown.toString(), "Cine Rivage" in shown && shown.any { "Lyon" in it && "Bellecour" in it } && "Cinema du Quai" !in shown)
            StartApp.tap(nearby, "Cine Rivage")
            val theater = StartApp.follow(nearby)
            assertEquals(TheaterActivity::class.java, theater.javaClass)
            StartApp.waitFor(theater, "Theater show map")
            StartApp.tap(theater, "Theater show map") // the theater on a map
            val map = StartApp.follow(theater) // opens without crashing; the map itself needs the device's Play services
            assertTrue(map is TheaterMapActivity && "Cine Rivage" in StartApp.screenText(map.window.decorView))
        } finally {
            server.stop()
        }
    }
}
