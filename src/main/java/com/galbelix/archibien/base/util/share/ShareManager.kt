/*
 * Builds share subjects and texts for the app's entities, opens the system share chooser or one
 * chosen installed app, and reports completed native shares to analytics. Text flows through
 * getTitle and getTypeLabel, which map each entity type to a display title and a label resource.
 * getMailSubject and getDefaultText combine those into ACTION_SEND extras. Each chooser launcher
 * first stores the shared entity in the object-wide data field, then passes a PendingIntent aimed
 * at SharingCallback. When the user picks a target, that receiver reads data and sends a GA4
 * "share" event. shareToApp instead sends two PNG files that must already exist under
 * filesDir/share.
 */
package com.galbelix.archibien.base.util.share

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.ga4EntityName
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.model.ga4EntityName
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.model.ga4EntityName
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.isToday
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.GalbelixUtil
import com.galbelix.archibien.base.util.text.ReadableFormat
import java.io.File
import java.util.Date
import kotlin.math.roundToInt

object ShareManager {
    /**
     * Only these apps are offered by getShareAppsInstalled, which keeps this order in its result.
     */
    private val shareApps = listOf(ShareApp.INSTAGRAM, ShareApp.FACEBOOK)

    /**
     * File names inside filesDir/share that shareToApp reads; whatever writes the sticker and
     * background images must use these same names.
     */
    const val SHARE_STICKER_FILE = "shareSticker.png"
    const val SHARE_BACKGROUND_FILE = "shareBackground.png"

    /**
     * Last entity shared through [onShareClick] or a synopsis share, tracked once the share target
     * is chosen.
     */
    var data: Any? = null

    /**
     * "Copied Text" is only the clip's label; the given text replaces whatever primary clip was
     * there.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
    }

    /**
     * Returns the mail text for the given entity, or an empty string if the entity is not handled.
     */
    fun getMailText(context: Context, any: Any): String {
        // Branches are tried in order and the first match wins. Types without a branch give an
        // empty string, unlike getDefaultText, which throws for them.
        return when {
            any is Production -> getProductionMailText(context, any)
            any is Showtime -> getShowtimeMailText(context, any)
            any is User -> getUserMailText(context, any)
            any is OpinionSharing -> getOpinionMailText(context, any)
            any is Person -> getPersonMailText(context, any)
            else -> ""
        }
    }

    /**
     * Arguments in template order: type label (empty unless the entity is a movie, series or
     * season), title, rating text (empty when rate is null), entity link passed as is, store URL.
     */
    fun getOpinionMailText(context: Context, opinion: OpinionSharing): String {
        return context.getString(
            R.string.share_opinion_mail_text,
            getTypeLabel(context, opinion),
            opinion.entityTitle,
            opinion.getRatingText(context),
            opinion.entity?.link,
            GalbelixUtil.playstoreWebUrl,
        )
    }

    fun getPersonMailText(context: Context, person: Person): String {
        return context.getString(
            R.string.share_person_mail_text,
            person.fullName(),
            GalbelixUtil.playstoreWebUrl,
        )
    }

    /**
     * Every missing piece (movie, theater, location, start date) becomes an empty string, so the
     * template always gets all nine arguments even for a partial showtime. The day is lowercased
     * to sit mid-sentence.
     */
    fun getShowtimeMailText(context: Context, showtime: Showtime): String {

        return context.getString(
            R.string.share_showtime_mail_text,
            getTitle(context, showtime.movie),
            showtime.movie?.link.orEmpty(),
            getTitle(context, showtime.theater),
            showtime.theater?.getLink().orEmpty(),
            showtime.theater?.location?.commonAddress().orEmpty(),
            getHour(showtime.startsAt),
            getDay(context, showtime.startsAt).lowercase(),
            showtime.movie?.synopsis_2.orEmpty(),
            GalbelixUtil.playstoreWebUrl,
        )

    }

    /**
     * Uses the same template as getUserMailText; only the label, title and link sources differ.
     */
    fun getProductionMailText(context: Context, production: Production): String {
        return context.getString(
            R.string.share_mail_text,
            getTypeLabel(context, production),
            getTitle(context, production),
            production.link,
            GalbelixUtil.playstoreWebUrl,
        )
    }

    fun getUserMailText(context: Context, user: User): String {
        return context.getString(
            R.string.share_mail_text,
            getTypeLabel(context, user),
            getTitle(context, user),
            user.link,
            GalbelixUtil.playstoreWebUrl,
        )
    }

    /**
     * Returns the date as String:
     * the "today" label if today, the text date format if not
     */
    private fun getDay(context: Context, date: Date?): String {
        // A null date gives "" so callers can format unconditionally; a date that is today shows
        // the localized "today" label instead of a date.
        return when {
            date == null -> ""
            date.isToday() -> context.getString(R.string.general_today)
            else -> ReadableFormat.textDateFormat.format(date)
        }
    }

    /**
     * Returns the hour of [date] in the raw hour format, or an empty string
     */
    private fun getHour(date: Date?) = date?.let { ReadableFormat.rawHourFormat.format(it) } ?: ""

    /**
     * Returns the Mail subject intended for share apps that have 'Text' support,
     * for example an email app or a SMS/MMS App
     */
    private fun getMailSubject(context: Context, data: Any?) =
        with(getTitle(context, data)) {
            // `this` is the title from getTitle. The first matching branch wins, so Episode and
            // Season must stay above Production to keep their own wording. For episode 3 of season
            // 2, the subject is to_see_X_Y filled with the episode title and "(" +
            // episode_numbers(2, 3) + ")". Unmatched types get an empty subject.
            when (data) {
                is Episode ->
                    context.getString(
                        R.string.to_see_X_Y,
                        this, "(${context.getString(R.string.episode_numbers,
                            data.season?.number,
                            data.number,
                        )})",
                    )
                is Season ->
                    context.getString(
                        R.string.to_see_X_Y,
                        context.getString(R.string.the_season),
                        this,
                    )
                is Production ->
                    context.getString(
                        R.string.to_see_X_Y,
                        getTypeLabel(context, data),
                        this,
                    )
                is Person -> context.getString(R.string.recommend_the_star_X, this)
                is Showtime -> context.getString(R.string.sharing_showtime_subject, data.movie?.title.orEmpty())
                is User -> context.getString(
                    R.string.to_see_X_Y,
                    context.getString(R.string.the_user),
                    this,
                )
                is OpinionSharing -> context.getString(R.string.sharing_entity_rating_subject, data.entityTitle)
                is Video ->
                    context.getString(
                        R.string.to_see_X_Y,
                        getTypeLabel(context, data),
                        this,
                    )
                else -> ""
            }
        }

    /**
     * Returns an empty list when none of the apps is installed.
     */
    fun getShareAppsInstalled(context: Context): List<ShareApp> =
        shareApps
            .filter { isPackageInstalled(it.packageName, context.packageManager) }

    private fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager,
    ): Boolean =
        try {
            // getPackageInfo with flags 0 serves only as an existence test; a
            // NameNotFoundException means the package is absent.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * Returns the default Text intended for share apps that have 'Text' support,
     * for example an email app or a SMS/MMS App
     */
    private fun getDefaultText(context: Context, data: Any) =
        with(getTitle(context, data)) {
            // Unmatched types throw IllegalArgumentException, so onShareClick fails for them
            // before any chooser opens. Production, User, Video and News share one template of
            // label, title and link.
            when (data) {
                is Production -> context.getString(
                    R.string.share_production_default_text,
                    getTypeLabel(context, data),
                    getTitle(context, data),
                    data.link.orEmpty()
                )
                is Showtime -> context.getString(
                    R.string.share_showtime_default_text,
                    getTitle(context, data.movie),
                    getDay(context, data.startsAt).lowercase(),
                    getHour(data.startsAt),
                    getTitle(context, data.theater!!),
                    data.movie?.link,
                )
                is Person -> context.getString(
                    R.string.share_person,
                    data.fullName(),
                    data.getLink(),
                )
                is User -> context.getString(
                    R.string.share_production_default_text,
                    getTypeLabel(context, data),
                    getTitle(context, data),
                    data.link.orEmpty(),
                )
                is OpinionSharing -> {
                    // The rating part is empty when the opinion has no rate.
                    context.getString(
                        R.string.share_rating_default_text,
                        getTypeLabel(context, data),
                        getTitle(context, data),
                        data.getRatingText(context),
                    )
                }
                is Video -> context.getString(
                    R.string.share_production_default_text,
                    getTypeLabel(context, data),
                    getTitle(context, data),
                    data.link.orEmpty(),
                )
                is News -> context.getString(
                    R.string.share_production_default_text,
                    getTypeLabel(context, data),
                    getTitle(context, data),
                    data.link.orEmpty(),
                )
                is Theater -> context.getString(
                    R.string.share_theater,
                    getTypeLabel(context, data),
                    getTitle(context, data),
                    data.getLink().orEmpty(),
                )
                else -> throw IllegalArgumentException("ShareManager doesn't manage that entity yet")
            }
        }

    /**
     * For a season numbered 2 of a series titled T, this returns X_of_Y filled with "2" and T. An
     * episode gives its series title, " - ", and its own title. Unmatched types give "".
     */
    private fun getTitle(context: Context, data: Any?): String =
        when (data) {
            is Season -> context.getString(R.string.X_of_Y, data.number?.toString(), data.series?.title)
            is Episode -> "%s - %s".format(data.season?.series?.title, data.title)
            is Production -> data.title.orEmpty()
            is Person -> data.fullName().orEmpty()
            is Theater -> data.name.orEmpty()
            is User -> data.nickname.orEmpty()
            is Video -> data.title.orEmpty()
            is News -> data.title.orEmpty()
            is OpinionSharing -> data.entityTitle.orEmpty()
            else -> ""
        }

    private fun getTypeLabel(context: Context, data: Any?): String {
        // An OpinionSharing delegates to its entityTypeLabel, which is null unless its entity is a
        // movie, series or season. Any null here ends as an empty label.
        val typeResId: Int? = when (data) {
            is Movie -> R.string.the_movie
            is Series -> R.string.the_series
            is Season -> R.string.the_season
            is Episode -> R.string.the_episode
            is User -> R.string.the_user
            is Video -> R.string.the_video
            is News -> R.string.the_news
            is Theater -> R.string.the_theater
            is OpinionSharing -> data.entityTypeLabel
            else -> null
        }
        return typeResId?.let { context.getString(it) }.orEmpty()
    }

    /**
     * A season shows its series' synopsis, or "" when the series or synopsis is missing. Other
     * productions return their own synopsis_2, which may be null.
     */
    fun getSynopsis(production: Production): String? =
        if (production is Season) (production.series?.synopsis_2 ?: "")
        else (production.synopsis_2)

    /**
     * Opens an intent to let the user use this application, or another in order to send the
     * [seriesOrMovie]'s synopsis with [seriesOrMovie]'s name as the SUBJECT.
     */
    fun onShareSynopsis(context: Context, seriesOrMovie: Production) {
        // Stored before the chooser opens so SharingCallback can read it once a target is picked.
        data = seriesOrMovie

        // All three launchers use request code 1 with the same callback intent, so they refer to
        // one PendingIntent. API 31+ requires an explicit mutability flag, so it is FLAG_MUTABLE
        // there and FLAG_UPDATE_CURRENT below.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, SharingCallback::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        val shareIntent =
            Intent().apply {
                type = "text/plain"
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    seriesOrMovie.title.orEmpty(),
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(
                        R.string.share_serie_synopsis,
                        seriesOrMovie.title,
                        seriesOrMovie.synopsis_2,
                    ),
                )
            }
        // The system fires the IntentSender only after the user picks a target, which is what
        // triggers SharingCallback. No FLAG_ACTIVITY_NEW_TASK is added, so context should be an
        // Activity.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_with), pendingIntent.intentSender))
    }

    /**
     * Opens an intent to let the user share the [episode]'s synopsis, with [serieName] and the
     * episode numbers as the SUBJECT.
     */
    fun onShareEpisodeSynopsis(context: Context, episode: Episode, serieName: String) {
        data = episode
        // Same callback PendingIntent as onShareSynopsis and onShareClick.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, SharingCallback::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        val shareIntent =
            Intent().apply {
                type = "text/plain"
                action = Intent.ACTION_SEND
                val episodeNumbers =
                    "(" + context.getString(R.string.episode_numbers, episode.season?.number, episode.number) + ")"
                // With serieName S, season 2 and episode 3, the subject is to_see_X_Y filled with
                // S and "(" + episode_numbers(2, 3) + ")".
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.to_see_X_Y, serieName, episodeNumbers))
                // Here the episode number comes before the season number, the reverse of the
                // episode_numbers arguments used in the subject.
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(
                        R.string.share_episode_synopsis,
                        episode.number,
                        episode.season?.number,
                        serieName,
                        episode.synopsis_2,
                    ),
                )
            }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_with), pendingIntent.intentSender))
    }

    /**
     * Generic chooser for any entity handled by getDefaultText; the subject may be empty for types
     * getMailSubject does not match.
     */
    fun onShareClick(context: Context, any: Any) {
        // This is stored before the chooser opens so that SharingCallback can read it once a
        // target is picked. Each share method sets it, and it holds its value until the next share
        // call overwrites it.
        data = any
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, SharingCallback::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )
        val sharingIntent =
            Intent().apply {
                type = "text/plain"
                action = Intent.ACTION_SEND
                // getMailSubject and getDefaultText run before startActivity, so an unhandled type
                // throws here and no chooser appears.
                putExtra(Intent.EXTRA_SUBJECT, getMailSubject(context, any))
                putExtra(Intent.EXTRA_TEXT, getDefaultText(context, any))
            }
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share_with), pendingIntent.intentSender))
    }

    /**
     * Only these seven types produce an event. Seasons and episodes are reported under
     * series_entity with their parent series' name, which is null when the series link is missing.
     */
    private fun ga4NativeShareTracking(data: Any?) {
        val eventParamBundle = when (data) {
            is Movie -> bundleOf(Pair("movie_entity", data.ga4EntityName()))
            is Series -> bundleOf(Pair("series_entity", data.ga4EntityName()))
            is Person -> bundleOf(Pair("person_entity", data.ga4EntityName()))
            is News -> bundleOf(Pair("content_entity", data.ga4EntityName()))
            is Theater -> bundleOf(Pair("theater_entity", data.ga4EntityName()))
            is Season -> bundleOf(Pair("series_entity", data.series?.ga4EntityName()))
            is Episode -> bundleOf(Pair("series_entity", data.season?.series?.ga4EntityName()))
            else -> null
        }

        // When no bundle was built, nothing is tagged.
        eventParamBundle?.apply {
            TaggingModule().tag(
                GA4Tagger(
                    screenOrLabelName = "share",
                    parameters = eventParamBundle,
                    type = GA4Tagger.GA4TaggerType.EVENT
                )
            )
        }
    }

    /**
     * Opens an intent to open ShareApp directly
     */
    fun shareToApp(activity: Activity, shareApp: ShareApp) {
        // Both files must already exist in filesDir/share before this call; they are only
        // referenced here, not written.
        val assetPath = File(activity.filesDir, """share/$SHARE_STICKER_FILE""")
        val backgroundPath = File(activity.filesDir, """share/$SHARE_BACKGROUND_FILE""")

        // The authority is the package name plus ".external.provider" and must match the
        // FileProvider declared for the app.
        val stickerAssetUri = FileProvider.getUriForFile(
            applicationContext,
            applicationContext.applicationContext.packageName + ".external.provider",
            assetPath
        )
        val backgroundAssetUri = FileProvider.getUriForFile(
            applicationContext,
            applicationContext.applicationContext.packageName + ".external.provider",
            backgroundPath
        )

        // setPackage limits the intent to the chosen app. The background goes in as the data URI
        // with type image/png, and the sticker goes in the "interactive_asset_uri" extra.
        val intent = Intent(shareApp.shareIntent).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage(shareApp.packageName)
            setDataAndType(backgroundAssetUri, "image/png")
            putExtra("interactive_asset_uri", stickerAssetUri)
        }

        // FLAG_GRANT_READ_URI_PERMISSION on the intent covers its data URI but not URIs inside
        // extras, so the sticker needs this explicit grant to the target package.
        activity.grantUriPermission(
            shareApp.packageName,
            stickerAssetUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        )

        // If no activity in the target package handles the intent, nothing is started and no error
        // is shown; request code 0 is passed with no options.
        if (activity.packageManager.resolveActivity(intent, 0) != null) {
            ActivityCompat.startActivityForResult(activity, intent, 0, null)
        }
    }

    /**
     * Sharable rating of a [Production].
     */
    class OpinionSharing(
        var rate: Float?,
        var entity: Production?,
    ) {
        /**
         * For a season, this is the title of its series rather than the season's own title.
         */
        val entityTitle: String? get() = if (entity?.isSeason() == true) (entity as? Season)?.series?.title else entity?.title
        /**
         * A string resource id, chosen by checking movie, then series, then season; null for any
         * other or missing entity.
         */
        val entityTypeLabel: Int? get() = if (entity?.isMovie() == true) R.string.the_movie else if (entity?.isSeries() == true) R.string.the_series else if (entity?.isSeason() == true) R.string.the_season else null

        fun getRatingText(context: Context): String {
            val rate = this.rate
            return if (rate != null) {
                // The rounded rate picks the plural form, while the raw float is the format
                // argument. For example, 3.6 selects the form for 4 and passes 3.6 to the string.
                context.resources.getQuantityString(R.plurals.X_stars_rating, rate.roundToInt(), rate)
            } else {
                ""
            }
        }

    }

    /**
     * Native sharing callback class
     */
    class SharingCallback : BroadcastReceiver() {
        /**
         * Reads the shared data field set by the last share call. OpinionSharing has no supertype
         * besides Any, so opinion shares never pass this check and are not tracked.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (data is BaseGraphModelObject) {
                // ga4NativeShareTracking tags only movies, series, persons, news, theaters,
                // seasons and episodes; other model objects pass silently.
                data?.let { ga4NativeShareTracking(it) }
            }
        }
    }
}
