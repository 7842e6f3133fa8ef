/*
 * Builds the display values for a production prologue (movie, series or season): two credit lines,
 * title, image, Netflix flag and a star-rating delegate. Whether the viewer is the user named by
 * userId (isOfCurrentUser) decides which rating is shown, the star colour, and whether tapping the
 * rating yields an action. A ClickMACRating action is handled by opening the critic-writing screen
 * for the production's legacyId. Seasons borrow poster, title and cast from their series, and most
 * text methods switch on dataValue rather than their data argument.
 */
package com.galbelix.archibien.app.production.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickMACRating
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.Ui
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.SpanList
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate
import com.galbelix.archibien.old.data.DataManager

open class SimpleProductionPrologueVM(
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false,
    userId: String? = null,
    val magicStringStyle: Map<String, SpanList>? = null
) : ProductionPrologueVM<Production>() {

    val placeHolderImage = R.drawable.ic_camera

    /**
     * The current user's own opinion rating when isOfCurrentUser, otherwise the aggregate user
     * score from stats; null as soon as any link in either chain is missing.
     */
    private fun rating(data: Production?): Float? {
        if (isOfCurrentUser)
            return data?.macUserInteractions?.opinion?.content?.rating
        else
            return data?.stats?.userRating?.score
    }


    /**
     * Emptiness is checked on data's credits, but the names are read from dataValue; distinct
     * credited people with a name are joined by ", " into the "from X" template.
     */
    private fun firstLineMovie(data: Movie): CharSequence? {
        if (data.credits?.dataList?.isNotEmpty() == true)
            return context.getMagicString(
                R.string.tag_styled_from_X,
                Args(dataValue?.credits?.dataList?.distinct()?.map { it.person?.fullName() }?.filterNotNull()?.joinToString(", "))
                , magicStringStyle ?: Ui.TEXT_STYLES_MAC)
        else return ""
    }

    /**
     * Same as for movies, but uses creditsCreator; an empty creator list gives an empty string.
     */
    private fun firstLineSeries(data: Series): CharSequence? {
        if (data.creditsCreator.isNotEmpty())
            return context.getMagicString(
                R.string.tag_styled_from_X,
                Args(data.creditsCreator?.distinct()?.map { it.person?.fullName() }?.filterNotNull()?.joinToString(", ")),
                magicStringStyle ?: Ui.TEXT_STYLES_MAC)
        else return ""
    }

    private fun firstLineSeason(data: Season): CharSequence? {
        // For example, season number 3 becomes "3" in the subtitle template.
        return context.getMagicString(R.string.mac_review_season_number_subtitle, Args(data.number.toString()), Ui.TEXT_STYLES_MAC)
    }

    /**
     * Dispatches on dataValue's runtime type; any other production type gives an empty line.
     */
    override fun firstLine(data: Production): CharSequence? {
        return when (dataValue) {
            is Movie -> firstLineMovie(dataValue as Movie)
            is Series -> firstLineSeries(dataValue as Series)
            is Season -> firstLineSeason(dataValue as Season)
            else -> ""
        }
    }

    override fun imageObject(data: Production): Image? {
        // Seasons show their series' poster, which is null when the series is missing.
        return if (data is Season) data.series?.poster else super.imageObject(data)
    }

    /**
     * Movies and series use their own cast, seasons use the series cast; actors without a name are
     * dropped, and an empty cast falls back to the superclass line.
     */
    override fun secondLine(data: Production): CharSequence? {
        return when (dataValue) {
            is Movie,
            is Series -> {
                // Get cast from object
                val cast = dataValue?.cast
                if (cast?.dataList?.isNotEmpty() == true)
                    context.getMagicString(R.string.tag_styled_prologue_with_X,
                        Args(cast.dataList?.mapNotNull { it.actorOrNull?.fullName() }?.joinToString(", ")), Ui.TEXT_STYLES_MAC)
                else super.secondLine(data)
            }
            is Season -> {
                // Get cast from series
                val season = dataValue as Season
                val cast = season.series?.cast
                if (cast?.dataList?.isNotEmpty() == true)
                    context.getMagicString(R.string.tag_styled_prologue_with_X,
                        Args(season.series?.cast?.dataList?.mapNotNull { it.actorOrNull?.fullName() }?.joinToString(", ")), Ui.TEXT_STYLES_MAC)
                else super.secondLine(data)
            }
            else -> super.secondLine(data)
        }
    }

    override fun showNetflix(data: Production): Boolean? {
        // A missing key defaults to 1, so the logo shows for Netflix productions unless the
        // preference holds another value.
        return data.isNetflix() && DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1
    }

    override fun title(data: Production): String? {
        // A season is titled with its series' title.
        return if (dataValue is Season) (dataValue as Season).series?.title else super.title(data)
    }


    /**
     * Subclasses override this to change which ratings the delegate shows.
     */
    open fun getRatingVisibility(): StarRatingVMDelegate.Visibility {
        return StarRatingVMDelegate.Visibility.RATED
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        when (action) {
            is ClickMACRating -> {
                // The lambda reads dataValue when clicked, not when built, and does nothing if it
                // or its legacyId is null then.
                return {
                    dataValue?.legacyId?.let {
                        WriteCriticActivity.startActivity(action.context, it)
                    }
                }
            }
            else -> return super.getHandler(action)
        }
    }



    /**
     * Only a prologue for the current user offers a rating click.
     */
    private val ratingClickAction: Action?
        get() {
            if (isOfCurrentUser)
                return ClickMACRating()
            return null
        }

    open fun ratingClick(): Action? = ratingClickAction

    /**
     * Recomputed on each data emission; the !! makes a null emission throw.
     */
    val starRatingVMDelegate: LiveData<MACStarRatingVMDelegate> = data.map { starRatingVMDelegate(it!!) }

    /**
     * Builds a fresh delegate on each call, with blue stars for the current user's own rating and
     * yellow otherwise.
     */
    private fun starRatingVMDelegate(data: Production): MACStarRatingVMDelegate {
        val starRatingVMDelegate = MACStarRatingVMDelegate(context, getRatingVisibility())
        starRatingVMDelegate.updateBinding(
            rating(data),
            ContextCompat.getColor(starRatingVMDelegate.context, if (isOfCurrentUser) R.color.blue_star else R.color.yellow),
            FiveStarsView.Style.DARK)
        return starRatingVMDelegate
    }

    /**
     * Computed once at construction; false when userId is null.
     */
    val isOfCurrentUser : Boolean = userId?.let { UserSharedPreferences.isThisUserIsCurrentUser(it) } ?: false
}
