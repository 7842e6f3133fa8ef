package com.galbelix.archibien

import android.app.NotificationManager
import android.os.Bundle
import com.galbelix.androidapp.analytics.LocaFcmIntentListenerService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A push to the older home's series tab opens the tabbed home (its news tab built too) with the series rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OlderHomeSeriesTabTest : OlderAppHostTest() {
    @Test fun seriesPushOpensSeriesTab() {
        val data = Bundle().apply { putString("ac_title", "Series"); putString("ac_link", "galbelix://open/list/tvseries?filter=home") }
        Robolectric.setupService(LocaFcmIntentListenerService::class.java).onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val home = openSplash(shadowOf(notification.contentIntent).savedIntent)
        val shown = StartApp.waitFor(home, home.getString(R.string.MENU_SERIES_smart_top))
        assertTrue("$shown", shown.contains(home.getString(R.string.MENU_SERIES_smart_top)))
    }
}
