package com.galbelix.archibien

import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** The signed-in user's favourite theaters, opened by the link filter `mytheaters`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class MyTheatersTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = StubServer(8080).start() }

    @After fun stopServer() = server.stop()

    @Test fun myTheaters() {
        StartApp.installProviders()
        LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1") // as the login sheet sends it
        StartApp.settle(2000)
        assertTrue(MACLoginManager.isLoggedIn())
        val mine = StartApp.open("galbelix://open/list/movie?filter=mytheaters")
        assertEquals(MACTheatersActivity::class.java, mine.javaClass)
        val shown = StartApp.waitFor(mine, "Cinema du Quai")
        assertTrue(shown.toString(), "Cinema du Quai" in shown && "Le Phare Multiplex" !in shown)
        val page = StartApp.open("galbelix://open/theater?code=5002")
        StartApp.draw(page)
        assertTrue(StartApp.tap(page.window.decorView, "Theater favorite add")) // reaches the server
        StartApp.settle()
        val after = StartApp.waitFor(StartApp.open("galbelix://open/list/movie?filter=mytheaters"), "Le Phare Multiplex")
        assertTrue(after.toString(), "Cinema du Quai" in after && "Le Phare Multiplex" in after)
    }
}
