/*
 * Holds the Compose state for one review card: its text and rating, the reader's own
 * helpful/unhelpful vote with both counts, and a footer button that either opens a review list or
 * shows and hides a spoiler. The init block picks the button's text, icon and action from
 * reviewItemParams.buttonType. Clicks reach the state through getHandler, which turns each action
 * into a closure. Vote clicks send add or delete requests whose callbacks update the observable
 * counts and flags and copy them into reviewVoteData. requestUserVote loads the reader's existing
 * vote into a reviewVoteData snapshot, and retrieveVoteData copies such a snapshot back into the
 * holders.
 */
package com.galbelix.archibien.app.review.state

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.MACHelpfulStatus
import com.galbelix.archibien.app.myallocine.common.request.MACAddHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACReviewVotesQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionActivity
import com.galbelix.archibien.app.review.actions.ClickPressReviewLink
import com.galbelix.archibien.app.review.actions.ClickSpoilerVisibility
import com.galbelix.archibien.app.review.actions.ClickUserReviewDownVote
import com.galbelix.archibien.app.review.actions.ClickUserReviewUpVote
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.activity.ReviewListActivity
import com.galbelix.archibien.app.reviewlist.state.ReviewCommentsHeaderItemState
import com.galbelix.archibien.app.stats.actions.ClickMACReviewList
import com.galbelix.archibien.app.stats.actions.ClickReviewList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.state.BaseDataState
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Subclasses must supply the review text and rating. The other open members default to null or
 * false until a subclass overrides them.
 */
@Stable
abstract class ReviewItemState<T : Any>(review: T, val reviewItemParams: ReviewItemParams = ReviewItemParams()) :
    BaseDataState<T>(review) {

    abstract val review: AnnotatedString?

    abstract val rating: Float?

    open val opinionId: String? = null

    open val hasSpoiler: Boolean = false

    open var canVote: Boolean = false

    open val canEdit: Boolean = false

    open val warning: Pair<String, String>? = null

    open val pressReviewRedirectUrl: String? = null

    var reviewCommentsHeaderItemState: ReviewCommentsHeaderItemState<*>? = null

    open val ratingColorStar = R.color.yellow

    private var isProductionHeader = false

    /**
     * The flag is kept in a private field behind open accessors, so a subclass can override how it
     * is read and written.
     */
    open fun isProductionHeader() = isProductionHeader

    open fun setProductionHeader(value: Boolean) {
        isProductionHeader = value
    }

    // Helpful | unhelpful

    val reviewVoteData = mutableStateOf<ReviewVoteData?>(null)

    /**
     * Starts as null. updateHelpfulUnHelpfulCount adds to it with a null-safe plus, so it stays
     * null until something assigns a number.
     */
    open val helpfulCount = mutableStateOf<Int?>(null)

    open val unhelpfulCount = mutableStateOf<Int?>(null)

    /**
     * Starts as false rather than null, so the vote handlers treat a fresh card as having no vote.
     */
    open val helpfulState = mutableStateOf<Boolean?>(false)

    open val unhelpfulState = mutableStateOf<Boolean?>(false)

    /**
     * Set to true when a delete request subscribes and back to false when that request ends.
     */
    open val isUpVoteDownVoteLoading = mutableStateOf(false)


    // end of section Helpful and unhelpful

    // begin of section spoiler

    val reviewButtonText = mutableStateOf<Int?>(null)

    /**
     * Stays null for the ALL_REVIEWS button and is set in init only for the SPOILER button.
     */
    val reviewButtonIcon = mutableStateOf<DSIcon?>(null)

    val reviewButtonAction = mutableStateOf<Action?>(null)

    val isSpoilerVisible = mutableStateOf(false)

    // end of section spoiler

    // begin of section review list

    val launcher = mutableStateOf<ActivityResultLauncher<Intent>?>(null)

    /**
     * The empty subscribe callbacks consume the error after doOnError has logged it, so RxJava
     * does not raise an unhandled-error exception.
     */
    @SuppressLint("CheckResult")
    fun requestUserVote(reviewId: String) {
        // The current user id may be null when no user is stored, and it is passed to the query
        // as-is.
        Requester.userReviewVotesApollo(
            MACReviewVotesQueryWrapper(
                UserSharedPreferences.getCurrentUser()?.id,
                listOf(reviewId)
            )
        ).doOnSuccess { macUser ->
            onUserVoteDataReceived(macUser)
        }.doOnError {
            FirebaseCrashlytics.getInstance().recordException(it)
        }.subscribe({}, {})
    }

    private fun onUserVoteDataReceived(macUser: User) {
        // Each branch sets both flags, so the last Helpful or Unhelpful entry wins. For example,
        // [Helpful, Unhelpful] ends with helpfulState false and unhelpfulState true. Other type
        // names leave the flags unchanged.
        macUser.social?.actions?.dataList?.forEach {
            when (it.action.typeName) {
                "Helpful" -> {
                    helpfulState.value = true
                    unhelpfulState.value = false
                }
                "Unhelpful" -> {
                    unhelpfulState.value = true
                    helpfulState.value = false
                }
                else -> {}
            }
        }
        // The snapshot takes the counts as they are, because this method only changes the two
        // flags.
        reviewVoteData.value = ReviewVoteData(
            helpfulCount.value,
            unhelpfulCount.value,
            helpfulState.value,
            unhelpfulState.value
        )
    }

    /**
     * Copies all four fields from the snapshot into the observable holders, replacing whatever
     * values they held.
     */
    fun retrieveVoteData(reviewVoteData: ReviewVoteData) {
        helpfulCount.value = reviewVoteData.helpfulCount
        unhelpfulCount.value = reviewVoteData.unhelpfulCount
        helpfulState.value = reviewVoteData.helpfulState
        unhelpfulState.value = reviewVoteData.unhelpfulState
    }

    /**
     * Returns a closure that the caller runs later, or the base class handler for any action not
     * listed here.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is ClickPressReviewLink -> {
                fun() {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(action.reviewUrl)
                    )
                    action.context.startActivity(intent)
                }
            }
            is ClickUserReviewUpVote -> {
                fun() {
                    // Three cases: an existing helpful vote is removed; an existing unhelpful vote
                    // is removed and, because persistVote is true, a helpful vote is then added;
                    // with no vote, a helpful vote is added.
                    if (helpfulState.value == true) {
                        deleteHelpfulUnhelpfulAction(
                            MACHelpfulStatus.HELPFUL,
                            false
                        )
                    } else if (unhelpfulState.value == true) {
                        deleteHelpfulUnhelpfulAction(
                            MACHelpfulStatus.UNHELPFUL,
                            true
                        )
                    } else {
                        addHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL)
                    }
                }
            }
            is ClickUserReviewDownVote -> {
                fun() {
                    // This mirrors the up-vote handler with HELPFUL and UNHELPFUL swapped.
                    if (unhelpfulState.value == true) {
                        deleteHelpfulUnhelpfulAction(
                            MACHelpfulStatus.UNHELPFUL,
                            false
                        )
                    } else if (helpfulState.value == true) {
                        deleteHelpfulUnhelpfulAction(
                            MACHelpfulStatus.HELPFUL,
                            true
                        )
                    } else {
                        addHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL)
                    }
                }
            }
            is ClickReviewList -> {
                fun() {
                    // When a launcher has been set, the list opens through it so its result can
                    // come back here. Otherwise the list is started without a result.
                    launcher.value?.let {
                        ReviewListActivity.startActivityWithResult(
                            action.context,
                            action.graphId,
                            action.reviewType,
                            it
                        )
                    } ?: ReviewListActivity.startActivity(
                        action.context,
                        action.graphId,
                        action.reviewType
                    )
                }
            }
            is ClickMACReviewList -> {
                fun() {
                    // The user id comes from reviewItemParams, not from the action.
                    MACOpinionActivity.startActivity(action.context, reviewItemParams.userId)
                }
            }
            is ClickSpoilerVisibility -> {
                fun() {
                    // The flag is flipped first, so the button's icon and text show the new state.
                    isSpoilerVisible.value = !isSpoilerVisible.value
                    updateReviewButton(isSpoilerVisible.value)
                }
            }
            else -> super.getHandler(action)
        }

    /**
     * Does nothing when opinionId is null. On success only the chosen count grows by one; for
     * example, helpful 4 becomes 5 with helpfulState true and unhelpfulState false. On failure
     * both flags are cleared and an error toast is shown, and the counts stay as they were.
     */
    private fun addHelpfulUnhelpfulAction(status: MACHelpfulStatus) {
        opinionId?.let { opinionId ->
            Requester.macAddHelpfulUnhelpful(
                MACAddHelpfulUnhelpfulOperationWrapper(
                    listOf(opinionId),
                    status
                )
            )
                .subscribe({
                    isUpVoteDownVoteLoading.value = false
                    when (status) {
                        MACHelpfulStatus.HELPFUL -> {
                            updateHelpfulUnHelpfulUI(true, false)
                            updateHelpfulUnHelpfulCount(1, 0)
                        }
                        MACHelpfulStatus.UNHELPFUL -> {
                            updateHelpfulUnHelpfulUI(false, true)
                            updateHelpfulUnHelpfulCount(0, 1)
                        }
                    }
                }, {
                    updateHelpfulUnHelpfulUI(false, false)
                    toastError()
                })
        }
    }

    // Removes the vote; when persistVote is set, the opposite vote is cast afterwards
    private fun deleteHelpfulUnhelpfulAction(status: MACHelpfulStatus, persistVote: Boolean) {
        // Does nothing when opinionId is null.
        opinionId?.let { opinionId ->
            Requester.macDeleteHelpfulUnhelpful(
                MACDeleteHelpfulUnhelpfulOperationWrapper(
                    listOf(opinionId),
                    status
                )
            )
                .doOnSubscribe {
                    isUpVoteDownVoteLoading.value = true
                }
                .subscribe({
                    isUpVoteDownVoteLoading.value = false
                    when (status) {
                        MACHelpfulStatus.HELPFUL -> {
                            // The count drops by one unless it is exactly zero, so 3 becomes 2 and
                            // 0 stays 0. A null count is not equal to 0, so it goes through the
                            // update and stays null.
                            if (helpfulCount.value != 0) {
                                updateHelpfulUnHelpfulCount(-1, 0)
                            } else {
                                helpfulCount.value = 0
                            }
                            // With persistVote set, the add request starts only after this delete
                            // has succeeded, so the two requests run in order. That add's success
                            // then sets the flags.
                            if (persistVote) {
                                addHelpfulUnhelpfulAction(MACHelpfulStatus.UNHELPFUL)
                            } else {
                                updateHelpfulUnHelpfulUI(false, false)
                            }
                        }
                        MACHelpfulStatus.UNHELPFUL -> {
                            if (unhelpfulCount.value != 0) {
                                updateHelpfulUnHelpfulCount(0, -1)
                            } else {
                                unhelpfulCount.value = 0
                            }
                            if (persistVote) {
                                addHelpfulUnhelpfulAction(MACHelpfulStatus.HELPFUL)
                            } else {
                                updateHelpfulUnHelpfulUI(false, false)
                            }
                        }
                    }
                }, {
                    // On failure the counts and flags keep their old values.
                    isUpVoteDownVoteLoading.value = false
                    toastError()
                })
        }
    }

    /**
     * Adds the deltas to the counts and copies them into reviewVoteData when a snapshot exists.
     * For example, helpful 5 with (-1, 0) becomes 4.
     */
    private fun updateHelpfulUnHelpfulCount(updateHelpful: Int, updateUnhelpful: Int) {
        helpfulCount.value = helpfulCount.value?.plus(updateHelpful)
        unhelpfulCount.value = unhelpfulCount.value?.plus(updateUnhelpful)
        reviewVoteData.value?.helpfulCount = helpfulCount.value
        reviewVoteData.value?.unhelpfulCount = unhelpfulCount.value
    }

    /**
     * Sets both observable flags and mirrors them into the snapshot, if one exists, so a later
     * retrieveVoteData restores the same vote.
     */
    private fun updateHelpfulUnHelpfulUI(isHelpfulForMe: Boolean, isUnHelpfulForMe: Boolean) {
        helpfulState.value = isHelpfulForMe
        unhelpfulState.value = isUnHelpfulForMe
        reviewVoteData.value?.helpfulState = isHelpfulForMe
        reviewVoteData.value?.unhelpfulState = isUnHelpfulForMe
    }

    // end of section review list

    private fun updateReviewButton(isSpoilerExpanded: Boolean) {
        // When the spoiler is expanded, the button shows the VisibilityOff icon and the hide text.
        // When collapsed, it shows VisibilityOn and the show text.
        reviewButtonIcon.value = if (isSpoilerExpanded) DSIcon.VisibilityOff else DSIcon.VisibilityOn
        reviewButtonText.value = if (isSpoilerExpanded) R.string.hide_spoiler_button_title else R.string.show_spoiler_button_title
    }

    init {
        // The three when expressions cover every ReviewButtonType, so a new button type needs a
        // branch in each.
        reviewButtonText.value = when (reviewItemParams.buttonType) {
            ReviewButtonType.ALL_REVIEWS -> R.string.review_all_reviews_button_text
            ReviewButtonType.SPOILER -> R.string.show_spoiler_button_title
        }
        reviewButtonIcon.value = when (reviewItemParams.buttonType) {
            ReviewButtonType.ALL_REVIEWS -> null
            ReviewButtonType.SPOILER -> DSIcon.VisibilityOn
        }
        reviewButtonAction.value = when (reviewItemParams.buttonType) {
            ReviewButtonType.ALL_REVIEWS -> {
                // MAC_USER reviews open the list by user id, and other review types open it by
                // production id. If the needed id is null, the action is null and the button has
                // nothing to run.
                if (reviewItemParams.reviewType == ReviewType.MAC_USER) {
                    reviewItemParams.userId?.let {
                        ClickMACReviewList(it)
                    }
                } else {
                    reviewItemParams.production?.id?.let {
                        ClickReviewList(it, reviewItemParams.reviewType)
                    }
                }
            }
            // Each state gets its own ClickSpoilerVisibility instance, and getHandler maps it to
            // the toggle closure.
            ReviewButtonType.SPOILER -> ClickSpoilerVisibility()
        }
    }
}
