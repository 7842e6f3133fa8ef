package com.galbelix.archibien

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.ImageCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Jobs of the older app generation, reached from the current app's links. */
@RunWith(RobolectricTestRunner::class)
class OlderAppTest {
    /** The `tv` link opens the TV app: its splash hands over to the browse screen, whose rows list the server's
     *  movies; choosing one opens its details. */
    @Test fun tvLinkOpensTvBrowse() {
        val server = StubServer(8080).start()
        try {
            val activity = StartApp.open("galbelix://tv")
            assertEquals("com.galbelix.androidapp.tv.activities.MainTVActivity", activity.javaClass.name)
            @Suppress("DEPRECATION")
            val browse = activity.fragmentManager.findFragmentById(R.id.main_browse_fragment)
            assertTrue("browse fragment: $browse", browse is com.galbelix.androidapp.tv.fragments.MainTVFragment)
            StartApp.waitFor(activity, "The Glass Harbor")
            val card = cards(activity.window.decorView).firstOrNull { it.titleText == "The Glass Harbor" } // a row lists the server's movie
            assertTrue("cards: ${cards(activity.window.decorView).map { it.titleText }}", card?.performClick() == true)
            StartApp.settle()
            val details = StartApp.follow(activity)
            assertEquals("com.galbelix.androidapp.tv.activities.DetailsTVActivity", details.javaClass.name)
            val shown = StartApp.waitFor(details, "A harbour pilot")
            assertTrue("$shown", shown.any { it.contains("A harbour pilot") }) // the server's synopsis of the chosen title
            // a trailers-row card opens the older player, which shows its player in its container
            (browse as com.galbelix.androidapp.tv.fragments.MainTVFragment).setSelectedPosition(2)
            StartApp.settle()
            assertTrue("cards: ${cards(activity.window.decorView).map { it.titleText }}", cards(activity.window.decorView).firstOrNull { it.titleText == "Northbound Static - teaser" }?.performClick() == true)
            val player = StartApp.follow(activity) as androidx.fragment.app.FragmentActivity
            assertEquals("com.galbelix.androidapp.activities.VideoPlayerActivity", player.javaClass.name)
            assertTrue(player.supportFragmentManager.findFragmentById(com.galbelix.androidapp.R.id.container) is com.gardenor.webediads.player.fragments.PlayerFragment)
        } finally {
            server.stop()
        }
    }

    /** A festival discovery image that arrives after layout shows at its scaled height. */
    @Test fun discoveryImageSetAfterLayoutShows() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = com.gardenor.core.discovery.models.EasyDiscoveryView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        view.setBitmap(android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(200, view.height)
    }

    /** The TV splash closes as it hands over to the browse screen, so Back there leaves the TV app. */
    @Test fun tvSplashClosesAfterHandover() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            val splash = Robolectric.buildActivity(com.galbelix.androidapp.tv.activities.SplashActivity::class.java).setup().get()
            StartApp.settle()
            assertEquals("com.galbelix.androidapp.tv.activities.MainTVActivity", shadowOf(splash).nextStartedActivity?.component?.className)
            assertTrue(splash.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** A video source the player can't open is reported to its caller, which then shows the error. */
    @Test fun unopenableVideoSourceIsReported() {
        val player = com.gardenor.webediads.player.util.MediaPlayerWrapper()
        val thrown = runCatching { player.setDataSource(androidx.test.core.app.ApplicationProvider.getApplicationContext(), android.net.Uri.parse("file:///missing.mp4"), null, null, null, null) }
        assertTrue("state ${player.state}", thrown.isFailure)
    }

    /** The leanback cards on screen (their titles show only when a card is selected). */
    private fun cards(v: View): List<ImageCardView> = if (v is ImageCardView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } }.orEmpty()
}
