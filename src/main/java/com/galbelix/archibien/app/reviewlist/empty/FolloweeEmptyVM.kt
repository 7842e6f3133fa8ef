/*
 * Derives the empty-state text for a followee review list from a single user model. Both derived
 * values read the followee total count and treat a null anywhere along that chain as zero. The
 * description is shown only when that count is positive and names the entity type picked from the
 * decoded graph id.
 */
package com.galbelix.archibien.app.reviewlist.empty

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.reviewlist.empty.model.FolloweeReviewEmptyModel
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

import java.nio.charset.Charset

class FolloweeEmptyVM(
    val entityId: String
) : SingleAsyncUpdatableBindingVM<FolloweeReviewEmptyModel>() {

    val isLoading = MutableLiveData<Boolean>()

    val description = data.map {
        val numUsers = it.user?.social?.userConnections?.followees?.totalCount ?: 0
        if (numUsers > 0) {
            context.getString(R.string.friends_didnt_share_reviews_yet, getStringForType())
        } else {
            ""
        }
    }

    val hasFriends = data.map {
        (it.user?.social?.userConnections?.followees?.totalCount ?: 0) > 0
    }

    // The graph id is a Base64 string whose decoded form names the entity type
    fun getStringForType(): String = Base64.decode(
        entityId,
        Base64.DEFAULT
    ).toString(Charset.forName("UTF-8"))
        .let {
            // Order matters: a decoded id containing both words counts as a movie, and one
            // containing neither falls back to the season string.
            when {
                it.contains("Movie") -> R.string.this_movie
                it.contains("Series") -> R.string.this_series
                else -> R.string.this_season
            }
        }.let {
            getString(it)
        }

}
