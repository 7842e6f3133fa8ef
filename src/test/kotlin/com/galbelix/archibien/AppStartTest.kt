package com.galbelix.archibien

import com.galbelix.archibien.app.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job "open the app": the launcher (splash) runs the app's start and hands over to the home screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test fun launcherLeadsToHome() {
        val server = StubServer(8080).start()
        try {
            assertEquals(HomeActivity::class.java, StartApp.open(null).javaClass)
        } finally {
            server.stop()
        }
    }
}
