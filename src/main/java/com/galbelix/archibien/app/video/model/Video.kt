/*
 * Holds one video as read by Gson from the API, with its files, snapshot, stats and related
 * productions, and can pass a few fields through an Android Parcel. Most getters work from the
 * first related production, which decides the movie, the series, the theme and the titles used for
 * playback. toCoreVideo turns this model into the player's Video: it picks the sources from the
 * first dailymotion id or from the quality-filtered files, and adds preroll and postroll ad data
 * only when asked for and allowed.
 */
package com.galbelix.archibien.app.video.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.player.VideoAdsUrl
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.stats.model.api.StatsMetric
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.Language
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.Publication
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.premium.PremiumManager
import com.google.gson.annotations.SerializedName
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.VideoQuality.DEFAULT
import com.gardenor.core.player.model.VideoQuality.QUALITY_1080P
import com.gardenor.core.player.model.VideoQuality.QUALITY_240P
import com.gardenor.core.player.model.VideoQuality.QUALITY_360P
import com.gardenor.core.player.model.VideoQuality.QUALITY_480P
import com.gardenor.core.player.model.VideoQuality.QUALITY_720P
import java.io.Serializable
import org.threeten.bp.Duration

@StabilityInferred(parameters = 0)
open class Video : BaseGraphModelObject, Serializable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("type")
    var type: String? = null

    @SerializedName("duration")
    var duration: Duration? = null
        @SerializedName("language")
        var language: Language? = null
        @SerializedName("dailymotion")
        var dailymotionId: List<String>? = null
        @SerializedName("snapshot")
        var snapshot: Image? = null
        @SerializedName("files")
        var files: NullSafeList<VideoFile>? = null
            private set
        @SerializedName("relatedEntities")
        var relatedEntities: NullSafeList<Production>? = null
            private set
        @SerializedName("stats")
        var stats: StatsMetric? = null
            private set
        var isSponsored: Boolean = false
        @SerializedName("publication")
        var publication: Publication? = null

    var localUrl: String? = null
    var localQuality: String? = null

    constructor() : super()

    /**
     * Keeps only the text after the last dot, so "a.b.123" gives "123"; an id with no dot is
     * returned whole.
     */
    override val internalId: String
        get() = super.internalId.substringAfterLast(".")

    val hasMediaHD: Boolean
        get() {
            // With no files, or an empty list, there is no HD; otherwise at least one HIGH or
            // HIGHEST file is needed.
            if (files == null || files!!.isEmpty()) {
                return false
            }
            return files!!.stream().anyMatch { file ->
                file.quality == VideoQuality.HIGH || file.quality == VideoQuality.HIGHEST
            }

    }

    val link: String?
        get() = "http://www.filmportal.example/video/player_gen_cmedia=" + internalId + "&cfilm=" + relatedEntity?.internalId + ".html"

    /**
     * The first related production drives relatedMovie, relatedSeries, seriesId, videoTheme and
     * the titles in toCoreVideo; it is null when the list is null or empty.
     */
    val relatedEntity: Production?
        get() = relatedEntities?.firstOrNull()

    val relatedMovie: Movie?
        get() {
            return if (relatedEntity is Movie) (relatedEntity as Movie) else null
        }


    val relatedSeries: Series?
        get() {
            // Relation might be directly to the series or through its children
            if (relatedEntity is Series) {
                return relatedEntity as Series
            }
            if (relatedEntity is Season) {
                (relatedEntity as Season).series?.let { series ->
                    return series
                }
            }

            if (relatedEntity is Episode) {
                (relatedEntity as Episode).season?.let { season ->
                    season.series?.let { series ->
                        return series
                    }
                }
            }

            // Reached when there is no related entity, it is of another type, or the season or
            // series link along the way is null.
            return null
        }




    val urlVideo: String?
        get() {
            if (files == null || files!!.isEmpty()) {
                return null
            }
            // Lowest quality file, only when a standard quality file exists
            return files!!.stream().filter {
                it.quality == VideoQuality.STANDARD
            }.findFirst().orElse(null)?.let {
                // A STANDARD file only acts as a gate here; the url comes from the file with the
                // lowest quality ordinal, and a null quality counts as 0, the same as LOW. For
                // files [STANDARD, MEDIUM] this gives the MEDIUM url, and with no STANDARD file
                // the result is null.
                files!!.minByOrNull { file -> file.quality?.ordinal ?: 0 }
            }?.url
        }

    val videoTheme: String
        get() {
            when (relatedEntity?.typeName) {
                "Movie" -> return "movie"
                "Series" -> return "series"
                else -> return "no_subject"

            }
        }

    /**
     * Builds a video that carries only an id, with every other field left at its default.
     */
    constructor(id: String) : super() {
        setInternalId(id)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads must match writeToParcel: the superclass fields first, then title, localUrl and
        // localQuality. Every other field comes back as its default.
        title = parcel.readString()
        localUrl = parcel.readString()
        localQuality = parcel.readString()
    }

    val isNetflix: Boolean
        get() {
            return relatedEntities?.firstOrNull()?.isNetflix() ?: false
        }

    /**
     * Compares only the first dailymotion id with the DEFAULT source URL. An empty list counts
     * as no id.
     */
    fun isSameVideo(coreVideo: com.gardenor.core.player.model.Video?): Boolean {
        // A null or empty id list and a missing DEFAULT source also count as the same video, since
        // null equals null.
        return dailymotionId?.firstOrNull() == coreVideo?.getSource(DEFAULT)?.urlSource
    }

    fun seriesId(): String? {
        // Returns "" when there is no related entity or it is of another type, but null when a
        // season or series link in the chain is missing.
        return  when (relatedEntity) {
            is Series -> relatedEntity?.internalId
            is Season -> (relatedEntity as Season).series?.internalId
            is Episode -> (relatedEntity as Episode).season?.series?.internalId
            else -> ""
        }
    }

    fun toCoreVideo(addPreRollAndPostRoll: Boolean = false, useDailymotionSource: Boolean = true): com.gardenor.core.player.model.Video {
        // Non-premium users of this app only get the lower qualities
        val files = if (PremiumManager.isPremium() || !applicationContext.isGalbelix) {
            // Premium users, or a failed check on the application context, keep every file; the
            // filtered list matters only when useDailymotionSource is false.
            files
        } else {
            files?.filterNot {
                it.quality == VideoQuality.HIGH || it.quality == VideoQuality.HIGHEST
            }
        }

        val sources = if (useDailymotionSource) {
            // A single DEFAULT source whose url may be null when there is no dailymotion id.
            listOf(QualitySource(dailymotionId?.firstOrNull(), DEFAULT))
        } else {
            // Sources are null when files is null; STANDARD and a null quality both fall into the
            // 480p branch.
            files?.map { videoFile ->
                QualitySource(videoFile.url, when (videoFile.quality) {
                    VideoQuality.LOW -> QUALITY_240P
                    VideoQuality.MEDIUM -> QUALITY_360P
                    VideoQuality.HIGH -> QUALITY_720P
                    VideoQuality.HIGHEST -> QUALITY_1080P
                    else -> QUALITY_480P
                })
            }
        }
        val tagAd = null
        // Ads are added only when the caller asks for them, the user is not premium and the video
        // is not sponsored; otherwise both ad values stay null.
        val withAds = addPreRollAndPostRoll && !PremiumManager.isPremium() && !isSponsored
        val prerollUrl = if (withAds) VideoAdsUrl.requirePrerollVideoAdURL(applicationContext, this, tagAd, useDailymotionSource) else null
        val easyDfpArgs = if (withAds) VideoAdsUrl.requirePostrollVideoAdArgs(applicationContext, this, tagAd) else null

        return com.gardenor.core.player.model.Video(
            relatedEntity?.title ?: title,
            relatedEntity?.title?.let { relatedTitle -> title?.substringAfter("$relatedTitle ") } ?: "",
            relatedMovie?.legacyId?.internalId,
            duration?.seconds,
            sources,
            snapshot?.url,
            snapshot?.url,
            prerollUrl,
            easyDfpArgs
        ).apply {
            // Copies the sponsored flag onto the player video, since the constructor call above
            // does not set it.
            isSponsored = this@Video.isSponsored
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the read order the parcel constructor depends on.
        super.writeToParcel(parcel, flags)

        parcel.writeString(title)
        parcel.writeString(localUrl)
        parcel.writeString(localQuality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * Rebuilds through the parcel constructor, so only the fields written in writeToParcel
         * come back filled.
         */
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
