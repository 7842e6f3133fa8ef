package com.galbelix.archibien

import com.galbelix.archibien.app.movielist.activity.ThematicListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThematicListTest {
    /** The thematic link opens the list the app profile names, with the streaming titles carrying its tag only. */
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

    /** A profile with an empty thematic tag: the link opens the list screen instead of crashing. */
    @Test fun thematicListWithoutTag() {
        val dir = Files.createTempDirectory("data")
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
        val json = dir.resolve("data.json").toFile()
        json.writeText(json.readText().replace("\"thematic_list_tag\": \"6010\"", "\"thematic_list_tag\": \"\""))
        val server = StubServer(8080, dir).start()
        try {
            assertEquals(ThematicListActivity::class.java, StartApp.open("galbelix://open/list/thematic").javaClass)
        } finally { server.stop() }
    }
}
