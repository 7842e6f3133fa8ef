/*
 * Builds the text, subject and mail body used to share a production, showtime, user or rated
 * opinion, then opens an Android share chooser that also lists one labelled send intent per
 * installed text/plain handler. onShareClick stores the entity in the shared data field before
 * starting the chooser, and SharingCallback reads that field when the system reports the chosen
 * target. That order matters, and the callback only ever sees the last entity shared. The callback
 * turns the pick into analytics tags through TaggingModule and TagManager, while the text helpers
 * dispatch on the entity's runtime type and mostly fall back to an empty string.
 */
package com.galbelix.archibien.base.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.os.Build
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.customDims
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.extensions.isToday
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxEventTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.warner.MovieSeriesActionPathBuilder
import com.galbelix.archibien.base.tagging.warner.Warner
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import java.util.Date
import kotlin.math.roundToInt

object ShareManager {

    /**
     * Last entity passed to onShareClick; SharingCallback reads it because the broadcast intent it
     * receives carries no entity. It is overwritten on each share and never cleared here.
     */
    var data: Any? = null

    /**
     * Returns empty for a null date, the localized today string when isToday holds, and otherwise
     * the date formatted with ReadableFormat.textDateFormat.
     */
    fun getDay(context: Context, date: Date?): String {
        return when {
            null == date -> ""
            date.isToday() -> context.getString(R.string.today)
            else -> ReadableFormat.textDateFormat.format(date)
        }
    }

    /**
     * Plain-text body used for every non-mail target. Production and User share one template,
     * Showtime fills in movie, lowercased day, hour, theater and movie link, and OpinionSharing
     * adds the rating text. Any other type throws IllegalArgumentException, and onShareClick calls
     * this before building the chooser, so an unsupported entity stops the share before anything
     * opens.
     */
    fun getDefaultText(context: Context, entity: Any): String {
        if (entity is Production) {
            return context.getString(R.string.share_production_default_text, getTypeLabel(context, entity), getTitle(context, entity), entity.link ?: "")
        } else if (entity is Showtime) {
            val day = getDay(context, entity.startsAt)
            return context.getString(R.string.share_showtime_default_text,
                    getTitle(context, entity.movie),
                    day.lowercase(),
                    getHour(entity.startsAt),
                    getTitle(context, entity.theater!!),
                    entity.movie?.link)
        } else if (entity is User) {
            return context.getString(R.string.share_production_default_text, getTypeLabel(context, entity), getTitle(context, entity), entity.link ?: "")
        } else if(entity is OpinionSharing) {
            return context.getString(R.string.share_rating_default_text, getTypeLabel(context, entity), getTitle(context, entity), entity.getRatingText(context))
        } else {
            throw IllegalArgumentException("ShareManager doesn't manage that entity yet")
        }
    }

    /**
     * Empty for a null date; the elvis also covers a null result from the formatter.
     */
    fun getHour(date: Date?): String {
        if (null == date) {
            return ""
        }
        return ReadableFormat.rawHourFormat.format(date) ?: ""
    }

    /**
     * Subject given only to mail apps. Episode and Season are tested before Production, so they
     * keep their own wording. For example, episode 3 of season 2 gives the title plus the
     * episode_numbers string built from 2 and 3, wrapped in parentheses.
     */
    fun getMailSubject(context: Context, entity: Any): String {
        val title = getTitle(context, entity)
        when (entity) {
            is Episode -> {
                val season = entity.season
                val nums = context.getString(R.string.episode_numbers, season
                        ?.number, entity.number)
                return context.getString(R.string.to_see_X_Y, title, "($nums)")
            }
            is Season -> return context.getString(R.string.to_see_X_Y, context.getString(R.string.the_season), title)
            is Production -> return context.getString(R.string.to_see_X_Y, getTypeLabel(context, entity), title)
            is Person -> return context.getString(R.string.recommend_the_star_X, title)
            is Showtime -> return context.getString(R.string.theater_event_for_X, entity.movie
                    ?.title ?: "")
            is User -> return context.getString(R.string.to_see_X_Y, context.getString(R.string.the_user), title)
            is OpinionSharing -> return context.getString(R.string.opinion_share_mail_subject, entity.getEntityTitle())
            else -> return ""
        }
    }

    /**
     * HTML source for the mail body; onShareClick converts it with ReadableFormat.fromHTML.
     * Unsupported types give an empty body instead of throwing.
     */
    fun getMailText(context: Context, entity: Any): String {
        return when (entity) {
            is Production -> getProductionMailText(context, entity)
            is Showtime -> getShowtimeMailText(context, entity)
            is User -> getUserMailText(context, entity)
            is OpinionSharing -> getOpinionMailText(context, entity)
            else -> ""
        }
    }

    fun getOpinionMailText(context: Context, opinion: OpinionSharing): String =
            context.getString(R.string.share_opinion_mail_text, getTypeLabel(context, opinion), opinion.getEntityTitle(), opinion.getRatingText(context), opinion.entity?.link, GalbelixUtil.playstoreWebUrl)

    fun getProductionMailText(context: Context, production: Production): String =
            context.getString(R.string.share_mail_text, getTypeLabel(context, production), getTitle(context, production), production.link, GalbelixUtil.playstoreWebUrl)

    /**
     * Arguments are positional for share_showtime_mail_text, so their order must match that
     * resource's placeholders; each nullable piece falls back to an empty string.
     */
    fun getShowtimeMailText(context: Context, showtime: Showtime): String = context.getString(R.string.share_showtime_mail_text,
            getTitle(context, showtime.movie),
            showtime.movie?.link ?: "",
            getTitle(context, showtime.theater),
            showtime.theater?.link ?: "",
            showtime.theater?.location
                    ?.commonAddress() ?: "",
            getHour(showtime.startsAt),
            getDay(context, showtime.startsAt).lowercase(),
            showtime.movie?.synopsis_2 ?: "",
            GalbelixUtil.playstoreWebUrl)

    /**
     * A season uses its series' synopsis, or empty if it has no series; any other production
     * returns its own synopsis, which may be null.
     */
    fun getSynopsis(production: Production): String? {
        if (production is Season) {
            return production.series
                    ?.synopsis_2 ?: ""
        }
        return production.synopsis_2
    }

    /**
     * Season and Episode are matched before Production so the broader branch does not catch them.
     * For example, season 2 of a series titled S yields the X_of_Y string filled with "2" and S.
     * Null and unknown types give an empty string.
     */
    fun getTitle(context: Context, entity: Any?): String {
        when (entity) {
            is Season -> return context.getString(R.string.X_of_Y, entity.number
                    ?.toString(), entity.series
                    ?.title)
            is Episode -> return String.format("%s - %s", entity.season
                    ?.series
                    ?.title, entity.title)
            is Production -> return entity.title ?: ""
            is Person -> return entity.fullName() ?: ""
            is Theater -> return entity.name ?: ""
            is User -> return entity.nickname ?: ""
            is OpinionSharing -> return entity.getEntityTitle() ?: ""
            else -> return ""
        }
    }

    /**
     * Maps the runtime type to a string resource; for OpinionSharing the id comes from the rated
     * entity. Anything unmatched, such as Person, Theater or Showtime, gets an empty label.
     */
    fun getTypeLabel(context: Context, entity: Any): String {
        val resId: Int? = when (entity) {
            is Movie -> R.string.the_movie
            is Series -> R.string.the_series
            is Season -> R.string.the_season
            is Episode -> R.string.the_episode
            is User -> R.string.the_user
            is OpinionSharing -> entity.getEntityTypeLabel()
            else -> null
        }
        return resId?.let { context.getString(it) } ?: ""
    }

    fun getUserMailText(context: Context, user: User)
            : String = context.getString(R.string.share_mail_text, getTypeLabel(context, user), getTitle(context, user), user.link, GalbelixUtil.playstoreWebUrl)

    /**
     * Receives the chooser's IntentSender callback, which onShareClick attaches only on API 22 and
     * later. It tags the share based on the entity held in data.
     */
    class SharingCallback : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val entity = data
            // Showtime is tested first, so a showtime always takes this branch even if it would
            // also match the generic one below.
            if (entity is Showtime) {
                val movieId = entity.movie
                        ?.id!!
                TaggingModule(MetaInfoRequester.showtimeMetaInfo(MovieMetaInfoQueryWrapper(movieId))).tag(GATagger(Category.CRM, "Share", "Movie_Showtimes_Share", entity.customDims()))
            } else if (entity is BaseGraphModelObject) {
                // Fetches meta info for a GA event labelled Share_ plus the entity name. It is
                // sent only when GA info is present, and errors are dropped by the empty handler.
                MetaInfoRequester.metaInfo(entity.id)
                        .subscribe(
                                { metaInfoEntity ->
                                    val ga = metaInfoEntity.taggingInfo
                                            .ga
                                    if (null != ga) {
                                        TagManager.ga().event(Category.CRM, "Share").label(String.format("Share_%s", ga.entityName))
                                                .customDimens(ga.customDims)
                                                .tag()
                                    }
                                },
                                { }
                        )
                // A separate meta info request feeds the Krux event and, further down, the Warner
                // tag. Each tag lambda receives the fetched entity to fill in attributes or the
                // route.
                val module = TaggingModule(MetaInfoRequester.metaInfo(entity.id))
                module.tag(KruxEventTagger("KdjMRyVy")) { tagger, metaInfoEntity -> tagger.attributes.putString("app_ac_entity_linked", metaInfoEntity.entityName) }
                // EXTRA_CHOSEN_COMPONENT identifies the app the user picked. Warner tagging runs
                // only when it is a ComponentName and Warner maps it to an action.
                val component = intent
                        .extras!!
                        .get(Intent.EXTRA_CHOSEN_COMPONENT)
                if (component is ComponentName) {
                    val action = Warner.getShareAction(component)
                    if (null != action) {
                        module.tag(WarnerTagger(context, MovieSeriesActionPathBuilder(action = action))) { tagger, metaInfoEntity -> tagger.pathBuilder?.route = metaInfoEntity.route }
                    }
                }
            }

        }

    }


    /**
     * data must be set before the chooser starts, because SharingCallback reads it once the pick
     * is reported.
     */
    fun onShareClick(context: Context, entity: Any) {
        data = entity

        // sharingIntent is the chooser's main intent, while intentToForm is only used below to
        // query which activities accept text/plain sends.
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getDefaultText(context, entity))
        sharingIntent.type = "text/plain"

        val intentToForm = Intent()
        intentToForm.action = Intent.ACTION_SEND
        intentToForm.putExtra(Intent.EXTRA_TEXT, getDefaultText(context, entity))
        intentToForm.type = "text/plain"

        val packageManager = context.packageManager
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares. Below
        // API 22 the chooser is created without it, so no callback and no share tagging happen
        // there.
        val broadcast = PendingIntent.getBroadcast(context, 1, Intent(context, SharingCallback::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        val chooserIntent: Intent = if (Build.VERSION.SDK_INT < 22) {
            Intent.createChooser(sharingIntent, context.getString(R.string.share_with))
        } else {
            Intent.createChooser(sharingIntent, context.getString(R.string.share_with), broadcast.intentSender)
        }
        val resolvedInfoList2 = packageManager.queryIntentActivities(intentToForm, 0)
        val intentList = ArrayList<LabeledIntent>()
        val allIntentActivityNames = ArrayList<String>()
        var resolved: ResolveInfo
        val iFormIterator = resolvedInfoList2.iterator()
        // Builds one explicit intent per resolved activity, each starting from the default text
        // and then tailored by package name.
        while (iFormIterator.hasNext()) {
            resolved = iFormIterator.next()
            val named = resolved.activityInfo.packageName
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.type = "text/plain"
            i.component = ComponentName(named, resolved.activityInfo.name)
            i.putExtra(Intent.EXTRA_TEXT, getDefaultText(context, entity))
            // Mail apps get a subject and an HTML body, Facebook only gets the link
            if (named.contains("android.email") || named.contains("android.gm") || named.contains("email")) {
                // Matching is by substring, so any package whose name contains "email" also takes
                // this mail branch.
                i.type = "text/html"
                i.putExtra(Intent.EXTRA_SUBJECT, getMailSubject(context, entity))
                i.putExtra(Intent.EXTRA_TEXT, ReadableFormat.fromHTML(getMailText(context, entity)))
            } else if (named.contains("facebook") && entity is Production) {
                // If the production has no link, the default text put earlier stays in place.
                entity.link?.let { i.putExtra(Intent.EXTRA_TEXT, it) }
            }
            // Label and icon come from the resolved activity, so these entries look like ordinary
            // chooser targets.
            intentList.add(LabeledIntent(i, named, resolved.loadLabel(packageManager), resolved.icon))
            allIntentActivityNames.add(named)
        }
        // These labelled ACTION_SEND targets are added to the chooser's list next to the
        // main intent's targets, each one with its own per-app text.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        context.startActivity(chooserIntent)
    }

    /**
     * Pairs a rating with the production it rates; both may be null.
     */
    class OpinionSharing(var rate: Float?, var entity: Production?) {

        fun getEntityTitle(): String? {
            // A season is shared under its series' title. A null entity, or a season without a
            // series, gives null.
            val toShare: Production? = (if (entity?.isSeason() == true) (entity as? Season)?.series else entity) ?: return null
            return toShare
                    ?.title
        }

        /**
         * Returns a resource id rather than text, and getTypeLabel resolves it. Episodes and any
         * other productions give null.
         */
        fun getEntityTypeLabel(): Int? {
            return when {
                entity?.isMovie() == true -> R.string.the_movie
                entity?.isSeries() == true -> R.string.the_series
                entity?.isSeason() == true -> R.string.the_season
                else -> null
            }
        }

        fun getRatingText(context: Context): String =
            this.rate?.let {
                // The rounded rate picks the plural form while the raw float fills the text. For
                // example, 3.6 selects the form for 4 but is still printed from 3.6. A null rate
                // gives an empty string.
                context.resources.getQuantityString(R.plurals.X_stars_rating, it.roundToInt(), it)
            } ?: ""
    }
}
