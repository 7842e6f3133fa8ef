package com.galbelix.archibien

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Jobs of the older app generation, reached from the current app's links. */
@RunWith(RobolectricTestRunner::class)
class OlderAppTest {
    /** The `tv` link opens the TV app: its splash hands over to the browse screen, whose rows list the server's
     *  movies; choosing one opens its details. */
    @Test fun tvLinkOpensTvBrowse() {
        val server = StubServer(8080).start()
        try {
            val activity = StartApp.open("galbelix://tv")
            assertEquals("com.galbelix.androidapp.tv.activities.MainTVActivity", activity.javaClass.name)
            @Suppress("DEPRECATION")
            val browse = activity.fragmentManager.findFragmentById(R.id.main_browse_fragment)
            assertTrue("browse fragment: $browse", browse is com.galbelix.androidapp.tv.fragments.MainTVFragment)
            val rows = StartApp.waitFor(activity, "The Glass Harbor") // the rows list the server's movies
            assertTrue("$rows", StartApp.tap(activity.window.decorView, "The Glass Harbor"))
            StartApp.settle()
            val details = StartApp.follow(activity)
            assertEquals("com.galbelix.androidapp.tv.activities.DetailsTVActivity", details.javaClass.name)
            val shown = StartApp.waitFor(details, "A harbour pilot")
            assertTrue("$shown", shown.any { it.contains("A harbour pilot") }) // the server's synopsis of the chosen title
        } finally {
            server.stop()
        }
    }
}
