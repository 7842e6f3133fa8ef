/*
 * Keeps the app's per-install user state and settings in one private SharedPreferences file,
 * storing objects as Gson JSON and everything else as primitives. Reads go straight to the lazily
 * opened preferences, and every write goes through edit, which applies one editor per call. Many
 * setters have side effects. Counters send Batch attributes, notification setters recompute and
 * push the Batch notification types, and setCurrentUser refreshes session tagging and the login
 * state. logout takes a snapshot of chosen values, clears the whole file and writes them back
 * through those same setters, so most of those side effects run again during logout.
 */
package com.galbelix.archibien.base.data

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.batch.android.PushNotificationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.EnumSet

/**
 * Object to retrieve/store data from/in Shared Preferences
 */
@Suppress("TooManyFunctions")
object UserSharedPreferences {

    /**
     * Name of the file opened in MODE_PRIVATE. Changing it makes every getter read a new, empty
     * file, so each one returns its default value.
     */
    val FILE_NAME = "archibien.pref"

    /**
     * Each string below is the key on disk. Renaming a value strands data already stored on
     * devices, and its getter then falls back to its default. The keys not marked private can be
     * used outside this object.
     */
    private const val ONE_TAP_SIGN_IN = "ONE_TAP_SIGN_IN"
    private const val ONE_TAP_SIGN_IN_CANCEL_COUNT = "ONE_TAP_SIGN_IN_CANCEL_COUNT"
    private const val ONE_TAP_SIGN_IN_SESSION_COUNT = "ONE_TAP_SIGN_IN_SESSION_COUNT"
    private const val LAUNCH_NUMBER = "LAUNCH_NUMBER"
    private const val CURRENT_GRAPH_USER = "CURRENT_GRAPH_USER"
    const val NOTIFICATION_ALL = "NOTIFICATION_ALL"
    private const val NOTIFICATION_ALERTING = "NOTIFICATION_ALERTING"
    private const val NOTIFICATION_NEWS = "NOTIFICATION_NEWS"
    const val NOTIFICATION_VIBRATE = "NOTIFICATION_VIBRATE"
    const val NOTIFICATION_SOUND = "NOTIFICATION_SOUND"
    private const val HAS_ACCEPTED_NOTIFICATIONS_SHEET = "HAS_ACCEPTED_NOTIFICATIONS_SHEET"
    private const val USER_HAS_SEEN_NEWS_ONCE = "USER_HAS_SEEN_NEWS_ONCE"
    private const val USER_HAS_CLOSED_SPEEDNOTER_COUNT = "USER_HAS_CLOSED_SPEEDNOTER_COUNT"
    private const val THEATER_TOTAL_COUNT = "THEATER_TOTAL_COUNT"
    private const val WANT_TO_SEE_TOTAL_COUNT = "WANT_TO_SEE_TOTAL_COUNT"
    private const val CONTENT_RATED_TOTAL_COUNT = "CONTENT_RATED_TOTAL_COUNT"
    private const val MOVIE_RATED_TOTAL_COUNT = "MOVIE_RATED_TOTAL_COUNT"
    private const val MOVIE_LAST_RATE_COUNT_BEFORE_AFFINITY = "MOVIE_LAST_RATE_COUNT_BEFORE_AFFINITY"
    private const val TIME_WHEN_TWENTY_RATES_ACHIEVED = "TIME_WHEN_TWENTY_RATES_ACHIEVED"
    private const val HAS_SEEN_THEATER_NEARBY_TOOLTIP = "HAS_SEEN_THEATER_NEARBY_TOOLTIP"
    private const val HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP = "HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP"
    private const val HAS_SEEN_MOVIE_COMING_SOON_TOOLTIP = "HAS_SEEN_MOVIE_COMING_SOON_TOOLTIP"
    private const val HAS_SEEN_MOVIE_BAM_FAV_TOOLTIP = "HAS_SEEN_MOVIE_BAM_FAV_TOOLTIP"
    private const val HAS_SEEN_MOVIE_BAM_HIGH_RATE_TOOLTIP = "HAS_SEEN_MOVIE_BAM_HIGH_RATE_TOOLTIP"
    private const val HAS_SEEN_MOVIE_BAM_LOW_RATE_TOOLTIP = "HAS_SEEN_MOVIE_BAM_LOW_RATE_TOOLTIP"
    private const val HAS_SEEN_SERIES_BAM_FAV_TOOLTIP = "HAS_SEEN_SERIES_BAM_FAV_TOOLTIP"
    private const val HAS_SEEN_SERIES_BAM_HIGH_RATE_TOOLTIP = "HAS_SEEN_SERIES_BAM_HIGH_RATE_TOOLTIP"
    private const val HAS_SEEN_SERIES_BAM_LOW_RATE_TOOLTIP = "HAS_SEEN_SERIES_BAM_LOW_RATE_TOOLTIP"
    const val USER_THEATERS = "USER_THEATERS"
    private const val USER_FIRST_THEATER_FAV = "USER_FIRST_THEATER_FAV"
    private const val USER_CLICK_THEMATIC_LIST_TAG = "USER_CLICK_THEMATIC_LIST_TAG"
    private const val USER_CLICK_AT_HOME_THEMATIC_LIST_TAG = "USER_CLICK_AT_HOME_THEMATIC_LIST_TAG"
    private const val USER_IS_UPDATE_NOTIFS_ONCE = "USER_IS_UPDATE_NOTIFS_ONCE"
    private const val HAS_OPEN_SPEED_NOTER = "HAS_OPEN_SPEED_NOTER"
    const val SVOD_RECOM_PROVIDERS = "SVOD_RECOM_PROVIDERS"
    private const val SVOD_AT_HOME_IS_FIRST_CLICK = "SVOD_AT_HOME_IS_FIRST_CLICK"
    private const val HAS_USER_SEEN_AT_HOME_TUTORIAL = "HAS_USER_SEEN_AT_HOME_TUTORIAL"
    private const val HAS_USER_SEEN_DELETE_TUTORIAL_IN_SEARCH = "HAS_USER_SEEN_DELETE_TUTORIAL_IN_SEARCH"
    private const val HAS_SEEN_SVOD_RECO_TOOLTIP = "HAS_SEEN_SVOD_RECO_TOOLTIP"
    private const val HAS_USER_AUTOPLAY = "HAS_USER_AUTOPLAY"
    private const val HAS_USER_MINIMIZED_VIDEO_PLAYER = "HAS_USER_MINIMIZED_VIDEO_PLAYER"
    private const val HAS_SEEN_MAC_ON_BOARDING = "HAS_SEEN_MAC_ON_BOARDING"
    private const val SHOWTIME_HISTORIC = "SHOWTIME_HISTORIC"
    private const val USER_CREATION_DATE = "USER_CREATION_DATE"

    /**
     * Lazy, so the application context is only touched on first access. It must be ready by then,
     * and every later call reuses the same preferences instance.
     */
    private val sharedPreferencesLazy = lazy { applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) }
    /**
     * One shared Gson instance, used for every JSON conversion in this object: the user, theaters,
     * providers and the showtime historic.
     */
    private val gsonLazy = lazy { Gson() }

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferencesLazy.value
    }

    fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * Runs the lambda on one editor and commits it with apply(). The disk write is asynchronous,
     * but the in-memory values are updated at once, so a getter called right after sees the new
     * value. Each edit call is a separate apply, so several calls in a row are not atomic
     * together.
     */
    fun edit(edition: (SharedPreferences.Editor.() -> Unit)) {
        val editor = getSharedPreferences().edit()
        editor.edition()
        editor.apply()
    }

    /**
     * Stores the user as JSON. The creation date is written only when it is non-null. Otherwise
     * any previously stored USER_CREATION_DATE stays as it was, because edit never removes it.
     */
    fun setCurrentUser(user: User) {
        edit {
            putString(CURRENT_GRAPH_USER, getGson().toJson(user))
            user.creationDate?.let { putLong(USER_CREATION_DATE, it.time) }
        }
        // Runs after the edit, so the new user JSON is already in the in-memory preferences.
        GalbelixApplication.APP.tagUpdateSession()
        user.nickname?.let {
            BatchAttributeTagger().sendAttribute("username", it)
        }
        // Updated last, after the user has been written, so the login state is recomputed once the
        // user and attribute updates are done.
        MACLoginManager.loggedInState.value = MACLoginManager.isLoggedIn()
    }

    /**
     * Returns null when the key is missing. Otherwise it deserializes the full JSON again on every
     * call, and the currentUser property below does the same.
     */
    fun getCurrentUser(): User? {
        return getSharedPreferences().getString(CURRENT_GRAPH_USER, null)?.let {
            getGson().fromJson(it, User::class.java)
        }
    }

    // Property form of getCurrentUser for Kotlin callers.
    val currentUser: User?
        @JvmName("currentUser") get() = getCurrentUser()
    var theaterTotalCount: Int
        @JvmName("theaterTotalCount") get() = getTheaterTotalCount()
        @JvmName("theaterTotalCount") set(value) = setTheaterTotalCount(value)
    val userTheaters: List<Theater>
        @JvmName("userTheaters") get() = getUserTheaters()

    fun getTheaterTotalCount(): Int {
        return getSharedPreferences().getInt(THEATER_TOTAL_COUNT, 0)
    }

    /**
     * Writes the count and mirrors it to Batch as the "cinema_added" attribute, widened to Long.
     */
    fun setTheaterTotalCount(totalCount: Int) {
        edit { putInt(THEATER_TOTAL_COUNT, totalCount) }
        BatchAttributeTagger().sendAttribute("cinema_added", totalCount.toLong())
    }

    fun getWantToSeeTotalCount(): Int {
        return getSharedPreferences().getInt(WANT_TO_SEE_TOTAL_COUNT, 0)
    }

    /**
     * Same pattern as the theater count, sent to Batch as "wts_added".
     */
    fun setWantToSeeTotalCount(totalCount: Int) {
        edit { putInt(WANT_TO_SEE_TOTAL_COUNT, totalCount) }
        BatchAttributeTagger().sendAttribute("wts_added", totalCount.toLong())
    }

    fun getContentRatedTotalCount(): Int = getSharedPreferences().getInt(CONTENT_RATED_TOTAL_COUNT, 0)

    /**
     * Same pattern, sent to Batch as "content_rated".
     */
    fun setContentRatedTotalCount(totalCount: Int) {
        edit { putInt(CONTENT_RATED_TOTAL_COUNT, totalCount) }
        BatchAttributeTagger().sendAttribute("content_rated", totalCount.toLong())
    }

    fun getMovieRatedTotalCount(): Int = getSharedPreferences().getInt(MOVIE_RATED_TOTAL_COUNT, 0)

    /**
     * Besides storing the count, this keeps the twenty-rates timestamp up to date. Trace: a call
     * with 19 stores 19 as the last count before affinity, gives 19 - 19 = 0 and clears the
     * timestamp. A call with 20 gives 1 and writes the current date. A call with 21 gives 2 and
     * clears it again. While the before-affinity value is still its default 0, a call with 1 also
     * gives 1.
     */
    fun setMovieRatedTotalCount(totalCount: Int) {
        edit { putInt(MOVIE_RATED_TOTAL_COUNT, totalCount) }

        // Remember the count reached just before the twentieth rating
        if (totalCount == 19) {
            setLastRateCountBeforeAffinity(totalCount)
        }

        // Reads back the count that was just written. This works because apply() has already
        // updated the in-memory map.
        val lastRateCount = getMovieRatedTotalCount() - getLastRateCountBeforeAffinity()
        if (lastRateCount == 1) {
            setTimeWhenTwentyRatesAchieved(ReadableFormat.fullDateFormat.format(Calendar.getInstance().time))
        } else {
            // The timestamp only exists right after the call that makes the difference exactly 1.
            // Any other call removes it.
            setTimeWhenTwentyRatesAchieved(null)
        }
    }

    fun getLastRateCountBeforeAffinity(): Int {
        return getSharedPreferences().getInt(MOVIE_LAST_RATE_COUNT_BEFORE_AFFINITY, 0)
    }

    fun setLastRateCountBeforeAffinity(totalCount: Int) {
        edit { putInt(MOVIE_LAST_RATE_COUNT_BEFORE_AFFINITY, totalCount) }
    }

    /**
     * Holds a string formatted with ReadableFormat.fullDateFormat, or null when absent or cleared.
     */
    fun getTimeWhenTwentyRatesAchieved(): String? {
        return getSharedPreferences().getString(TIME_WHEN_TWENTY_RATES_ACHIEVED, null)
    }

    /**
     * Writing null through putString removes the key, so the getter returns null afterwards.
     */
    private fun setTimeWhenTwentyRatesAchieved(value: String?) {
        edit { putString(TIME_WHEN_TWENTY_RATES_ACHIEVED, value) }
    }

    /**
     * Defaults to 1 rather than 0 when nothing is stored yet.
     */
    fun launchNumberSessionCount(): Int {
        return getSharedPreferences().getInt(LAUNCH_NUMBER, 1)
    }

    /**
     * Reads and then writes. On a fresh file the first call stores 2.
     */
    fun addLaunchNumberCount() {
        edit { putInt(LAUNCH_NUMBER, launchNumberSessionCount() + 1) }
    }

    /**
     * Private. It is only used by logout to put back an adjusted launch count.
     */
    private fun setLaunchNumberCount(count: Int) {
        edit { putInt(LAUNCH_NUMBER, count) }
    }

    fun isNotificationAllPush(): Boolean {
        return getSharedPreferences().getBoolean(NOTIFICATION_ALL, false)
    }

    fun isNotificationAlertingPush(): Boolean {
        return getSharedPreferences().getBoolean(NOTIFICATION_ALERTING, false)
    }

    fun isNotificationVibrate(): Boolean {
        return getSharedPreferences().getBoolean(NOTIFICATION_VIBRATE, false)
    }

    fun isNotificationSound(): Boolean {
        return getSharedPreferences().getBoolean(NOTIFICATION_SOUND, false)
    }

    /**
     * Asks the system whether notifications are allowed for the app. This is not a stored
     * preference and no setter affects it.
     */
    fun isNotificationSystemEnabled(): Boolean {
        return NotificationManagerCompat.from(GalbelixApplication.APP).areNotificationsEnabled()
    }

    /**
     * Each notification setter calls updateBatchNotifications right after its edit. Changing
     * several flags through separate setters therefore pushes to Batch once per setter.
     */
    fun setNotificationAllPush(isChecked: Boolean) {
        edit { putBoolean(NOTIFICATION_ALL, isChecked) }
        updateBatchNotifications()
    }

    fun setNotificationAlertingPush(isChecked: Boolean) {
        edit { putBoolean(NOTIFICATION_ALERTING, isChecked) }
        updateBatchNotifications()
    }

    fun setNotificationVibrate(isChecked: Boolean) {
        edit { putBoolean(NOTIFICATION_VIBRATE, isChecked) }
        updateBatchNotifications()
    }

    fun setNotificationSound(isChecked: Boolean) {
        edit { putBoolean(NOTIFICATION_SOUND, isChecked) }
        updateBatchNotifications()
    }

    fun isNotificationNewsPush(): Boolean {
        return getSharedPreferences().getBoolean(NOTIFICATION_NEWS, false)
    }

    /**
     * Same pattern as the other notification setters: write the flag, then push the recomputed
     * Batch state.
     */
    fun setNotificationNewsPush(isChecked: Boolean) {
        edit { putBoolean(NOTIFICATION_NEWS, isChecked) }
        updateBatchNotifications()
    }

    /**
     * The tooltip flags below all default to false until set, and logout carries each one over.
     */
    fun hasSeenTheaterNearbyTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_THEATER_NEARBY_TOOLTIP, false)
    }

    fun setSeenTheaterNearbyTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_THEATER_NEARBY_TOOLTIP, value) }
    }

    fun hasSeenMovieComingSoonListTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP, false)
    }

    fun setSeenMovieComingSoonListTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_MOVIE_COMING_SOON_LIST_TOOLTIP, value) }
    }

    fun hasSeenMovieComingSoonTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_MOVIE_COMING_SOON_TOOLTIP, false)
    }

    fun setSeenMovieComingSoonTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_MOVIE_COMING_SOON_TOOLTIP, value) }
    }

    fun hasSeenMovieBamFavTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_MOVIE_BAM_FAV_TOOLTIP, false)
    }

    fun setSeenMovieBamFavTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_MOVIE_BAM_FAV_TOOLTIP, value) }
    }

    fun hasSeenMovieBamHighRateTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_MOVIE_BAM_HIGH_RATE_TOOLTIP, false)
    }

    fun setSeenMovieBamHighRateTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_MOVIE_BAM_HIGH_RATE_TOOLTIP, value) }
    }

    fun hasSeenMovieBamLowRateTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_MOVIE_BAM_LOW_RATE_TOOLTIP, false)
    }

    fun setSeenMovieBamLowRateTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_MOVIE_BAM_LOW_RATE_TOOLTIP, value) }
    }

    fun hasSeenSeriesBamFavTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_SERIES_BAM_FAV_TOOLTIP, false)
    }

    fun setSeenSeriesBamFavTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_SERIES_BAM_FAV_TOOLTIP, value) }
    }

    fun hasSeenSeriesBamHighRateTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_SERIES_BAM_HIGH_RATE_TOOLTIP, false)
    }

    fun setSeenSeriesBamHighRateTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_SERIES_BAM_HIGH_RATE_TOOLTIP, value) }
    }

    fun hasSeenSeriesBamLowRateTooltip(): Boolean {
        return getSharedPreferences().getBoolean(HAS_SEEN_SERIES_BAM_LOW_RATE_TOOLTIP, false)
    }

    fun setSeenSeriesBamLowRateTooltip(value: Boolean) {
        edit { putBoolean(HAS_SEEN_SERIES_BAM_LOW_RATE_TOOLTIP, value) }
    }

    /**
     * Defaults to false. logout restores it after clearing the file.
     */
    fun hasSeenNewsOnce(): Boolean {
        return getSharedPreferences().getBoolean(USER_HAS_SEEN_NEWS_ONCE, false)
    }

    fun setSeenNewsOnce(value: Boolean) {
        edit { putBoolean(USER_HAS_SEEN_NEWS_ONCE, value) }
    }

    /**
     * Returns an empty ArrayList when the parse result is null, so callers never receive null.
     */
    fun getUserTheaters(): List<Theater> {
        val theatersString =
            getSharedPreferences().getString(USER_THEATERS, "")
        // An anonymous TypeToken subclass keeps the generic List<Theater> type at runtime for
        // Gson.
        val type = object : TypeToken<List<Theater>>() {}.type
        return getGson().fromJson(theatersString, type) ?: ArrayList()
    }

    /**
     * Replaces the whole stored list with the JSON of the given list. Nothing is merged with the
     * previous content.
     */
    fun setUserTheaters(theaters: List<Theater>) {
        edit { putString(USER_THEATERS, getGson().toJson(theaters)) }
    }

    /**
     * Returns null when the key is missing. Otherwise it parses the stored JSON into a Theater.
     */
    fun getUserFirstTheaterFavorite(): Theater? {
        return getSharedPreferences().getString(USER_FIRST_THEATER_FAV, null)?.let {
            getGson().fromJson(it, Theater::class.java)
        }
    }

    fun setUserFirstTheaterFavorite(theater: Theater?) {
        edit { putString(USER_FIRST_THEATER_FAV, getGson().toJson(theater)) }
    }

    /**
     * Both thematic list tags default to null, and logout writes them back unchanged.
     */
    fun getUserLastSvodThematicListTag(): String? {
        return getSharedPreferences().getString(USER_CLICK_THEMATIC_LIST_TAG, null)
    }

    /**
     * A null tag removes the key.
     */
    fun setUserLastSvodThematicListTag(tag: String?) {
        edit { putString(USER_CLICK_THEMATIC_LIST_TAG, tag) }
    }

    fun getUserAtHomeTabLastSvodThematicListTag(): String? {
        return getSharedPreferences().getString(USER_CLICK_AT_HOME_THEMATIC_LIST_TAG, null)
    }

    fun setUserAtHomeTabLastSvodThematicListTag(tag: String?) {
        edit { putString(USER_CLICK_AT_HOME_THEMATIC_LIST_TAG, tag) }
    }

    /**
     * The default here is an empty string, not null, unlike the other string getters.
     */
    fun lastSeenOneTapSignInVersion(): String? =
        getSharedPreferences().getString(ONE_TAP_SIGN_IN, "")

    fun setLastSeenOneTapSignInVersion(versionCode: String) {
        edit { putString(ONE_TAP_SIGN_IN, versionCode) }
    }

    /**
     * Both one-tap counters default to 0 and grow by read-then-write increments. The clear
     * functions reset them to 0.
     */
    fun oneTapSignInCancelCount(): Int =
        getSharedPreferences().getInt(ONE_TAP_SIGN_IN_CANCEL_COUNT, 0)

    fun addOneTapSignInCancelCount() =
        edit { putInt(ONE_TAP_SIGN_IN_CANCEL_COUNT, oneTapSignInCancelCount() + 1) }

    fun clearOneTapSignInCancelCount() =
        edit { putInt(ONE_TAP_SIGN_IN_CANCEL_COUNT, 0) }

    fun oneTapSignInSessionCount(): Int = getSharedPreferences().getInt(ONE_TAP_SIGN_IN_SESSION_COUNT, 0)

    fun addOneTapSignInSessionCount() =
        edit { putInt(ONE_TAP_SIGN_IN_SESSION_COUNT, oneTapSignInSessionCount() + 1) }

    fun clearOneTapSignInSessionCount() = edit { putInt(ONE_TAP_SIGN_IN_SESSION_COUNT, 0) }

    /**
     * Defaults to false. logout carries it over through persistNotificationsPref.
     */
    fun hasAcceptedNotificationsSheet(): Boolean =
        getSharedPreferences().getBoolean(HAS_ACCEPTED_NOTIFICATIONS_SHEET, false)

    fun setAcceptedNotificationsSheet(hasAccepted: Boolean) =
        edit { putBoolean(HAS_ACCEPTED_NOTIFICATIONS_SHEET, hasAccepted) }

    /**
     * Turns everything on, but alerting and news only for the isGalbelix build, then pushes the
     * result to Batch once at the end.
     */
    fun setAllNotificationPush() {
        // Each edit here is a separate apply. They are all in memory before
        // updateBatchNotifications reads them back.
        edit { putBoolean(NOTIFICATION_ALL, true) }
        if (applicationContext.isGalbelix) {
            edit { putBoolean(NOTIFICATION_ALERTING, true) }
            edit { putBoolean(NOTIFICATION_NEWS, true) }
        }
        edit { putBoolean(NOTIFICATION_SOUND, true) }
        edit { putBoolean(NOTIFICATION_VIBRATE, true) }

        updateBatchNotifications()
    }

    /**
     * Despite the name, this stores a Boolean, not a count.
     */
    fun hasClosedSpeedNoterCount(): Boolean {
        return getSharedPreferences().getBoolean(USER_HAS_CLOSED_SPEEDNOTER_COUNT, false)
    }

    fun setClosedSpeedNoterCount(value: Boolean) {
        edit { putBoolean(USER_HAS_CLOSED_SPEEDNOTER_COUNT, value) }
    }

    fun isUserUpdateNotifsOnce(): Boolean {
        return getSharedPreferences().getBoolean(USER_IS_UPDATE_NOTIFS_ONCE, false)
    }

    /**
     * Can only set the flag to true. Nothing in this object sets it back to false, except the
     * clear done in logout.
     */
    fun setUserUpdateNotifsOnce() {
        edit { putBoolean(USER_IS_UPDATE_NOTIFS_ONCE, true) }
    }

    /**
     * The explicit null check means a null id returns false even when no user is stored. Without
     * it, null == null would be true.
     */
    fun isThisUserIsCurrentUser(userId: String?): Boolean {
        return userId != null && getCurrentUser()?.id == userId
    }

    /**
     * Recomputes the Batch state from the stored flags. Batch receives a push_type attribute and a
     * set of notification types.
     */
    private fun updateBatchNotifications() {
        val lightTypes = EnumSet.noneOf(PushNotificationType::class.java)
        val batchAttributeTagger = BatchAttributeTagger()
        // Only before Android 13 (TIRAMISU) does a false NOTIFICATION_ALL flag mean "no
        // notifications". In that case push_type is removed and only NONE is sent. On API 33 and
        // above this flag is ignored here and the else branch always runs.
        if (!isNotificationAllPush() && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            batchAttributeTagger.removeAttribute("push_type")
            lightTypes.add(PushNotificationType.NONE)
        } else {
            // The checks run in order, so both flags together give "all_push", news alone gives
            // "news_push" and alerting alone gives "alerting_push". When neither is set, the
            // attribute is removed.
            val pushType = when {
                isNotificationNewsPush() && isNotificationAlertingPush() -> "all_push"
                isNotificationNewsPush() -> "news_push"
                isNotificationAlertingPush() -> "alerting_push"
                else -> null
            }
            if (pushType == null) {
                batchAttributeTagger.removeAttribute("push_type")
            } else {
                batchAttributeTagger.sendAttribute("push_type", pushType)
            }
            if (isNotificationSound()) {
                lightTypes.add(PushNotificationType.SOUND)
            }
            if (isNotificationVibrate()) {
                lightTypes.add(PushNotificationType.VIBRATE)
            }
            // ALERT and LIGHTS are always added in this branch. SOUND and VIBRATE depend on their
            // flags. Example: sound on and vibrate off sends {SOUND, ALERT, LIGHTS}.
            lightTypes.add(PushNotificationType.ALERT)
            lightTypes.add(PushNotificationType.LIGHTS)
        }
        batchAttributeTagger.sendNotificationType(lightTypes)
    }

    /**
     * orEmpty covers a null parse result, and filterNotNull drops any null entries Gson produced
     * from the JSON.
     */
    fun getUserProviders(): List<SvodProvider> {
        val providersString =
            getSharedPreferences().getString(SVOD_RECOM_PROVIDERS, "")
        val type = object : TypeToken<List<SvodProvider>>() {
        }.type
        return getGson().fromJson<List<SvodProvider>>(providersString, type).orEmpty().filterNotNull()
    }

    fun setUserProviders(providers: List<SvodProvider>) =
        edit { putString(SVOD_RECOM_PROVIDERS, getGson().toJson(providers)) }

    /**
     * Defaults to true, so it reads as a first click until it is explicitly set to false.
     */
    fun getUserAtHomeIsFirstProvidersClick() =
        getSharedPreferences().getBoolean(SVOD_AT_HOME_IS_FIRST_CLICK, true)

    fun setUserAtHomeIsFirstProvidersClick(firstClick: Boolean) =
        edit { putBoolean(SVOD_AT_HOME_IS_FIRST_CLICK, firstClick) }

    /**
     * Defaults to false. logout restores it after clearing the file.
     */
    fun getUserHasSeenAtHomeTutorial() =
        getSharedPreferences().getBoolean(HAS_USER_SEEN_AT_HOME_TUTORIAL, false)

    fun setUserHasSeenAtHomeTutorial(seenAtHomeTutorial: Boolean) =
        edit { putBoolean(HAS_USER_SEEN_AT_HOME_TUTORIAL, seenAtHomeTutorial) }

    fun hasSeenDeleteTutorialInSearch() =
        getSharedPreferences().getBoolean(HAS_USER_SEEN_DELETE_TUTORIAL_IN_SEARCH, false)

    fun setHasSeenDeleteTutorialInSearch(value: Boolean) =
        edit { putBoolean(HAS_USER_SEEN_DELETE_TUTORIAL_IN_SEARCH, value) }

    fun hasSeenSvodRecoTooltip() =
        getSharedPreferences().getBoolean(HAS_SEEN_SVOD_RECO_TOOLTIP, false)

    fun setSeenSvodRecoTooltip() =
        edit { putBoolean(HAS_SEEN_SVOD_RECO_TOOLTIP, true) }

    fun setUserAutoPlay(hasAutoPlay: Boolean) =
        edit { putBoolean(HAS_USER_AUTOPLAY, hasAutoPlay) }

    /**
     * Users who are not premium always get true, whatever is stored. Premium users get the stored
     * value, which defaults to true.
     */
    fun getUserAutoPlay() =
        if (PremiumManager.isPremium()) getSharedPreferences().getBoolean(HAS_USER_AUTOPLAY, true) else true

    fun setUserUsePlayerBar(hasMinimizedPlayer: Boolean) =
        edit { putBoolean(HAS_USER_MINIMIZED_VIDEO_PLAYER, hasMinimizedPlayer) }

    /**
     * Same rule as autoplay: forced to true unless premium, and the stored value defaults to true.
     */
    fun getUserUsePlayerBar() =
        if (PremiumManager.isPremium()) {
            getSharedPreferences().getBoolean(HAS_USER_MINIMIZED_VIDEO_PLAYER, true)
        } else {
            true
        }

    /**
     * Returns null when nothing has been stored yet. Otherwise it parses the whole historic from
     * JSON.
     */
    fun getShowtimeHistoric(): ShowtimeHistoric? {
        val historicString =
            getSharedPreferences().getString(SHOWTIME_HISTORIC, null)
        return historicString?.let {
            getGson().fromJson(it, ShowtimeHistoric::class.java)
        }
    }

    /**
     * Read, modify, write back. It loads the stored historic or starts a new one, adds the item,
     * then rewrites the whole JSON string.
     */
    fun addShowtimeHistoricItem(showtimeSearchItem: ShowtimeSearchItem) {
        val historic = (getShowtimeHistoric() ?: ShowtimeHistoric())
            .apply {
                add(showtimeSearchItem)
            }
        edit { putString(SHOWTIME_HISTORIC, getGson().toJson(historic)) }
    }

    /**
     * The default argument lets callers mark the onboarding as seen without passing a value.
     */
    fun setSeenMacOnBoarding(seen: Boolean = true) =
        edit { putBoolean(HAS_SEEN_MAC_ON_BOARDING, seen) }

    fun hasSeenMacOnBoarding() = getSharedPreferences().getBoolean(HAS_SEEN_MAC_ON_BOARDING, false)

    /**
     * Returns 0 when setCurrentUser has never written a creation date.
     */
    fun getUserCreationDate() = getSharedPreferences().getLong(USER_CREATION_DATE, 0)

    fun setHasOpenSpeedNoter() = edit { putBoolean(HAS_OPEN_SPEED_NOTER, true) }

    fun hasOpenSpeedNoter() = getSharedPreferences().getBoolean(HAS_OPEN_SPEED_NOTER, false)

    /**
     * Takes a snapshot of the values to keep, clears the whole file, then writes them back. Keys
     * that are not rewritten end up at their defaults, for example CURRENT_GRAPH_USER,
     * USER_THEATERS, USER_FIRST_THEATER_FAV, the showtime historic, the autoplay and player bar
     * choices, and the one-tap cancel count.
     */
    fun logout() {
        val lastSeenOneTapSignInVersion = lastSeenOneTapSignInVersion()
        val isNotificationAllPush = isNotificationAllPush()
        val isNotificationAlertingPush = isNotificationAlertingPush()
        val isNotificationNewsPush = isNotificationNewsPush()
        val launchNumberSessionCount = launchNumberSessionCount()
        val hasAcceptedNotificationsSheet = hasAcceptedNotificationsSheet()
        val theaterTotalCount = getTheaterTotalCount()
        val wantToSeeTotalCount = getWantToSeeTotalCount()
        val contentRatedTotalCount = getContentRatedTotalCount()
        val movieRatedTotalCount = getMovieRatedTotalCount()
        val lastRateCountBeforeAffinity = getLastRateCountBeforeAffinity()
        val hasSeenTheaterNearbyTooltip = hasSeenTheaterNearbyTooltip()
        val hasSeenMovieComingSoonListTooltip = hasSeenMovieComingSoonListTooltip()
        val hasSeenMovieComingSoonTooltip = hasSeenMovieComingSoonTooltip()
        val hasSeenMovieBamFavTooltip = hasSeenMovieBamFavTooltip()
        val hasSeenMovieBamHighRateTooltip = hasSeenMovieBamHighRateTooltip()
        val hasSeenMovieBamLowRateTooltip = hasSeenMovieBamLowRateTooltip()
        val hasSeenSeriesBamFavTooltip = hasSeenSeriesBamFavTooltip()
        val hasSeenSeriesBamHighRateTooltip = hasSeenSeriesBamHighRateTooltip()
        val hasSeenSeriesBamLowRateTooltip = hasSeenSeriesBamLowRateTooltip()

        val hasSeenNewsOnce = hasSeenNewsOnce()
        val hasClosedSpeedNoterCount = hasClosedSpeedNoterCount()
        val timeWhenTwentyRatesAchieved = getTimeWhenTwentyRatesAchieved()

        val userHasSeenAtHomeTutorial = getUserHasSeenAtHomeTutorial()
        val userAtHomeIsFirstProvidersClick = getUserAtHomeIsFirstProvidersClick()
        val providers = getUserProviders().filterNotNull()
        getUserTheaters()
        val userLastSvodThematicListTag = getUserLastSvodThematicListTag()
        val userAtHomeTabLastSvodThematicListTag = getUserAtHomeTabLastSvodThematicListTag()
        val hasUserSeenDeleteTutorialInSearch = hasSeenDeleteTutorialInSearch()

        // Must come after every read above. Anything read later would only see defaults.
        edit { clear() }
        // Runs while the file is empty, before any value has been written back.
        GalbelixApplication.APP.tagUpdateSession()

        // The one-tap version is written back only when the read returned a value.
        lastSeenOneTapSignInVersion?.let {
            setLastSeenOneTapSignInVersion(it)
        }

        setSeenNewsOnce(hasSeenNewsOnce)
        setClosedSpeedNoterCount(hasClosedSpeedNoterCount)
        setTimeWhenTwentyRatesAchieved(timeWhenTwentyRatesAchieved)

        setUserHasSeenAtHomeTutorial(userHasSeenAtHomeTutorial)
        setUserAtHomeIsFirstProvidersClick(userAtHomeIsFirstProvidersClick)
        setUserProviders(providers)
        // Restores the notification flags without calling updateBatchNotifications, so no
        // push-type update is sent to Batch while logging out.
        persistNotificationsPref(
            isNotificationAllPush,
            isNotificationAlertingPush,
            isNotificationNewsPush,
            hasAcceptedNotificationsSheet,
            launchNumberSessionCount
        )
        // This goes through the public setters, so the four count setters each send their Batch
        // attribute again. setMovieRatedTotalCount also rewrites the twenty-rates timestamp.
        persistCounts(
            theaterTotalCount,
            wantToSeeTotalCount,
            contentRatedTotalCount,
            movieRatedTotalCount,
            lastRateCountBeforeAffinity
        )
        // Needed after persistCounts. Once the file is cleared, the last count before affinity
        // reads 0, so setMovieRatedTotalCount writes a fresh date when the count is 1 and clears
        // it otherwise. This line puts the saved value back.
        setTimeWhenTwentyRatesAchieved(timeWhenTwentyRatesAchieved)
        persistTooltips(
            hasSeenTheaterNearbyTooltip,
            hasSeenMovieComingSoonListTooltip,
            hasSeenMovieComingSoonTooltip,
            hasSeenMovieBamFavTooltip,
            hasSeenMovieBamHighRateTooltip,
            hasSeenMovieBamLowRateTooltip,
            hasSeenSeriesBamFavTooltip,
            hasSeenSeriesBamHighRateTooltip,
            hasSeenSeriesBamLowRateTooltip
        )
        persistThematicList(
            userLastSvodThematicListTag,
            userAtHomeTabLastSvodThematicListTag
        )
        // The session count was cleared, so this increment leaves it at 1.
        addOneTapSignInSessionCount()
        // Restored last. No other restore step touches this key.
        setHasSeenDeleteTutorialInSearch(hasUserSeenDeleteTutorialInSearch)
    }

    private fun persistNotificationsPref(
        isNotificationAllPush: Boolean,
        isNotificationAlertingPush: Boolean,
        isNotificationNewsPush: Boolean,
        hasAcceptedNotificationsSheet: Boolean,
        launchNumberSessionCount: Int
    ) {
        setAcceptedNotificationsSheet(hasAcceptedNotificationsSheet)
        // The saved count is written back minus one. For example, a saved 5 is stored as 4, and
        // the next addLaunchNumberCount brings it back to 5.
        setLaunchNumberCount(launchNumberSessionCount - 1)
        setAllNotificationPushAfterLogout(
            isNotificationAllPush, isNotificationAlertingPush, isNotificationNewsPush
        )
    }

    /**
     * Writes the keys directly with edit instead of the public setters, so
     * updateBatchNotifications is not triggered from here.
     */
    private fun setAllNotificationPushAfterLogout(
        isNotificationAllPush: Boolean,
        isNotificationAlertingPush: Boolean,
        isNotificationNewsPush: Boolean
    ) {
        edit { putBoolean(NOTIFICATION_ALL, isNotificationAllPush) }
        // Alerting and news are only restored for the isGalbelix build. Otherwise they stay at
        // their cleared default of false.
        if (applicationContext.isGalbelix) {
            // Written only when isGalbelix is true. Otherwise these keys keep their cleared
            // default of false.
            edit { putBoolean(NOTIFICATION_ALERTING, isNotificationAlertingPush) }
            edit { putBoolean(NOTIFICATION_NEWS, isNotificationNewsPush) }
        }

        // If any of the three saved flags is true, the user is marked as updated and sound and
        // vibrate are switched on. Otherwise those two keys stay false after the clear, whatever
        // they held before logout.
        if (isNotificationAllPush || isNotificationAlertingPush || isNotificationNewsPush) {
            setUserUpdateNotifsOnce()
            edit { putBoolean(NOTIFICATION_SOUND, true) }
            edit { putBoolean(NOTIFICATION_VIBRATE, true) }
        }
    }

    /**
     * Writes each saved tooltip flag back through its setter. None of these setters has a side
     * effect.
     */
    private fun persistTooltips(
        hasSeenTheaterNearbyTooltip: Boolean,
        hasSeenMovieComingSoonListTooltip: Boolean,
        hasSeenMovieComingSoonTooltip: Boolean,
        hasSeenMovieBamFavTooltip: Boolean,
        hasSeenMovieBamHighRateTooltip: Boolean,
        hasSeenMovieBamLowRateTooltip: Boolean,
        hasSeenSeriesBamFavTooltip: Boolean,
        hasSeenSeriesBamHighRateTooltip: Boolean,
        hasSeenSeriesBamLowRateTooltip: Boolean
    ) {
        setSeenTheaterNearbyTooltip(hasSeenTheaterNearbyTooltip)
        setSeenMovieComingSoonListTooltip(hasSeenMovieComingSoonListTooltip)
        setSeenMovieComingSoonTooltip(hasSeenMovieComingSoonTooltip)
        setSeenMovieBamFavTooltip(hasSeenMovieBamFavTooltip)
        setSeenMovieBamHighRateTooltip(hasSeenMovieBamHighRateTooltip)
        setSeenMovieBamLowRateTooltip(hasSeenMovieBamLowRateTooltip)
        setSeenSeriesBamFavTooltip(hasSeenSeriesBamFavTooltip)
        setSeenSeriesBamHighRateTooltip(hasSeenSeriesBamHighRateTooltip)
        setSeenSeriesBamLowRateTooltip(hasSeenSeriesBamLowRateTooltip)
    }

    /**
     * A null tag removes its key again instead of storing a value.
     */
    private fun persistThematicList(
        userLastSvodThematicListTag: String?,
        userAtHomeTabLastSvodThematicListTag: String?
    ) {
        setUserLastSvodThematicListTag(userLastSvodThematicListTag)
        setUserAtHomeTabLastSvodThematicListTag(userAtHomeTabLastSvodThematicListTag)
    }

    private fun persistCounts(
        theaterTotalCount: Int,
        wantToSeeTotalCount: Int,
        contentRatedTotalCount: Int,
        movieRatedTotalCount: Int,
        lastRateCountBeforeAffinity: Int
    ) {
        setTheaterTotalCount(theaterTotalCount)
        setWantToSeeTotalCount(wantToSeeTotalCount)
        setContentRatedTotalCount(contentRatedTotalCount)
        // setMovieRatedTotalCount may write the last count before affinity when the count is 19.
        // The next line then overwrites it with the saved value, so the order of these two calls
        // matters.
        setMovieRatedTotalCount(movieRatedTotalCount)
        setLastRateCountBeforeAffinity(lastRateCountBeforeAffinity)
    }
}
