/*
 * Holds a locally stored video's id, title, duration, file URL and quality, and toVideo copies
 * them onto a fresh Video; id and quality cannot be reassigned afterward.
 */
package com.galbelix.archibien.app.premium.model

import com.galbelix.archibien.app.video.model.Video
import org.threeten.bp.Duration

class LocalVideo(
    val id: String,
    var videoTitle: String,
    var videoDuration: Duration,
    var localVideoUrl: String? = null,
    val localVideoQuality: String
) {
    fun toVideo(): Video {
        val video = Video()
        video.setId(id)
        video.title = videoTitle
        video.duration = videoDuration
        video.localUrl = localVideoUrl
        video.localQuality = localVideoQuality
        return video
    }
}
