package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.ThematicListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThematicListTest {
    /** Job 3: the thematic link opens the list the app profile names, with the streaming titles carrying its tag only. */
    @Test fun thematicList() {
        val server = StubServer(8080).start()
        try {
            val list = StartApp.open("galbelix://open/list/thematic")
            assertEquals(ThematicListActivity::class.java, list.javaClass)
            val shown = StartApp.waitFor(list, "Quiet Orbit")
            assertTrue(shown.toString(), "Far from Earth" in shown && "Quiet Orbit" in shown)
            assertTrue(shown.toString(), "Lanterns of August" !in shown && "Salt and Thunder" !in shown)
        } finally { server.stop() }
    }
}
