/*
 * Builds the header of a followee activity item when the action has a user: avatar, Club 300 flag,
 * an activity sentence and how long ago the action was updated. The sentence comes from
 * firstLine(), which picks a string resource by the action's type name and fills in the user's
 * nickname and, where needed, a word for the kind of entity or the followed user's nickname.
 * getEntityString() supplies that entity word from the action or its reviewed item. Every value is
 * computed once, in the constructor.
 */
package com.galbelix.archibien.app.reviewlist.state

import android.text.SpannableString
import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.view.buildClickableNameInSentence
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.util.text.ReadableFormat

/**
 * State for the header cells of my allociné followee action items when there is a user attached to the action
 */
@Stable
class MACFolloweeActionCommentsHeaderItemState(
    followeesAction: FolloweesAction
) : ReviewCommentsHeaderItemState<FolloweesAction>(followeesAction) {

    override val reviewType: ReviewType = ReviewType.MAC_FOLLOWEES
    override val image: Any? = data.user?.avatarOrDefault
    /**
     * Defaults to false when no user is attached, unlike FolloweeCommentsHeaderItemState, which
     * keeps null.
     */
    override val isClub300Member: Boolean = data.user?.isClub300Member ?: false
    override val firstLine: String = firstLine()
    /**
     * With no updatedAt the line is empty, not null; otherwise the largest chrono unit elapsed
     * since updatedAt is formatted into the activity start date title.
     */
    override val secondLine: String = data.action?.updatedAt?.let {
        ReadableFormat.formatElapsedTime(
            applicationContext,
            it.biggestElapsedChronoUnit(),
            R.string.mac_activity_start_date_title
        )
    }.orEmpty()
    override val cellActionClick: Action =
        ClickProfile(userId = MutableLiveData<String>().apply { value = data.user?.id })

    // most of the strings are only used when there is a user attached
    private fun firstLine(): String {
        // Starts as the bare nickname, which is what remains when the type name matches no case or
        // a Follow case sets nothing.
        var firstLine = SpannableString((data.user?.nickname))

        val user = data.user

        if (user != null) {
            // An attached user must have a nickname, or !! throws.
            val nickname = user.nickname!!
            // Type names are matched as exact strings; any other value, or a null action, keeps
            // the bare nickname.
            when (data.action?.typeName) {
                "Helpful" ->
                    firstLine = SpannableString(
                        applicationContext.getString(
                            R.string.mac_activity_helpful_review_title,
                            nickname
                        )
                    )
                "Unhelpful" ->
                    firstLine = SpannableString(
                        applicationContext.getString(
                            R.string.mac_activity_unhelpful_review_title,
                            nickname
                        )
                    )
                "Opinion" ->
                    firstLine = SpannableString(
                        applicationContext.getString(
                            if (data.action?.opinion?.review != null) {
                                // Critic wording when the opinion has review text, otherwise rated
                                // wording; both take the nickname and the entity word.
                                R.string.mac_community_action_critic
                            } else {
                                R.string.mac_community_action_rated
                            },
                            nickname,
                            getEntityString()
                        )
                    )
                "WantToSee" ->
                    firstLine = SpannableString(
                        applicationContext.getString(
                            R.string.mac_community_action_want_to_see,
                            nickname,
                            getEntityString()
                        )
                    )
                "Follow" ->
                    data.action?.relatedUser?.let {
                        // A follow of the current user gets the follow-me wording; since null
                        // equals null here, a missing legacyId_2 on both sides also picks it.
                        if (it.legacyId_2 == UserSharedPreferences.currentUser?.legacyId_2) {
                            firstLine = SpannableString(
                                applicationContext.getString(
                                    R.string.mac_activity_follow_me_title,
                                    nickname
                                )
                            )
                        } else {
                            // If the followed user has no nickname, firstLine stays the bare
                            // nickname.
                            it.nickname?.let { nicknameFollowed ->
                                firstLine = SpannableString(
                                    applicationContext.getString(
                                        R.string.mac_activity_follow_title,
                                        nickname,
                                        nicknameFollowed
                                    )
                                )
                                // Passes the followed user's nickname and id with the sentence,
                                // before the follower's own name is passed below.
                                buildClickableNameInSentence(
                                    applicationContext,
                                    firstLine,
                                    nicknameFollowed,
                                    it.id
                                )
                            }
                        }
                    }
            }

            // Runs for every attached user after the type-specific sentence is chosen, with the
            // follower's nickname and id.
            buildClickableNameInSentence(
                applicationContext,
                firstLine,
                nickname,
                user.id
            )
        }

        return firstLine.toString()
    }

    private fun getEntityString(): String {
        // Uses the action's own entity, falling back to the entity of its related review; for
        // example a Season gives the a_season string, and any other type or null gives an empty
        // word.
        return when (data.action?.relatedEntity ?: data.action?.relatedReview?.relatedEntity) {
            is Movie -> applicationContext.getString(R.string.a_movie)
            is Series -> applicationContext.getString(R.string.a_series)
            is Season -> applicationContext.getString(R.string.a_season)
            else -> ""
        }
    }
}
