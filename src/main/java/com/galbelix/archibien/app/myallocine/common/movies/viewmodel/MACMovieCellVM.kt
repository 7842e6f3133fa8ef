package com.galbelix.archibien.app.myallocine.common.movies.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.cell.MovieCellVM
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate
import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickMACRating
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

/**
 * Overrides for [MovieCellVM] that will only show the MAC flow and default to "Seen" if no MAC status is present in the
 * "macUserInteractions" object
 */
open class MACMovieCellVM(private val forceRating: StarRatingVMDelegate.Visibility,
                          val userId: String,
                          forceAffinity: Boolean = false) : MovieCellVM() {

    /**
     * Set once at construction. The MAC status is shown only on the connected user's own cells.
     */
    override val hideMACStatus: Boolean = !UserSharedPreferences.isThisUserIsCurrentUser(userId)

    override val affinityVisibility: Int =
        if (forceAffinity) View.VISIBLE
        else View.GONE

    /**
     * In MAC mode, the widget should only be tappable if we're on the currently connected user MACs.
     */
    private fun getRatingClickAction() : Action? {
        // Null leaves the rating widget without a click action on another user's list.
        return if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) ClickMACRating()
        else null
    }

    override fun firstLineColor() : Int? = ContextCompat.getColor(context, R.color.white_text)

    override fun getHandler(action: Action): (() -> Unit)? {
        if (action is ClickMACRating) {
            // Nothing happens when the movie has no legacyId. The activity starts from the
            // action's context.
            return {
                dataValue?.legacyId?.let { legacyId ->
                    WriteCriticActivity.startActivity(action.context, legacyId)
                }
            }
        }
        return super.getHandler(action)
    }

    /**
     * Falls back to SEEN when interactions or status are missing, so this never actually returns
     * null.
     */
    override fun macStatus(): MACStatusVMDelegate.MACStatus? = dataValue?.macUserInteractions?.getMACStatus() ?: MACStatusVMDelegate.MACStatus.SEEN

    /**
     * Rely on [Movie.macUserInteractions] to see if the movie should be considered rated or not
     */
    override fun rating(data: Movie): Float? = data.macUserInteractions?.opinion?.content?.rating

    /**
     * The plain rating is always hidden here.
     */
    override fun ratingVisibility(data: Movie) = false

    override fun ratingClick(): Action? = getRatingClickAction()

    override fun starRatingVMDelegate(data: Movie): StarRatingVMDelegate =
        MACStarRatingVMDelegate(context, forceRating).apply {
            // The delegate is returned already bound to the macUserInteractions rating, which may
            // be null, in the DARK style.
            updateBinding(rate = rating(data), style = FiveStarsView.Style.DARK)
        }
}
