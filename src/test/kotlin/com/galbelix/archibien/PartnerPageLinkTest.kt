package com.galbelix.archibien

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The colour-tech partner link, tapped while the app is open, shows the older partner page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartnerPageLinkTest {
    @Test fun partnerLinkOpensPartnerPage() {
        val server = StubServer(8080).start()
        try {
            StartApp.open(null) // the app is in the foreground
            val page = StartApp.open("galbelix://open/eclaircolor")
            assertEquals("com.galbelix.androidapp.ads.eclaircolor.EclairColorActivity", page.javaClass.name)
            val shown = StartApp.screenText(page.window.decorView)
            assertTrue("$shown", shown.contains(page.getString(R.string.eclair_color_hdr_more)))
        } finally {
            server.stop()
        }
    }
}
