/*
 * Builds the DFP ad tag URL for a video preroll, or returns null when ads are off or the position
 * is postroll. getVideoAdsURL picks an ad unit name and fills a URL template from string resources
 * with it, two hosts and a timestamp. It then builds a cust_params query string in a fixed order:
 * video metadata from dfpParams, then position keys, then AdsManager default targeting. That
 * string is URL-encoded once, or twice for the isDm variant, and appended to the tag. The postroll
 * entry point resolves an ad unit name, logs it and returns null.
 */
package com.galbelix.archibien.app.player

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.model.Language
import com.galbelix.archibien.base.model.TagScope
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.Random

/**
 * A stateless singleton; the only persisted state is the uuid kept in SharedPreferences by
 * getUniqueUserId.
 */
object VideoAdsUrl {

    private const val VIDEO_AD_URL =
        "http://ads.example/p-cp-vast2/app_android_%1\$s/video@%2\$s/w%4\$s/r%3\$s/%5\$s"
    const val smartphoneDevices = "smartphone"
    const val tabletDevices = "tablette"
    /**
     * prerollPosition is the value written to instream_position and is the prefix of the position
     * key in cust_params.
     */
    const val prerollPosition = "preroll"
    const val postrollPosition = "postroll"

    const val SERVICE_WEBEDIADS = "webediads"
    const val SERVICE_SMARTADS = "smart_ads"
    const val SERVICE_DFP = "dfp_ads"

    enum class VideoAdsPosition(val value: String) {
        PREROLL("preroll"),
        POSTROLL("postroll");
    }


    /**
     * Shortcut for getVideoAdsURL with PREROLL, so it returns null only when ads are disabled.
     */
    fun requirePrerollVideoAdURL(
        context: Context,
        video: Video,
        @StringRes adUnit: Int?,
        isDm: Boolean = false
    ): String? {

        return getVideoAdsURL(
            VideoAdsPosition.PREROLL,
            context,
            video,
            adUnit,
            isDm
        )

    }

    /***
     * To get the Video Ads DFP URL
     * @param videoAdsPosition Position of the video ad(Post or PreRoll)
     * @param context Context
     * @param video Current video data
     * @param adUnit used for ad path of the ad
     * @return An URL to join for video ad, null if unwanted
     */
    fun getVideoAdsURL(
        videoAdsPosition: VideoAdsPosition,
        context: Context,
        video: Video,
        @StringRes adUnit: Int?,
        isDm: Boolean = false
    ): String? {
        // This check comes before any resource lookup, so nothing is read or built while ads are
        // off.
        if (!AdsManager.isEnabled())
            return null

        return if (videoAdsPosition == VideoAdsPosition.PREROLL) {
            // 0 is never a valid Android resource id, so both null and 0 fall back to the default
            // video ad unit.
            val adUnitName: String = if (adUnit == null || adUnit == 0) {
                context.getString(R.string.dfp_ad_unit_video_default)
            } else {
                context.getString(adUnit)
            }
            // The current time in milliseconds is passed as the fourth format argument, so each
            // call produces a different tag.
            val secret = System.currentTimeMillis().toString()

            // The adUnitName, both host strings and secret fill the placeholders of whichever
            // template resource isDm selects.
            val adTagUrl = context.getString(
                if (isDm) {
                    R.string.video_player_dfp_preroll_dm_url
                } else {
                    R.string.video_player_dfp_preroll_url
                },
                adUnitName, "www.cinema-site.example", "movies.example", secret
            )

            // cust_params is added to the builder's string output rather than through the builder,
            // so the encoding done below is the only encoding it gets.
            val uriBuilder = Uri.parse(adTagUrl).buildUpon()
            val custParamsBuilder = StringBuilder()

            // The metadata pairs are written first and with no leading "&", which is why every
            // later append starts with "&".
            dfpParams(custParamsBuilder, video)

            // For example, adUnit dfp_ad_unit_movie_page gives playerPosition "playertop" and
            // position=preroll_playertop; any other unit, null included, gives "playercontent".
            val playerPosition = getPlayerPositionParameter(adUnit)
            custParamsBuilder.append("&instream_position=$prerollPosition")
            custParamsBuilder.append("&position=${prerollPosition}_${playerPosition}")
            custParamsBuilder.append("&player_position=$playerPosition")

            // Targeting keys and values are appended raw. Only the whole cust_params string is
            // encoded below.
            for (entry in AdsManager.defaultTargeting(GalbelixApplication.APP)) {
                custParamsBuilder.append("&")
                custParamsBuilder.append(entry.key + "=")
                custParamsBuilder.append(entry.value)
            }

            // For example, "a=1&b" becomes "a%3D1%26b" after one pass and "a%253D1%2526b" after
            // the second pass used for isDm.
            val encodedCustParams = try {
                if (isDm) {
                    "&cust_params=" +
                            URLEncoder.encode(
                                URLEncoder.encode(custParamsBuilder.toString(), "utf-8"),
                                "utf-8"
                            )
                } else {
                    "&cust_params=" + URLEncoder.encode(custParamsBuilder.toString(), "utf-8")
                }
            } catch (e: UnsupportedEncodingException) {
                "&cust_params="
            }

            return uriBuilder.toString() + encodedCustParams
        } else null
    }


    private fun getPlayerPositionParameter(adUnitPath: Int?): String {
        return if (adUnitPath == R.string.dfp_ad_unit_movie_page
            || adUnitPath == R.string.dfp_ad_unit_series_page
            || adUnitPath == R.string.dfp_ad_unit_seriespage_seasonpage
        )
            "playertop"
        else
            "playercontent"
    }


    /**
     * The isTablet boolean resource chooses between the two device labels.
     */
    private fun getDeviceName(context: Context): String =
        if (context.resources.getBoolean(R.bool.isTablet)) tabletDevices else smartphoneDevices

    /**
     * Resolves the ad unit name with the same null-or-0 fallback used for prerolls and logs it at
     * verbose level; the function returns null for every input.
     */
    fun requirePostrollVideoAdArgs(
        context: Context,
        video: Video,
        @StringRes adUnit: Int? = null
    ): EasyDfpArgs? {
        // TODO implement me
        val adUnitName: String = if (adUnit == null || adUnit == 0) {
            context.getString(R.string.dfp_ad_unit_video_default)
        } else {
            context.getString(adUnit)
        }
        Log.v("Postroll", adUnitName)

        return null
    }


    /**
     * Pairs whose value is null or empty are dropped. For example, movie_id="12" and
     * releasedate=null give "movie_id=12". Pairs keep the insertion order of the map below.
     */
    private fun dfpParams(builder: StringBuilder, args: Video) {
        builder.append(dfpParams(args).filterValues { !it.isNullOrEmpty() }.let { map -> map.map { item -> "${item.key}=${item.value}" } }
            .joinToString("&"))
    }

    /**
     * Gathers ad targeting values from the video and its related entity, movie and series. Absent
     * values are stored as null or empty and are removed by the caller.
     */
    private fun dfpParams(video: Video): Map<String, String?> {
        val personIds: MutableList<String?> = mutableListOf()

        // Each cast member without an actor id is sent as "0". The same placeholder is used for
        // directors and creators below.
        video.relatedEntity?.cast()?.dataList?.map { it.actorOrNull?.internalId ?: "0" }.also {
            personIds.addAll(it ?: listOf())
        }
        // Duplicate person ids are removed before filtering for directors, so a director credited
        // twice is listed once.
        video.relatedMovie?.credits?.dataList
            ?.distinctBy { credit -> credit.person?.internalId }
            ?.filter { it.position?.name == PersonActivity.DIRECTOR }
            ?.map { it.person?.internalId ?: "0" }
            .also {
                personIds.addAll(it ?: listOf())
            }

        video.relatedSeries?.creditsCreator?.map { it.person?.internalId ?: "0" }
            .also {
                personIds.addAll(it ?: listOf())
            }

        return mutableMapOf<String, String?>().apply {
            put("movie_id", video.relatedMovie?.internalId ?: "")
            put("person_id", personIds.joinToString(","))
            put(
                "releasedate", video.relatedEntity?.bestRelease?.let {
                    ReadableFormat
                        .yearMonthDayHyphenDateFormat
                        .format(it.date)
                }
            )
            put("production_year", video.relatedMovie?.data?.productionYear ?: "")
            put("movie_label", video.relatedMovie?.title ?: "")
            put("movie_isshowtime", (video.relatedMovie?.flags?.hasShowtime ?: false).toString())

            // The flag is true when the release date is today or earlier. Such a past release
            // gives coming_soon "0", while a future or missing date gives "1".
            val isBestReleaseInTheFuture = video.relatedEntity?.bestRelease?.date
                ?.isBeforeOrToday() ?: false
            put("coming_soon", if (isBestReleaseInTheFuture) "0" else "1")
            put("press_rating", video.relatedEntity?.pressRating?.toString() ?: "")
            put("user_rating", video.relatedEntity?.userRating?.toString() ?: "")
            // Putting the same key again replaces the earlier boolean text with "1" or "0", and
            // the key keeps its first position in the map.
            put("movie_isshowtime", if (video.relatedMovie?.hasShowtime() == true) "1" else "0")
            // is_for_kids is "1" when any related tag has the AGE scope, and "0" otherwise or when
            // there are no tags.
            put(
                "is_for_kids", if (video.relatedEntity?.relatedTags()
                        ?.any { it.scope == TagScope.AGE } == true
                ) "1" else "0"
            )
            put("video_id", video.internalId)
            put("genre", video.relatedEntity?.genres()?.joinToString(",") { it.id.toString() })
            put("nationality", video.relatedEntity?.countries()?.joinToString(",") { it.id })
            put("editorial_rating", video.relatedEntity?.editorialRating?.toString())
            put("tags", video.relatedEntity?.relatedTags()?.joinToString(",") { it.internalId })
            // The provider name is lowercased with the device's default locale.
            put(
                "svod_providers",
                video.relatedEntity?.providerName()?.lowercase(Locale.getDefault())
            )
            put("series_id", video.seriesId())
            // Here distinct() compares whole credit objects rather than person ids, and credits
            // without a name are skipped.
            put("director", video.relatedMovie?.credits?.dataList?.distinct()
                ?.filter { it.position?.name == PersonActivity.DIRECTOR }
                ?.mapNotNull { it.person?.fullName() }
                ?.joinToString(","))
            // lang is only sent by the Galbelix app, as "vf" for French and "vo" otherwise.
            if (GalbelixApplication.APP.isGalbelix) put(
                "lang",
                if (video.language == Language.FRENCH) "vf" else "vo"
            )
        }
    }

    /**
     * Returns a per-install id: the first call stores a random int as text, and later calls read
     * it back from the preferences file named after the package.
     */
    private fun getUniqueUserId(context: Context): String? {
        val preferences = context.getSharedPreferences(context.packageName + ".wbds", Context.MODE_PRIVATE)
        val uuid: String?
        if (preferences.contains("uuid")) {
            uuid = preferences.getString("uuid", null)
        } else {
            // Random().nextInt() covers the full int range, so the stored id may begin with "-".
            uuid = "" + Random().nextInt()
            preferences.edit().let {
                it.putString("uuid", uuid)
                it.apply()
            }
        }
        return uuid
    }
}
