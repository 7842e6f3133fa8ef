package com.galbelix.archibien

import android.content.ContentValues
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.galbelix.androidapp.activities.premium.MyVideosActivity
import com.galbelix.androidsdk.model.Media
import com.galbelix.androidsdk.utils.SerializeUtils
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/** Issue 22: my downloaded videos lists a finished download's row from `dl_videos` (opened as the download
 *  notification opens it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyVideosTest {
    @Test fun myVideosListsDownloadedVideo() {
        val server = StubServer(8080).start()
        try {
            StartApp.installProviders()
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val file = File(app.getExternalFilesDir("Movies"), "7001.mp4").apply { writeBytes(ByteArray(64)) }
            val media = Media().apply { setCode("7001"); setTitle("The Glass Harbor - trailer") }
            val helper = DownloadVideoDbHelper.getHelper(app) // the row as the download service leaves it once done
            helper.openDatabase().insert("dl_videos", null, ContentValues().apply {
                put("_id", 7001); put("dl_id", 1L); put("title", media.title); put("quality", "high")
                put("is_completed", 1); put("is_clicked", 0); put("creation_date", System.currentTimeMillis())
                put("local_url", "file://" + file.path); put("full_object", SerializeUtils.serialize(media))
            })
            helper.closeDatabase()
            val screen = Robolectric.buildActivity(MyVideosActivity::class.java,
                Intent(app, MyVideosActivity::class.java).putExtra("FROM", "NOTIFICATION")).setup().get()
            val shown = StartApp.waitFor(screen, "The Glass Harbor - trailer")
            assertTrue("$shown", shown.contains("The Glass Harbor - trailer"))
        } finally {
            server.stop()
        }
    }
}
