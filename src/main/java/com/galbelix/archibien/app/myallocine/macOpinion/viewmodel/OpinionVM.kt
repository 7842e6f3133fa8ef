/*
 * Binds one Review for display by deriving LiveData fields from data: a star-rating delegate, the
 * review text, a moderation warning and whether the author is the current user. maxLines is the
 * only mutable display state. clickReview wraps data in a ClickMACReview. getHandler turns that
 * action into a toggle of maxLines between three lines and unlimited, for reviews by other users
 * only. Every other action falls through to the base handler.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickMACReview
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView

open class OpinionVM : SingleAsyncUpdatableBindingVM<Review>() {

    var shouldHideCounters: ObservableBoolean = ObservableBoolean(false)

    companion object {
        const val DEFAULT_MAX_LINES = 3
    }

    /**
     * A new read-only, dark-style delegate is built for each emitted review; a missing opinion or
     * content passes a null rating through.
     */
    val rating = Transformations.map(data) {
        val vm = MACFolloweesStarRatingVMDelegate(context)
        val readOnlyRating = it.opinion?.content?.rating
        vm.updateBinding(readOnlyRating, null, FiveStarsView.Style.DARK)
        return@map vm
    }

    val review: LiveData<String?> = Transformations.map(data) { it.opinion?.content?.review }

    val maxLines: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = DEFAULT_MAX_LINES }

    /**
     * Only BLOCKED puts the entity title, possibly null, into its message; any other status, or
     * none, gives no warning.
     */
    val warning = Transformations.map(data) {
        when (it.opinion?.content?.status) {
            ReviewStatus.REPORTED -> getString(R.string.mac_review_reported)
            ReviewStatus.DENIED -> getString(R.string.mac_review_denied)
            ReviewStatus.PENDING -> getString(R.string.mac_review_pending)
            ReviewStatus.BLOCKED -> context.getString(R.string.mac_review_blocked, it.entity?.title)
            else -> null
        }
    }

    val isCurrentUser = Transformations.map(data) { UserSharedPreferences.isThisUserIsCurrentUser(it.userId) }

    fun clickReview() = ClickMACReview(data)

    override fun getHandler(action: Action): (() -> Unit)? {
        when (action) {
            is ClickMACReview -> return {
                // Reads the review held by the action; a null value makes the handler a no-op.
                action.review.value?.apply {
                    // Expand review of followees
                    val isCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(userId)
                    if (!isCurrentUser) {
                        val currentMaxLines = maxLines.value
                        // Toggle: 3 becomes Integer.MAX_VALUE, and any other value, including
                        // null, goes back to 3.
                        val newMaxLines = when (currentMaxLines) {
                            DEFAULT_MAX_LINES -> Integer.MAX_VALUE
                            else -> DEFAULT_MAX_LINES
                        }
                        maxLines.value = newMaxLines
                    }
                }
            }
        }

        // Reached only for actions other than ClickMACReview, which returns its lambda above.
        return super.getHandler(action)
    }

}
