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
    /** The `tv` link opens the TV app: its splash hands over to the browse screen (the leanback browse fragment). */
    @Test fun tvLinkOpensTvBrowse() {
        val server = StubServer(8080).start()
        try {
            val activity = StartApp.open("galbelix://tv")
            assertEquals("com.galbelix.androidapp.tv.activities.MainTVActivity", activity.javaClass.name)
            @Suppress("DEPRECATION")
            val browse = activity.fragmentManager.findFragmentById(R.id.main_browse_fragment)
            assertTrue("browse fragment: $browse", browse is com.galbelix.androidapp.tv.fragments.MainTVFragment)
        } finally {
            server.stop()
        }
    }
}
