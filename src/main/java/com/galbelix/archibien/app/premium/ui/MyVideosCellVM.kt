/*
 * Supplies the display values for one LocalVideo in a list cell: title, formatted duration, HD
 * logo visibility, a poster bitmap and the file size. Both the poster and the video file are
 * looked up by using the video title as the file name, in the app's external Pictures and Movies
 * directories. When either file is missing, image returns null and size returns a dash.
 */
package com.galbelix.archibien.app.premium.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.format.Formatter
import androidx.lifecycle.AndroidViewModel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.premium.model.LocalVideo
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.util.text.ReadableFormat
import java.io.File

class MyVideosCellVM(private val localVideo: LocalVideo) :
        AndroidViewModel(GalbelixApplication.APP) {

    fun title(): String {
        return localVideo.videoTitle
    }

    fun image(): Bitmap? {
        val file =
                File(
                                applicationContext.getExternalFilesDir(
                                        Environment.DIRECTORY_PICTURES
                                ),
                                localVideo.videoTitle
                        )
                        .let {
                            when {
                                it.exists() -> it
                                else -> null
                            }
                        }
        file?.let {
            val options = BitmapFactory.Options()
            // Decodes at full resolution with default options and returns null if the file cannot
            // be decoded, then scales with filtering to the poster width and height dimensions.
            var bitmap: Bitmap = BitmapFactory.decodeFile(it.absolutePath, options) ?: return null
            return Bitmap.createScaledBitmap(
                bitmap,
                applicationContext.getDimension(R.dimen.my_videos_poster_width),
                applicationContext.getDimension(R.dimen.my_videos_poster_height),
                true
            )
        }
        return null
    }

    fun duration(): String {
        return ReadableFormat.minuteSecond(localVideo.videoDuration)
    }

    fun logoHDVisible(): Boolean {
        // Only the exact string HIGH shows the logo; any other quality, including a different
        // letter case, hides it.
        return localVideo.localVideoQuality == "HIGH"
    }

    fun size(): String {
        // get video file
        val file =
                File(
                                applicationContext.getExternalFilesDir(
                                        Environment.DIRECTORY_MOVIES
                                ),
                                localVideo.videoTitle
                        )
                        .let {
                            when {
                                it.exists() -> it
                                else -> null
                            }
                        }
        file?.let {
            // Turns the byte length into a short, locale-dependent size string, using the
            // application as the context.
            return Formatter.formatShortFileSize(getApplication<Application>(), it.length())
        }
        return "-"
    }
}
