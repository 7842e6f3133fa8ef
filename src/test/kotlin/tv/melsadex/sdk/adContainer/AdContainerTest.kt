package tv.melsadex.sdk.adContainer

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.melsadex.sdk.adContent.display.DisplayAdContent
import tv.melsadex.sdk.publisher.MelsadexConfiguration
import tv.melsadex.utils.MelsadexError

/** An ad container passes the host's pause and resume on to the ad it holds. */
@RunWith(RobolectricTestRunner::class)
class AdContainerTest {
    @Test fun pausingTheContainerPausesItsShownAd() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var playing = false
        val ad = object : DisplayAdContent(context, MelsadexConfiguration()) {
            override fun onFocusChanged(isInFocus: Boolean) { playing = isInFocus }
        }
        val container = SimpleAdContainer(context, object : AdContainerCallbacks {
            override fun onSlotAvailability(availability: Int) {}
            override fun onSlotReached() {}
            override fun onContainerError(error: MelsadexError?) {}
        }, MelsadexConfiguration())
        container.setAdContent(ad)
        container.resume()
        container.setAdVisible(true, false)
        assertTrue(playing)
        container.pause()
        assertFalse(playing)
        container.resume()
        assertTrue(playing)
    }
}
