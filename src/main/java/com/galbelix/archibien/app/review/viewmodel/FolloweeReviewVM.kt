/*
 * Adapts a followee's activity entry to the generic review cell. The nickname, avatar and club
 * flag come from data.user, while the rating, text and date come from data.action. Each override
 * reads one field from the entry passed in and returns null when any link in that chain is
 * missing, so the base ReviewVM decides what to hide. Clicks on the user and on the cell emit
 * actions that carry the current data.
 */
package com.galbelix.archibien.app.review.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.actions.ClickFolloweeReview
import com.galbelix.archibien.app.review.actions.ClickUser
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.util.Ui
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.ReviewVM
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class FolloweeReviewVM : ReviewVM<FolloweesAction>() {
    override fun title(data: FolloweesAction): String? = data.user?.nickname

    /**
     * Requests FORCE_SHOW visibility and fills the delegate through rating(data), so the stars and
     * rating() read the same value.
     */
    override fun getStarRatingDelegate(data: FolloweesAction): MACStarRatingVMDelegate {
        val delegate = MACStarRatingVMDelegate(context, StarRatingVMDelegate.Visibility.FORCE_SHOW)
        delegate.updateBinding(rating(data))
        return delegate
    }

    /**
     * The button is shown for every followee entry, whatever its content.
     */
    override fun isButtonVisible(data: FolloweesAction): Boolean? = true

    override fun image(data: FolloweesAction): Any? = data.user?.avatarOrDefault

    public override fun onUserClick(): ClickUser<FolloweesAction> = ClickUser(data)

    override fun rating(data: FolloweesAction): Float? = data.action?.opinion?.rating

    override fun updateCellClickAction(): Action? = ClickFolloweeReview(data)

    /**
     * Formats the time since the action was created in its largest elapsed unit, placed inside the
     * reviews date subtitle string. Without a creation date there is no subtitle.
     */
    override fun subtitle(data: FolloweesAction): String? =
        data.action?.createdAt?.let {
            ReadableFormat.formatElapsedTime(
                context,
                it.biggestElapsedChronoUnit(),
                R.string.reviews_date_from_subtitle
            )
        }

    override fun body(data: FolloweesAction): String? = data.action?.opinion?.review

    override fun isClub300Member(data: FolloweesAction): Boolean? = data.user?.isClub300Member

    /**
     * Only actions whose typeName equals "WantToSee" get this text. Any other type, or a null
     * action, returns null.
     */
    override fun wantToSeeText(data: FolloweesAction): CharSequence? =
        if (data.action?.typeName == "WantToSee") {
            // Anything that is neither a movie nor a season, including a missing related entity,
            // falls through to the series wording.
            val entityName = when { //TODO better handle null cases
                data.action?.relatedEntity?.isMovie() == true ->
                    getString(R.string.this_movie)
                data.action?.relatedEntity?.isSeason() == true ->
                    getString(R.string.this_season)
                else ->
                    getString(R.string.this_series)
            }
            // Places the chosen noun into the styled tag string and applies the Ui.TEXT_STYLES_BAM
            // styles.
            context.getMagicString(R.string.tag_styled_test_color, Args(entityName), Ui.TEXT_STYLES_BAM)
        } else {
            null
        }
}
