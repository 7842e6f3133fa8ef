/*
 * Builds the bindable display state for one entry in a feed of actions by followed users. Each
 * property maps the shared `data` LiveData, so each new `FolloweesAction` refreshes every field.
 * `firstLine` puts the user's name and the action type into a localized sentence with clickable
 * names, and `secondLine` shows how long ago the action was updated. The click methods either open
 * another screen or switch `maxLines` between collapsed and expanded.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import android.text.SpannableString

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.view.buildClickableNameInSentence
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView

import java.util.Date

class FolloweesActionVM : SingleAsyncUpdatableBindingVM<FolloweesAction>() {

    /**
     * True when the action names an entity directly or through the review it refers to, which is
     * the same fallback `getEntityString` uses.
     */
    val hasRelatedEntity: LiveData<Boolean> = data.map { it.action?.relatedEntity != null || it.action?.relatedReview?.relatedEntity != null }
    val hasRelatedReview: LiveData<Boolean> = data.map { it.action?.relatedReview?.body != null}
    /**
     * Creates a new star rating delegate on each emission, using the dark style and the opinion's
     * rating, which may be null.
     */
    val rating = data.map { action ->
        MACFolloweesStarRatingVMDelegate(context).apply {
            updateBinding(
                    rate = action.action?.opinion?.rating,
                    style = FiveStarsView.Style.DARK)
        }
    }
    val review = data.map { it.action?.opinion?.review }

    val opinionUserId =  data.map { it.user?.id }
    val relatedReviewAuthorId = data.map { it.action?.relatedReview?.author?.id }
    val relatedReviewAuthorNickname = data.map { it.action?.relatedReview?.author?.nickname }
    val relatedReviewAuthorImage = data.map { it.action?.relatedReview?.author?.avatarOrDefault }
    val isClub300Member = data.map { it.user?.isClub300Member }
    val relatedReviewAuthorIsClub300Member = data.map { it.action?.relatedReview?.author?.isClub300Member }

    val relatedReviewBody = data.map { it.action?.relatedReview?.body }
    val image = data.map { it.user?.avatarOrDefault }
    /**
     * Starts as the bare nickname, which is the result when the action type is not one of the
     * listed names.
     */
    val firstLine = data.map { action ->
        val nickname = action.user?.nickname
        var string = SpannableString(nickname)
        val user = action.user
        if (user != null) {
            val name = user.nickname!!
            when (action.action?.typeName) {
                "Opinion" -> {
                    // An opinion that has review text reads as a critic, and one without it reads
                    // as a plain rating.
                    val rateRes = if (review.value != null) R.string.mac_community_action_critic else R.string.mac_community_action_rated
                    string = SpannableString(context.getString(rateRes, name, getEntityString()))
                }
                "WantToSee" ->
                    string = SpannableString(context.getString(R.string.mac_community_action_want_to_see, name, getEntityString()))
                "Helpful" ->
                    string = SpannableString(context.getString(R.string.mac_community_action_liked_critic, name))
                "Unhelpful" ->
                    string = SpannableString(context.getString(R.string.mac_community_action_disliked_critic, name))
                "Follow" -> {
                    val relatedUser = action.action?.relatedUser
                    if (relatedUser != null) {
                        // When the followed user's legacy id matches the signed-in user, the
                        // sentence says the user is following you instead of naming anyone.
                        if (relatedUser.legacyId == UserSharedPreferences.currentUser?.legacyId) {
                            string = SpannableString(context.getString(R.string.mac_community_action_follow_you, name))
                        } else {
                            val relatedUserName = relatedUser.nickname
                            if (relatedUserName != null) {
                                string = SpannableString(context.getString(R.string.mac_community_action_follow_x, name, relatedUserName))
                                // Makes the followed user's name inside the sentence link to that
                                // user's id.
                                buildClickableNameInSentence(context, string, relatedUserName, relatedUser.id)
                            }
                        }
                    }
                }
            }
            // Runs after the `when` so the actor's name is linked in whichever sentence was
            // chosen.
            buildClickableNameInSentence(context, string, name, user.id)
        }
        string
    }
    /**
     * Formats the time since `updatedAt` using its largest elapsed unit, and gives an empty string
     * when there is no date.
     */
    val secondLine = data.map { action ->
        lastUpdateDate(action)?.let {
            ReadableFormat.formatElapsedTime(context, it.biggestElapsedChronoUnit(), R.string.period_date_ago)
        } ?: ""
    }
    /**
     * Starts collapsed, and `updateMaxLines` changes it.
     */
    val maxLines = MutableLiveData<Int>().apply {
        value = DEFAULT_MAX_LINES
    }
    /**
     * Ripple feedback appears when `reviewClickAction` can respond: the action belongs to the
     * current user, or it has a review to expand.
     */
    val hasRippleEffect = data.map { UserSharedPreferences.isThisUserIsCurrentUser(it.user?.id) || it.action?.opinion?.review != null }

    /**
     * A `ClickProfile` opens that user's profile only when its id holds a value. Every other
     * action goes to the superclass handler.
     */
    override fun getHandler(action: com.galbelix.archibien.base.action.Action): (() -> Unit)? =
            when (action) {
                is ClickProfile -> ({
                    action.userId.value?.let {
                        MACProfileActivity.startActivity(action.context, it)
                    }
                })
                else -> super.getHandler(action)
            }

    /**
     * Uses the action's own entity first and the related review's entity otherwise. Any type other
     * than movie, series or season gives an empty string.
     */
    private fun getEntityString(): String {
        val entity = if (data.value?.action?.relatedEntity != null) data.value?.action?.relatedEntity else data.value?.action?.relatedReview?.relatedEntity
        return when (entity) {
            is Movie -> getString(R.string.a_movie)
            is Series -> getString(R.string.a_series)
            is Season -> getString(R.string.a_season)
            else -> ""
        }
    }

    /**
     * Expands or collapses the text only when the related review has a body.
     */
    fun relatedReviewClickAction() {
        if (hasRelatedReview.value == true) {
            updateMaxLines()
        }
    }

    /**
     * For the current user's own action, this opens the review editor for the entity. Its model
     * type is tvserie when `isSeries()` is true and movie otherwise. For anyone else's action, the
     * review text is expanded or collapsed.
     */
    fun reviewClickAction() {
        if (UserSharedPreferences.isThisUserIsCurrentUser(data.value?.user?.id))
            data.value?.action?.relatedEntity?.internalId?.let {
                WriteCriticActivity.startActivity(GalbelixApplication.APP.applicationContext, LegacyIdentifier(it, if (data.value?.action?.relatedEntity?.isSeries() == true) MetaModel.MODEL_TYPE.tvserie else MetaModel.MODEL_TYPE.movie ) , true)
            }
        else if (review.value != null) updateMaxLines()
    }
    /**
     * Wraps the id in LiveData because the `ClickProfile` handler reads `userId.value`.
     */
    fun userProfileClickAction(userId: String?) = ClickProfile(MutableLiveData<String>().apply { value = userId })

    private fun lastUpdateDate(data: FolloweesAction): Date? = data.action?.updatedAt

    // Toggles between the collapsed line count and unlimited lines.
    private fun updateMaxLines() {
        // With the default of 3, a first click gives `Int.MAX_VALUE` and a second click returns to
        // 3. Any other value also goes back to 3.
        maxLines.value = if (maxLines.value == DEFAULT_MAX_LINES)
            Int.MAX_VALUE
        else
            DEFAULT_MAX_LINES
    }

    companion object {
        const val DEFAULT_MAX_LINES = 3
    }
}
