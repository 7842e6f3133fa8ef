package com.galbelix.archibien

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.galbelix.archibien.app.login.viewmodel.LoginBottomSheetVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeedNoterTest {
    /** The speed noter offers the titles the user has not rated, one after the other; a rating reaches the server. */
    @Test fun quickRateManyTitles() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            LoginBottomSheetVM().logUserIn("alice@example.test", "alice-pass-1")
            StartApp.settle(2000)
            val noter = StartApp.open("galbelix://open/speednoter")
            assertTrue(StartApp.waitFor(noter, "Lanterns of August").toString(), "Lanterns of August" in StartApp.screenText(noter.window.decorView))
            assertTrue(unrated().contains("\"totalCount\":5"))
            val stars = noter.findViewById<View>(R.id.rating) // four stars of five
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, stars.width * 0.8f, 5f, 0))
            StartApp.settle()
            assertTrue(unrated().contains("\"totalCount\":4")) // the rated title has left the server's list of unrated titles
            assertTrue(StartApp.waitFor(noter, "Northbound Static").toString(), "Northbound Static" in StartApp.screenText(noter.window.decorView))
        } finally {
            server.stop()
        }
    }

    /** The server's answer: how many titles the signed-in user has still to rate. */
    private fun unrated(): String = StartApp.graph("{ speedNoterProductions { totalCount } }", MACLoginManager.graphToken)
}
