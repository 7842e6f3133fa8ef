package com.galbelix.archibien

import android.net.Uri
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The ticketing link, tapped while the app is open, shows the booking page in the older web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketingLinkTest {
    @Test fun ticketingLinkOpensBookingPage() {
        val server = StubServer(8080).start()
        try {
            StartApp.open(null) // the app is in the foreground
            val page = "http://127.0.0.1:8080/legal/tickets"
            val web = StartApp.open("galbelix://open/ticketing_webview?url=" + Uri.encode(page))
            assertEquals("com.galbelix.androidapp.activities.TicketingWebViewActivity", web.javaClass.name)
            assertEquals(page, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}
