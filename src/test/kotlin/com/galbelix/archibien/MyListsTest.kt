package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyListsTest {
    private lateinit var server: StubServer
    @Before fun start() { server = StubServer(8080).start() }
    @After fun stop() = server.stop()

    /** From the personal space, my movies (want to see, seen) and my reviews show the user's lists from the server. */
    @Test fun myLists() {
        StartApp.installProviders()
        LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
        StartApp.settle(2000)
        assertTrue(MACLoginManager.isLoggedIn())
        val mac = StartApp.open("galbelix://open/mac")
        StartApp.draw(mac)
        val home = StartApp.waitFor(mac, "Kept me on edge.") // the reviews header shows her review total once the list has loaded
        assertTrue(home.toString(), home.getOrNull(home.indexOf("Mac my reviews title") + 1) == "2")
        assertTrue(StartApp.tap(mac.window.decorView, "Mac my movies nav bar title"))
        StartApp.settle()
        val movies = StartApp.follow(mac)
        val wanted = StartApp.waitFor(movies, "Northbound Static") // alice wants to see it
        assertTrue(wanted.toString(), wanted.contains("Northbound Static") && !wanted.contains("The Glass Harbor"))
        assertTrue(StartApp.tap(movies.window.decorView, "Mac hp movies seen title"))
        assertTrue(StartApp.waitFor(movies, "The Glass Harbor").contains("The Glass Harbor")) // rated by alice
        movies.finish()
        assertTrue(StartApp.tap(mac.window.decorView, "Mac my reviews title"))
        StartApp.settle()
        val reviews = StartApp.follow(mac)
        assertTrue(StartApp.waitFor(reviews, "Kept me on edge.").contains("Kept me on edge."))
    }
}
