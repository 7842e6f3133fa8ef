/*
 * Reads settings from the app's SharedPreferences and turns each stored int, boolean, string set,
 * comma-separated string or JSON string into a typed value, with a fallback when the key is
 * missing. Two methods write: markPulseAsDismissed stores a flag, and incrementVisitOnTheater
 * rewrites a visit-count JSON map held by UserPreferences and stamps the in-memory
 * mostVisitedTheatersUpdateTime. All reads go through the lazily resolved preferences property, so
 * the first access fixes which SharedPreferences instance the object uses for the rest of the
 * process. Most getters build a fresh list on each call, so callers can change the result without
 * touching storage.
 */
package com.galbelix.archibien.old.data

import android.content.SharedPreferences
import android.util.Log
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.ads.model.CountdownModel
import com.galbelix.archibien.base.data.AppSharedPreferences
import com.galbelix.archibien.common.error.model.NetflixHabillageErrorModel
import com.galbelix.archibien.dev.util.MenuDebugManager
import com.galbelix.archibien.old.alerting.UserPreferences
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object DataManager {
    private const val PREFKEY_IMAX_ENABLE = "PREFKEY_IMAX_ENABLE"
    private const val PREFKEY_SPLASH_TIMEOUT = "PREFKEY_SPLASH_TIMEOUT"
    private const val PREFKEY_INTERSTITIAL_CAPPING = "PREFKEY_INTERSTITIAL_CAPPING"
    private const val PREFKEY_SLIDESHOW_AD_DISPLAY = "PREFKEY_SLIDESHOW_AD_DISPLAY"
    private const val PREFKEY_NATIVEAD_FREQUENCY = "PREFKEY_NATIVEAD_FREQUENCY"
    private const val PREFKEY_DOLBY_URL = "PREFKEY_DOLBY_URL"
    private const val PREFKEY_NETFLIX_CONFIG = "PREFKEY_NETFLIX_CONFIG"
    private const val PREFKEY_PULSE_ACTIVATED = "PREFKEY_PULSE_ACTIVATED"
    private const val PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED = "PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED"
    private const val PREFKEY_STICKY_BANNERS = "PREFKEY_STICKY_BANNERS"
    private const val PREFKEY_NEWS_POSITION_IN_HP = "PREFKEY_NEWS_POSITION_IN_HP"
    private const val PREFKEY_PRESALE_TICKETS = "PREFKEY_PRESALE_TICKETS"
    private const val PREFKEY_NATIVE_PRESALES = "PREFKEY_NATIVE_PRESALES"
    private const val PREFKEY_PREVIEW_TICKETS = "PREFKEY_PREVIEW_TICKETS"
    private const val PREFKEY_PROVIDERS_0 = "PREFKEY_PROVIDERS_0"
    private const val PREFKEY_PROVIDERS_1 = "PREFKEY_PROVIDERS_1"
    private const val PREFKEY_PROVIDERS_2 = "PREFKEY_PROVIDERS_2"
    private const val PREFKEY_PROVIDERS_3 = "PREFKEY_PROVIDERS_3"
    private const val PREFKEY_CANAL_META_PROVIDERS = "PREFKEY_CANAL_META_PROVIDERS"
    private const val PREFKEY_EMERGENCY_RATING_FILM = "PREFKEY_EMERGENCY_RATING_FILM"
    private const val PREFKEY_EMERGENCY_RATING_SERIES = "PREFKEY_EMERGENCY_RATING_SERIES"
    private const val PREFKEY_SVOD_PUSH_POSITION = "PREFKEY_SVOD_PUSH_POSITION"
    private const val PREFKEY_DDAY_CAMPAGIN = "PREFKEY_DDAY_CAMPAGIN"
    private const val PREFKEY_DDAY_ACTIVATED = "PREFKEY_DDAY_ACTIVATED"
    private const val PREFKEY_COUNTDOWN_CONFIG = "PREFKEY_COUNTDOWN_CONFIG"
    private const val PREFKEY_THEMATIC_NAME = "PREFKEY_THEMATIC_NAME"
    private const val PREFKEY_THEMATIC_DESCRIPTION = "PREFKEY_THEMATIC_DESCRIPTION"
    private const val PREFKEY_THEMATIC_TAG = "PREFKEY_THEMATIC_TAG"
    private const val PREFKEY_THEMATIC_IMAGE = "PREFKEY_THEMATIC_IMAGE"
    private const val PREFKEY_THEMATIC_BACKGROUND = "PREFKEY_THEMATIC_BACKGROUND"
    private const val PREFKEY_FORCE_SHOWTIME_FOOTER_IDS = "PREFKEY_FORCE_SHOWTIME_FOOTER_IDS"
    private const val PREFKEY_MCDO_DEAL_TITLE = "PREFKEY_MCDO_DEAL_TITLE"
    private const val PREFKEY_MCDO_DEAL_BODY = "PREFKEY_MCDO_DEAL_BODY"
    private const val PREFKEY_MCDO_DEAL_IMAGE = "PREFKEY_MCDO_DEAL_IMAGE"
    private const val PREFKEY_THEATER_MCDO_TITLE = "PREFKEY_THEATER_MCDO_TITLE"
    private const val PREFKEY_THEATER_MCDO_BODY = "PREFKEY_THEATER_MCDO_BODY"
    private const val PREFKEY_TICKETING_THEATERS_ENABLED = "PREFKEY_TICKETING_THEATERS_ENABLED"
    private const val PREFKEY_TICKETING_CIRCUITS_ENABLED = "PREFKEY_TICKETING_CIRCUITS_ENABLED"

    /**
     * Splits on commas without trimming: "12,34" adds "12" and "34", "12" adds just "12", and ""
     * adds nothing. A trailing comma keeps an empty piece, so "12," adds "12" and "".
     */
    private fun addStringValuesToList(commaSeparatedValues: String, listToAdd: MutableList<String>) {
        if (commaSeparatedValues.contains(",")) {
            listToAdd.addAll(commaSeparatedValues.split(","))
        } else if (!commaSeparatedValues.isEmpty()) {
            listToAdd.add(commaSeparatedValues)
        }
    }

    fun getImaxEnable(): Int {
        return preferences.getInt(PREFKEY_IMAX_ENABLE, 0)
    }

    fun getSplashTimeout(): Int {
        return preferences.getInt(PREFKEY_SPLASH_TIMEOUT, 0)
    }

    fun getInterstitialCapping(): Int {
        // Whenever MenuDebugManager.hasCapping is false, the stored capping is ignored and 0 is
        // returned.
        return if (MenuDebugManager.hasCapping) {
            preferences.getInt(PREFKEY_INTERSTITIAL_CAPPING, 0)
        } else 0
    }

    fun getSlideshowAdDisplay(): Int {
        return preferences.getInt(PREFKEY_SLIDESHOW_AD_DISPLAY, 0)
    }

    fun getNativeFrequency(): Int {
        // When the key has never been stored, the frequency is 7 rather than the 0 used by the
        // other int settings.
        return preferences.getInt(PREFKEY_NATIVEAD_FREQUENCY, 7)
    }

    val dolbyCinemaUrl: String?
        get() = preferences.getString(PREFKEY_DOLBY_URL, null)

    // Netflix error screens' dressing, stored as the config's JSON; null when none was stored.
    fun getNetflixConfig(): NetflixHabillageErrorModel? =
        preferences.getString(PREFKEY_NETFLIX_CONFIG, null)?.let { Gson().fromJson(it, NetflixHabillageErrorModel::class.java) }

    fun isPulseCampaignActivatedAndNotDismissed(): Boolean {
        // This is true only while the activation flag is set and the dismissal flag is not. After
        // markPulseAsDismissed, it stays false even if the campaign is activated again.
        return preferences.getBoolean(PREFKEY_PULSE_ACTIVATED, false) && !preferences.getBoolean(PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED, false)
    }

    fun markPulseAsDismissed() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next isPulseCampaignActivatedAndNotDismissed call already sees the dismissal.
        preferences.edit().putBoolean(PREFKEY_PULSE_CAMPAIGN_IS_DISMISSED, true).apply()
    }

    /** Whether the premium user chose the premium skin. */
    fun isPremiumSkinOn(): Boolean = preferences.getBoolean("premium_skin", false)

    val stickyBannerIds: List<String>
        get() {
            val bannerKeyList = preferences.getStringSet(PREFKEY_STICKY_BANNERS, null)
            // The list follows the stored set's iteration order, and a missing key gives an empty
            // list rather than null.
            return bannerKeyList?.toList() ?: emptyList()
        }

    val newsPositionInHp: Int
        get() {
            return preferences.getInt(PREFKEY_NEWS_POSITION_IN_HP, 0)
        }
    val presaleMovieIds: MutableList<String>
        get() {
            val theMovies: MutableList<String> = ArrayList()
            // A missing key reads as "", so the result is an empty list; the same holds for
            // nativePresalesMovieIds and previewMovieIds below.
            val theMovieIds: String = preferences.getString(PREFKEY_PRESALE_TICKETS, "")!!
            addStringValuesToList(theMovieIds, theMovies)
            return theMovies
        }
    val nativePresalesMovieIds: MutableList<String>
        get() {
            val theMovies: MutableList<String> = ArrayList()
            val theMovieIds: String = preferences.getString(PREFKEY_NATIVE_PRESALES, "")!!
            addStringValuesToList(theMovieIds, theMovies)
            return theMovies
        }
    val previewMovieIds: MutableList<String>
        get() {
            val theMovies: MutableList<String> = ArrayList()
            val theMovieIds: String = preferences.getString(PREFKEY_PREVIEW_TICKETS, "")!!
            addStringValuesToList(theMovieIds, theMovies)
            return theMovies
        }
    /**
     * The getter removes every space, splits on commas and keeps only tokens that exactly match an
     * SvodProvider constant name. For example, "A, x" becomes "A,x" and then yields A only if A is
     * a constant, while x is dropped. Duplicates are kept, and a missing key yields an empty list,
     * never null.
     */
    val providersPack0: List<SvodProvider>?
        get() {
            val providersString: String? = preferences.getString(PREFKEY_PROVIDERS_0, null)
            val providers: MutableList<SvodProvider> = ArrayList()
            if (providersString != null) {
                val cleanedProviders: List<String> = providersString.replace(" ", "").split(",")
                for (providerName in cleanedProviders) {
                    val provider: SvodProvider? = SvodProvider.values().firstOrNull { pro -> pro.name == providerName }
                    provider?.let { providers.add(it) }
                }
            }
            return providers
        }
    /**
     * Same parsing as providersPack0, applied to the pack 1 key.
     */
    val providersPack1: List<SvodProvider>?
        get() {
            val providersString: String? = preferences.getString(PREFKEY_PROVIDERS_1, null)
            val providers: MutableList<SvodProvider> = ArrayList()
            if (providersString != null) {
                val cleanedProviders: List<String> = providersString.replace(" ", "").split(",")
                for (providerName in cleanedProviders) {
                    val provider: SvodProvider? = SvodProvider.values().firstOrNull { pro -> pro.name == providerName }
                    provider?.let { providers.add(it) }
                }
            }
            return providers
        }
    /**
     * Same parsing as providersPack0, applied to the pack 2 key.
     */
    val providersPack2: List<SvodProvider>?
        get() {
            val providersString: String? = preferences.getString(PREFKEY_PROVIDERS_2, null)
            val providers: MutableList<SvodProvider> = ArrayList()
            if (providersString != null) {
                val cleanedProviders: List<String> = providersString.replace(" ", "").split(",")
                for (providerName in cleanedProviders) {
                    val provider: SvodProvider? = SvodProvider.values().firstOrNull { pro -> pro.name == providerName }
                    provider?.let { providers.add(it) }
                }
            }
            return providers
        }
    /**
     * Same parsing as providersPack0, applied to the pack 3 key.
     */
    val providersPack3: List<SvodProvider>?
        get() {
            val providersString: String? = preferences.getString(PREFKEY_PROVIDERS_3, null)
            val providers: MutableList<SvodProvider> = ArrayList()
            if (providersString != null) {
                val cleanedProviders: List<String> = providersString.replace(" ", "").split(",")
                for (providerName in cleanedProviders) {
                    val provider: SvodProvider? = SvodProvider.values().firstOrNull { pro -> pro.name == providerName }
                    provider?.let { providers.add(it) }
                }
            }
            return providers
        }
    val canalMetaProviders: List<SvodProvider>?
        get() {
            val providersString: String? = preferences.getString(PREFKEY_CANAL_META_PROVIDERS, null)
            // Unlike the packs, this returns null for a missing key. It splits only on ", " (comma
            // plus one space) and uses valueOf, which throws IllegalArgumentException for any
            // token that is not a constant name; "A,B" stays a single token "A,B".
            return if (providersString != null)
                providersString!!.split(", ").map({ SvodProvider.valueOf(it) }) else null
        }
    val emergencyRatingsMovies: List<String>?
        get() {
            // The default is "", so a missing key gives a one-element list holding "" rather than
            // an empty list. trim only strips the ends, so "1, 2" yields "1" and " 2".
            val ratingFilm: String? = preferences.getString(PREFKEY_EMERGENCY_RATING_FILM, "")
            return ratingFilm?.trim()?.split(",")
        }
    val emergencyRatingsSeries: List<String>?
        get() {
            // Parsed like emergencyRatingsMovies, including the single "" result when the key is
            // missing.
            val ratingSeries: String? = preferences.getString(PREFKEY_EMERGENCY_RATING_SERIES, "")
            return ratingSeries?.trim()?.split(",")
        }

    fun getSvodPushPosition(): Int {
        // -1 is returned when no position has been stored.
        return preferences.getInt(PREFKEY_SVOD_PUSH_POSITION, -1)
    }

    fun isDDayActivated(): Boolean {
        val key: String? = preferences.getString(PREFKEY_DDAY_CAMPAGIN, "")
        // The activation flag is not enough on its own: the stored campaign key must also equal
        // "Venom" exactly, with case and spacing included.
        return preferences.getBoolean(PREFKEY_DDAY_ACTIVATED, false) && "Venom" == key
    }

    fun getCountDownModel(): CountdownModel? {
        val countdownString: String? = preferences.getString(PREFKEY_COUNTDOWN_CONFIG, null)
        val gson: Gson? = Gson()
        // With no stored config, the string is null, and Gson returns null for a null input.
        // Malformed JSON makes fromJson throw JsonSyntaxException, which is not caught here.
        return gson?.fromJson(countdownString, CountdownModel::class.java!!)
    }

    fun getThematicListName(): String? {
        return preferences.getString(PREFKEY_THEMATIC_NAME, null)
    }

    fun getThematicListDescription(): String? {
        return preferences.getString(PREFKEY_THEMATIC_DESCRIPTION, null)
    }

    val thematicListTag: String?
        get() = preferences.getString(PREFKEY_THEMATIC_TAG, null)

    fun getThematicListImage(): String? {
        return preferences.getString(PREFKEY_THEMATIC_IMAGE, null)
    }

    fun getThematicListBackground(): String? {
        return preferences.getString(PREFKEY_THEMATIC_BACKGROUND, null)
    }

    fun getForceShowtimeFooterIds(): List<String>? {
        // Parsed like the emergency rating lists, so a missing key gives a list holding one empty
        // string.
        val footerIds: String? = preferences.getString(PREFKEY_FORCE_SHOWTIME_FOOTER_IDS, "")
        return footerIds?.trim()?.split(",")
    }

    /** When the most visited theaters last changed (ms); the older home reloads its theaters after a change. */
    var mostVisitedTheatersUpdateTime: Long = 0

    /**
     * Using a JSON Object string, trying to increment a counter for the given theaterId value.
     */

    fun incrementVisitOnTheater(id: String) {
        val mostVisitedTheatersJson: String? = UserPreferences.getMostVisitedTheaters()
        try {
            val json: JSONObject
            // A missing stored map starts as an empty JSON object, so the first visit ever creates
            // it.
            json = if (mostVisitedTheatersJson != null) {
                JSONObject(mostVisitedTheatersJson)
            } else {
                JSONObject()
            }
            var previousValue: Int
            // An id not yet in the map counts from 0. For example, {"T1":2} becomes {"T1":3}, and
            // a new id "T2" is added with the value 1.
            previousValue = if (json.has(id)) {
                json.getInt(id)
            } else {
                0
            }
            json.put(id, previousValue + 1)
            UserPreferences.setMostVisitedTheaters(json.toString())
            // The timestamp is set only after the new map is saved. It lives in memory only, so it
            // starts at 0 in each process.
            mostVisitedTheatersUpdateTime = System.currentTimeMillis()
        } catch (e: JSONException) {
            Log.e("DataManager", "Could not parse most visited theaters JSON map.", e)
        }
    }

    val mcDoDealTitle: String?
        get() = preferences.getString(PREFKEY_MCDO_DEAL_TITLE, null)

    val mcDoDealBody: String?
        get() = preferences.getString(PREFKEY_MCDO_DEAL_BODY, null)

    val mcDoDealImage: String?
        get() = preferences.getString(PREFKEY_MCDO_DEAL_IMAGE, null)

    val theaterMcdoTitle: String?
        get() = preferences.getString(PREFKEY_THEATER_MCDO_TITLE, "")

    val theaterMcdoBody: String?
        get() = preferences.getString(PREFKEY_THEATER_MCDO_BODY, "")

    val ticketingTheaterDisabled: List<String>
        get() {
            // Returns the ids stored as a string set under the theaters key as a list, or an empty
            // list when the key is absent.
            val theaterKeyList = preferences.getStringSet(PREFKEY_TICKETING_THEATERS_ENABLED, null)
            return theaterKeyList?.toList() ?: emptyList()
        }

    val ticketingCircuitsDisabled: List<String>
        get() {
            // Returns the ids stored as a string set under the circuits key as a list, or an empty
            // list when the key is absent.
            val circuitKeyList = preferences.getStringSet(PREFKEY_TICKETING_CIRCUITS_ENABLED, null)
            return circuitKeyList?.toList() ?: emptyList()
        }

    /**
     * Resolved on first access and then cached, so AppSharedPreferences.sharedPreferences must be
     * usable by the time any getter first runs.
     */
    val preferences: SharedPreferences by lazy { AppSharedPreferences.sharedPreferences }
}
