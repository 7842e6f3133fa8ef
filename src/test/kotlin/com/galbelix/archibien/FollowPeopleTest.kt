package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowPeopleTest {
    /** Alice's community lists whom she follows (bruno, from the server); unfollowing him there is stored by the server. */
    @Test fun followSuggestedUser() {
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
            val shown = StartApp.waitFor(community, "bruno")
            assertTrue(shown.toString(), "bruno" in shown && followees().contains("bruno"))
            assertTrue(StartApp.tap(community.window.decorView, "Following inclusive")) // bruno's button
            StartApp.settle()
            assertFalse(followees().contains("bruno")) // the server stored the unfollow
        } finally {
            server.stop()
        }
    }

    /** The server's answer: whom the signed-in user follows. */
    private fun followees(): String = StartApp.graph("{ followees { edges { node { nickname } } } }", MACLoginManager.graphToken)
}
