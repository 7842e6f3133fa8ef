package com.galbelix.archibien

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentValues
import android.os.Bundle
import com.galbelix.androidapp.analytics.LocaFcmIntentListenerService
import com.galbelix.androidapp.premium.PremiumManager
import com.galbelix.androidsdk.model.Media
import com.galbelix.androidsdk.utils.SerializeUtils
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper
import com.gardenor.core.iab.EasyInAppBilling
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A push to the older home's More tab; its "My videos" entry lists a finished download's row from `dl_videos`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyVideosTest : OlderAppHostTest() {
    @Test fun myVideosListsDownloadedVideo() {
        val shown = StartApp.waitFor(openMyVideos(), "The Glass Harbor - trailer")
        assertTrue("$shown", shown.contains("The Glass Harbor - trailer"))
    }

    /** Edit, select all, delete: the row goes (its download is one the download manager no longer knows). */
    @Test fun deletingSelectedVideoRemovesItsRow() {
        val screen = openMyVideos()
        StartApp.waitFor(screen, "The Glass Harbor - trailer")
        listOf(R.id.action_edit_mode, R.id.action_edit_mode, R.id.action_delete).forEach { shadowOf(screen).clickMenuItem(it) }
        StartApp.settle()
        val shown = StartApp.texts(screen)
        assertFalse("$shown", shown.contains("The Glass Harbor - trailer"))
    }

    private fun openMyVideos(): Activity {
        val file = File(app.getExternalFilesDir("Movies"), "7001.mp4").apply { writeBytes(ByteArray(64)) }
        val media = Media().apply { setCode("7001"); setTitle("The Glass Harbor - trailer") }
        val helper = DownloadVideoDbHelper.getHelper(app) // the row as the download service leaves it once done
        helper.openDatabase().insert("dl_videos", null, ContentValues().apply {
            put("_id", 7001); put("dl_id", 1L); put("title", media.title); put("quality", "high")
            put("is_completed", 1); put("is_clicked", 0); put("creation_date", System.currentTimeMillis())
            put("local_url", "file://" + file.path); put("full_object", SerializeUtils.serialize(media))
        })
        helper.closeDatabase()
        PremiumManager.init(object : EasyInAppBilling(app, null, { _, _, _, _ -> }) { // this test's own purchase
            override fun isPurchased(productId: String) = true
        })
        val data = Bundle().apply { putString("ac_title", "Your videos"); putString("ac_link", "galbelix://open/list/more?filter=home") }
        Robolectric.setupService(LocaFcmIntentListenerService::class.java).onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val home = openSplash(shadowOf(notification.contentIntent).savedIntent)
        StartApp.tap(home, home.getString(R.string.MENU_PLUS_premium_my_videos))
        return StartApp.follow(home)
    }
}
