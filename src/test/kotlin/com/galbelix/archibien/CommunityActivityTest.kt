package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityActivityTest {
    /** Alice follows bruno; her community's activity tab shows bruno's rating and review of a movie (from the server). */
    @Test fun activityShowsFolloweesReview() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val mac = StartApp.open("galbelix://open/mac")
            val counter = StartApp.waitFor(mac, "Mac profile following counter").first { it.startsWith("Mac profile following counter") }
            assertTrue(StartApp.tap(mac.window.decorView, counter))
            StartApp.settle(1000)
            val community = StartApp.follow(mac)
            assertEquals(MACCommunity::class.java, community.javaClass)
            assertTrue(StartApp.tap(community.window.decorView, "Mac pager my activities activity"))
            val shown = StartApp.waitFor(community, "Good, a bit long.")
            assertTrue(shown.toString(), "Good, a bit long." in shown && shown.any { "bruno" in it })
        } finally {
            server.stop()
        }
    }
}
