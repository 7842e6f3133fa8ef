package tv.melsadex.adserver.playservices

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad request's parameters: the listener hears once per load that they are known. */
@RunWith(RobolectricTestRunner::class)
class AsynchronousParameterManagerTest {
    @Test fun loadWithCachedParametersNotifiesOnce() {
        AsynchronousParameterManager.sAdvertisingId = "38400000-8cf0-11bd-b23e-10b96e40000d"
        AsynchronousParameterManager.sLocation = "48.8566,2.3522"
        var calls = 0
        AsynchronousParameterManager(ApplicationProvider.getApplicationContext()) { calls++ }.load()
        assertEquals(1, calls)
    }
}
