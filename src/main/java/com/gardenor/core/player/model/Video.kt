package com.gardenor.core.player.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs

/**
 * Video model object
 * @property duration duration of the video
 * @property title title for the video
 * @property sources available sources of the video, one per quality
 * @property thumbnail url of the thumbnail
 */
data class Video(
    var title: String? = null,
    var subTitle: String? = null,
    var movieId: String? = null,
    var duration: Long? = 0,
    var sources: List<QualitySource>? = listOf(),
    var thumbnail: String? = null,
    var cover: String? = null,
    var preRollUrl: String? = null,
    var postRollArgs: EasyDfpArgs? = null
) {
    /**
     * Body properties are not constructor parameters, so copy() leaves them at their defaults, and
     * equals, hashCode and toString ignore them.
     */
    var isPostRoll: Boolean? = null

    var isSponsored: Boolean = false

    var postRollAd: NativeCustomFormatAd? = null

    var postRollCustomFormatAd: String? = null

    var postRollPixels: PostRollPixels? = null

    /**
     * Delegate constructor for one source
     */
    constructor(
        title: String? = null,
        subTitle: String? = null,
        movieId: String? = null,
        duration: Long? = 0,
        source: QualitySource? = null,
        thumb: String? = null,
        preRollUrl: String? = null,
        postRollArgs: EasyDfpArgs? = null
    ) : this(
        title,
        subTitle,
        movieId,
        duration,
        listOfNotNull(source),
        thumb,
        null,
        preRollUrl,
        postRollArgs
    )

    /**
     * Delegate constructor for 1 URL source with the default quality
     */
    constructor(
        title: String? = null,
        subTitle: String? = null,
        movieId: String? = null,
        duration: Long? = 0,
        url: String? = null,
        thumb: String? = null,
        preRollUrl: String? = null,
        postRollArgs: EasyDfpArgs? = null
    ) : this(
        title,
        subTitle,
        movieId,
        duration,
        listOf(
            QualitySource(url, VideoQuality.DEFAULT)
        ),
        thumb,
        null,
        preRollUrl,
        postRollArgs
    )


    /**
     * Returns the preferred source with the given [VideoQuality], if any. If not, method will return the first source with a URL in natural [QualitySource] order, the highest quality first.
     * @param quality Desired quality for an url.
     */
    fun getSource(quality: VideoQuality): QualitySource? = sources
        ?.firstOrNull { it.quality == quality && it.urlSource != null }
        ?: sources?.sorted()?.firstOrNull { it.urlSource != null }

    /**
     * Equality covers only title, subTitle, movieId, duration, sources and thumbnail, so videos
     * that differ only in cover, pre-roll or post-roll data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class keeps the check symmetric, and a null other fails here too.
        if (other?.javaClass != Video::class.java) return false
        other as Video
        if (this.title != other.title) return false
        if (this.subTitle != other.subTitle) return false
        if (this.movieId != other.movieId) return false
        if (this.duration != other.duration) return false
        // List equality depends on order, so the same sources in another order are unequal.
        if (this.sources != other.sources) return false
        if (this.thumbnail != other.thumbnail) return false
        return true
    }

    /**
     * This must hash exactly the fields that equals compares, with null counted as 0, or hashed
     * collections break.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (movieId?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes cover, preRollUrl and postRollArgs, which equals ignores, but leaves out the body
     * properties.
     */
    override fun toString(): String {
        return "Video(title=$title, subTitle=$subTitle, movieId=$movieId, duration=$duration, sources=$sources, thumbnail=$thumbnail, cover=$cover, preRollUrl=$preRollUrl, postRollArgs=$postRollArgs)"
    }
}
