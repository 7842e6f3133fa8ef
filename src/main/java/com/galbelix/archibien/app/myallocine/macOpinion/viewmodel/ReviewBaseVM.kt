package com.galbelix.archibien.app.myallocine.macOpinion.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.myallocine.common.model.OpinionContent
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickMACReview
import com.galbelix.archibien.app.review.actions.ClickFriendReviewDownVote
import com.galbelix.archibien.app.review.actions.ClickFriendReviewUpVote
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM

/**
 * Viewmodel to keep information for MAC review or rating.
 *
 * @param <D> the type of the data the review information is extracted from.
 */
abstract class ReviewBaseVM<D> : BaseAsyncUpdatableVM<D>(),
    LifecycleEventObserver {

    /**
     * Each mapped LiveData is recomputed from data through its abstract extractor whenever data
     * emits a new value.
     */
    val production = data.map { production(it) }
    val rating = data.map { rating(it) }
    val opinion = data.map { opinion(it) }
    val warning = data.map { warning(it) }
    val upVote = data.map { upVote(it) }
    val downVote = data.map { downVote(it) }

    val review = data.map { review(it) }
    val reviewStatus = data.map { reviewStatus(it) }
    /**
     * Private because it is read only when building the friend vote actions below.
     */
    private val friendReview = data.map { friendReview(it) }

    open val helpfulCount = MutableLiveData<String>()

    open val helpfulState = MutableLiveData<Boolean>()
    open val unhelpfulCount = MutableLiveData<String>()
    open val unhelpfulState = MutableLiveData<Boolean>()

    open val isLoading = mutableStateOf(false)

    /**
     * Return the production.
     */
    abstract fun production(data: D): Production?

    /**
     * Return the rating.
     */
    abstract fun rating(data: D): Float?

    /**
     * Return the opinion.
     */
    abstract fun opinion(data: D): String?

    /**
     * Return the Warning.
     */
    abstract fun warning(data: D): Pair<String, String>?

    /**
     * Return the review status, null by default.
     */
    open fun reviewStatus(data: D): ReviewStatus? {
        // Null means no status is shown; subclasses that track one override this.
        return null
    }

    /**
     * Return count of up vote.
     */
    abstract fun upVote(data: D): String?

    /**
     * Return count of down vote.
     */
    abstract fun downVote(data: D): String?

    /**
     * Return the review that contains all the information needed to display on the opinion screen.
     */
    abstract fun review(data: D): Review?

    /**
     * Return the friend's review of a production (rating).
     */
    abstract fun friendReview(data: D): OpinionContent?

    /**
     * Return the click action when down voting a friend opinion.
     */
    fun clickFriendDownvote(): ClickFriendReviewDownVote {
        // The action gets a new MutableLiveData holding the current value. Later changes to data
        // do not reach an action that has already been created.
        return ClickFriendReviewDownVote(MutableLiveData(friendReview.value))
    }

    /**
     * Return the click action when up voting a friend opinion.
     */
    fun clickFriendUpvote(): ClickFriendReviewUpVote {
        // Holds a snapshot of the friend review, the same as the downvote action.
        return ClickFriendReviewUpVote(MutableLiveData(friendReview.value))
    }

    /**
     * Return the click action when clicking on the review.
     */
    open fun clickReview(): ClickMACReview {
        // Holds a snapshot of review.value taken at click time. Subclasses may override this to
        // supply another action.
        return ClickMACReview(MutableLiveData(review.value))
    }
}
