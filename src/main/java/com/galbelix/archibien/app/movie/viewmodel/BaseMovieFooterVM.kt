/*
 * Builds the footer shown for a Movie: the right button's label, colors and checkmark, a left icon
 * and countdown, and a right label and sub-label, all chosen from presale tickets, products,
 * release date, login state and stored theater counts. clickAction picks one Action by priority,
 * and getHandler turns each Action into a lambda that opens the showtime or product screens or
 * toggles a release alert. Theater counts arrive through onTheatersCountsResult, which stores
 * them, rebinds and recomputes the cell click action. The alerting field is shared: updateBinding
 * reloads it, the alert handler replaces it, and isAlerted reads it for the button's label and
 * checkmark.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieAlert
import com.galbelix.archibien.app.movie.actions.ClickMovieProduct
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.app.productlist.activity.ProductTabPagerActivity
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.FooterVM
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.old.alerting.Alerting
import com.galbelix.archibien.old.alerting.AlertingManager
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

@StabilityInferred(parameters = 0)
open class BaseMovieFooterVM : FooterVM<Movie>()
{
    /**
     * Both counts stay zero until onTheatersCountsResult receives a result where at least one of
     * them is nonzero.
     */
    private var myTheatersCount = 0
    private var proximityTheatersCount = 0

    /**
     * Alert state for the bound movie, or null when none is loaded; updateBinding reloads it and
     * the alert handler replaces it with the result of each toggle.
     */
    var alerting: Alerting? = null
    /**
     * Becomes true once the alert button is tapped; nothing in this class sets it back to false.
     */
    var observeAlerting = ObservableBoolean(false)


    override val clickAction: Action?
        get()
    {
        // The first matching branch wins. For example, a movie with both presale tickets and
        // products opens showtimes, and a released movie with no presale or products, a logged-out
        // user and zero nearby theaters falls through to the search bar.
        return when
        {
            dataValue?.hasPreSaleTickets() == true -> ClickMovieShowtime(data)
            dataValue?.hasProducts() == true -> ClickMovieProduct(data)
            // This compares with false, so a null dataValue skips this branch and goes on to the
            // login check instead of opening the alert.
            dataValue?.releaseDateIsBeforeOrToday() == false -> ClickMovieAlert(data)
            MACLoginManager.isLoggedIn() -> ClickMyTheater(data)
            proximityTheatersCount > 0 -> ClickNearbyTheater(data)
            else -> ClickTheaterSearchBar(data)
        }
    }

    /**
     * Each branch returns a lambda rather than running it, and each lambda does nothing when the
     * action's movie value is null, apart from the alert handler's first step.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action)
    {
        is ClickMyTheater ->
        {
            {
                action.movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.MY_THEATER)
                }
            }
        }
        is ClickNearbyTheater ->
        {
            {
                action.movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.NEARBY)
                }
            }
        }
        is ClickTheaterSearchBar ->
        {
            {
                action.movie.value?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.SEARCH)
                }
            }
        }
        is ClickMovieProduct ->
        {
            {
                action.movie.value?.let {
                    ProductTabPagerActivity.startActivity(action.context, it.id, ProductionType.MOVIE)
                }
            }
        }
        is ClickMovieShowtime ->
        {
            {
                action.movie.value?.let { movie ->
                    val onDate = if (movie.hasPreSaleTickets() && !movie.hasPreviewTickets())
                    {
                        movie.releaseDate
                    }
                    else
                    {
                        null
                    }
                    ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.NEARBY, onDate)
                }
            }
        }
        is ClickMovieAlert ->
        {
            {
                // This is set before the null check, so it turns true even when the action carries
                // no movie.
                observeAlerting.set(true)
                action.movie.value?.let { m ->
                    alerting = AlertingManager.get(context).toggleAlert(
                        alerting,
                        Alerting.Info(
                            MetaModel.MODEL_TYPE.movie,
                            m.legacyId.internalId,
                            m.title,
                            m.poster?.url ?: ""
                        ),
                        4,
                        action.context
                    )
                    // The screen is tagged only when the toggled alert has the out-in-theaters
                    // flag set, which means the tag fires when the alert is switched on.
                    if (alerting?.isChecked(Alerting.ALERT_OUT_IN_THEATERS) == true)
                    {
                        BatchScreenTagger("alert_movie", m.legacyId.internalId).tag()
                    }
                }
            }
        }
        else                -> super.getHandler(action)
    }


    /**
     * JvmName sets the method name that Java callers see.
     */
    @JvmName("isAlertedForRelease")
    private fun isAlerted(): Boolean = Alerting.alertedForOutInTheaters(alerting)

    fun onTheatersCountsResult(data: MovieTheatersCounts)
    {
        // A result with both counts at zero is ignored: the earlier counts are kept and nothing is
        // rebound.
        if (data.userTheatersCount != 0 || data.userProximityTheatersCount != 0)
        {
            myTheatersCount = data.userTheatersCount
            proximityTheatersCount = data.userProximityTheatersCount

            // The binding is refreshed so the sub-label shows the new counts, and the cell click
            // action is recomputed because clickAction depends on proximityTheatersCount.
            dataValue?.let { updateBinding(it) }
            cellClickAction.value = updateCellClickAction()
        }
    }

    override fun leftIcon(data: Movie): Drawable?
    {
        // The repeat icon is shown when products exist and the ticket icon for a released movie
        // without products; an unreleased movie without products gets no icon.
        return if (data.releaseDateIsBeforeOrToday() || data.hasProducts())
        {
            ContextCompat.getDrawable(context, if (data.hasProducts()) R.drawable.ic_repeat else R.drawable.ic_ticket)
        }
        else
        {
            null
        }
    }

    override fun leftLabel(data: Movie): String? =
        if (!data.releaseDateIsBeforeOrToday() && data.releaseDateIsAfterToday())
        {
            // The label is null when the movie has no best release date.
            data.bestReleaseDate?.date?.let {
                InterExceptionUtils.getCountDown(
                    context,
                    ChronoUnit.DAYS.between(
                        Date().removeHours().toThreeTenInstant(),
                        data.bestReleaseDate?.date?.toThreeTenInstant()
                    )
                )
            }
        }
        else
        {
            null
        }


    override fun rightButtonBackgroundColor(data: Movie): Int = ContextCompat.getColor(
        context,
        when
        {
            // Order matters here: presale gives red even for a movie that is already released or
            // has products.
            data.hasPreSaleTickets()                       -> R.color.red
            data.releaseDateIsBeforeOrToday() || data.hasProducts() -> R.color.colorPrimary
            else                                           -> R.color.movie_footer_alert_blue
        }
    )

    override fun rightButtonDrawable(data: Movie): Drawable?
    {
        // The checkmark appears only on the coming-soon button, for an unreleased movie with no
        // presale or products, and only while the release alert is set.
        return if (!data.releaseDateIsBeforeOrToday() && !data.hasPreSaleTickets() && !data.hasProducts() && isAlerted())
        {
            ContextCompat.getDrawable(context, R.drawable.ic_checkmark)
        }
        else
        {
            null
        }
    }

    override fun rightButtonLabel(data: Movie): SpannableString?
    {
        val mainText: String
        val subText: String?

        when
        {
            data.hasPreSaleTickets()                       ->
            {
                mainText = context.getString(R.string.movie_footer_button_presales_title)
                subText = context.getString(R.string.movie_footer_button_presales_subtitle)
            }
            data.hasProducts()                             ->
            {
                mainText = context.getString(R.string.movie_footer_button_watch_again)
                subText = null
            }
            // This branch is reached by released movies that have neither presale tickets nor
            // products.
            data.releaseDateIsBeforeOrToday() || data.hasProducts() ->
            {
                mainText = context.getString(R.string.movie_footer_button_schedule)
                subText = null
            }
            else                                           ->
            {
                // The coming-soon label switches between its on and off text according to the
                // alert loaded in alerting.
                mainText = context.getString(if (isAlerted()) R.string.movie_footer_button_comingsoon_on else R.string.movie_footer_button_comingsoon_off)
                subText = null
            }
        }

        // Only the presale case has a subtitle, so its text becomes two lines, the title and then
        // the subtitle.
        val text = mainText + if (subText != null)
        {
            "\n$subText"
        }
        else
        {
            ""
        }

        val spannedText = SpannableString(text)
        // With a subtitle, the span starts at mainText.length, so the newline and the subtitle are
        // shrunk to 75%; without one, the whole label is made bold.
        subText?.let {
            spannedText.setSpan(
                RelativeSizeSpan(0.75f), mainText.length, text.length, 0
            )
        } ?: run {
            spannedText.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
        }

        return spannedText
    }

    override fun rightButtonTextColor(data: Movie): Int =
        ContextCompat.getColor(context, if (data.releaseDateIsBeforeOrToday() || data.hasProducts()) R.color.on_brand_text else R.color.white_text)

    override fun rightLabel(data: Movie): String? =
        when
        {
            // For a future release the short-format date is shown with only its first character
            // capitalized.
            data.releaseDateIsAfterToday() -> data.bestReleaseDate?.date?.let {
                ReadableFormat.shortTextDateFormat.format(it).substring(0, 1).capitalize() + ReadableFormat.shortTextDateFormat.format(
                    it
                ).substring(1)
            }
            data.hasProducts()             -> context.getString(R.string.movie_footer_title_watch_again)
            data.hasShowtime()             -> context.getString(R.string.movie_footer_title_schedule)
            else                           -> null
        }

    override fun rightSubLabel(data: Movie): String?
    {

        return when
        {
            // With products, the parts are joined and empty ones are dropped, so a movie with only
            // DVD products shows just the DVD string. Otherwise theater counts are used: a
            // logged-in user with two own theaters and three nearby gets both strings joined by "
            // - ".
            data.releaseDateIsBeforeOrToday() || data.hasProducts() ->
            {
                if (data.hasProducts())
                {
                    listOf(
                        if (data.vodProducts?.dataList.isNullOrEmpty())
                        {
                            ""
                        }
                        else
                        {
                            context.getString(R.string.general_vod)
                        },
                        if (data.dvdProducts?.dataList.isNullOrEmpty())
                        {
                            ""
                        }
                        else
                        {
                            context.getString(R.string.dvd)
                        }
                    ).filterNot { it.isNullOrEmpty() }.joinToString(" - ")
                }
                else if (MACLoginManager.isLoggedIn() && proximityTheatersCount != 0)
                {
                    listOf(
                        context.getString(R.string.pager_showtime_my_X, myTheatersCount),
                        context.getString(R.string.pager_showtime_next_X, proximityTheatersCount),
                    ).filterNot { it.isNullOrEmpty() }.joinToString(" - ")
                }
                else if (MACLoginManager.isLoggedIn())
                {
                    context.getString(R.string.pager_showtime_my_X, myTheatersCount)
                }
                else
                {
                    // A logged-out user with no nearby theaters sees the search placeholder
                    // instead of a count.
                    if (proximityTheatersCount != 0)
                    {
                        context.getString(R.string.pager_showtime_next_X, proximityTheatersCount)
                    }
                    else
                    {
                        context.getString(R.string.showtime_search_placeholder)
                    }
                }
            }
            else                                           -> null
        }
    }

    override fun updateBinding(data: Movie)
    {
        super.updateBinding(data)
        // The stored alert for the movie's legacy id is reloaded on every bind, so isAlerted
        // matches the saved state after the movie changes.
        alerting = AlertingManager.get(context).getMovieAlerts(data.legacyId.internalId)
    }
}
