package com.galbelix.archibien

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Jobs of the older app generation, reached from the current app's links. */
@RunWith(RobolectricTestRunner::class)
class OlderAppTest {
    /** The `tv` link opens the TV app: its splash hands over to the browse screen with the navigation's rows. */
    @Test fun tvLinkOpensTvBrowseRows() {
        val server = StubServer(8080).start()
        try {
            val activity = StartApp.open("galbelix://tv")
            assertEquals("com.galbelix.androidapp.tv.activities.MainTVActivity", activity.javaClass.name)
            val text = StartApp.screenText(activity.window.decorView)
            assertTrue("rows shown: $text", text.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    /** With the app open, the ticketing link loads the theater from the server and opens the older ticketing web view. */
    @Test fun ticketingLinkOpensTicketingWebView() {
        val server = StubServer(8080).start()
        try {
            StartApp.open(null)
            val page = "http://127.0.0.1:8080/ticketing?theater_graph_id=VGhlYXRlcjo1MDAx&title=Showtime&time=20:30"
            val activity = StartApp.open("galbelix://old/ticketing_webview?url=" + Uri.encode(page))
            assertEquals("com.galbelix.androidapp.activities.TicketingWebViewActivity", activity.javaClass.name)
            assertEquals(page, activity.intent.getStringExtra("INTENT_URL"))
        } finally {
            server.stop()
        }
    }
}
