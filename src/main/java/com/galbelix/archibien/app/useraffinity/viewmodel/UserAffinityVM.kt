/*
 * Derives the display of a production's affinity score from the base class's data stream: a
 * percentage label, a progress value, a band color and a visibility flag. Visibility needs a
 * released production and a state from getState, which also depends on the login status read from
 * MACLoginManager.
 */
package com.galbelix.archibien.app.useraffinity.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.useraffinity.model.UserAffinity
import com.galbelix.archibien.app.useraffinity.model.UserAffinityScoreReason
import com.galbelix.archibien.app.useraffinity.model.UserAffinityState
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class UserAffinityVM(
) : SingleAsyncUpdatableBindingVM<Production>() {

    /**
     * Scales to a percent and truncates, so 0.756 gives "75"; a missing score shows "?".
     */
    val scoreLabel: LiveData<String> = data.map {
        it.userAffinity?.affinityScore?.let { affinity ->
            ((affinity * 100).toInt()).toString()
        } ?: "?"
    }

    /**
     * Unlike the label, this keeps the fraction (0.756 gives 75.6) and falls back to 100 when no
     * score exists.
     */
    val scoreValue: LiveData<Float> = data.map {
        it.userAffinity?.affinityScore?.let { affinity ->
            affinity * 100
        } ?: 100f
    }

    val progressColor: LiveData<Int> = data.map {
        // A missing score counts as 0 and takes the lowest color; the bands share the tooltip's
        // inclusive bounds, so 0.2 is still few_affinity and 0.5 is middle_affinity.
        when (it.userAffinity?.affinityScore ?: 0f) {
            in 0.0f..0.2f -> ContextCompat.getColor(context, R.color.few_affinity)
            in 0.2f..0.5f -> ContextCompat.getColor(context, R.color.middle_affinity)
            in 0.5f..0.8f -> ContextCompat.getColor(context, R.color.almost_affinity)
            else -> ContextCompat.getColor(context, R.color.max_affinity)
        }
    }

    // A production that is not a movie is treated as a series
    val visible: LiveData<Boolean> = data.map {
        when (it) {
            is Movie -> it.releaseDateIsBeforeOrToday()
            else -> (it as Series).releaseDateIsBeforeOrToday()
        } && getState(it.userAffinity) != UserAffinityState.INVISIBLE
    }

    /**
     * Any single disqualifying condition hides the score; a reason list holding none of the three
     * blocking reasons yields CALCULATED even when the score is null.
     */
    private fun getState(userAffinity: UserAffinity?): UserAffinityState =
        when {
            userAffinity == null -> UserAffinityState.INVISIBLE
            userAffinity.reason == null && userAffinity.affinityScore == null -> UserAffinityState.INVISIBLE
            !MACLoginManager.isLoggedIn() -> UserAffinityState.INVISIBLE
            userAffinity.reason?.contains(UserAffinityScoreReason.NOT_ENOUGH_RATINGS) == true -> UserAffinityState.INVISIBLE
            userAffinity.reason?.contains(UserAffinityScoreReason.ONGOING_ALGO) == true -> UserAffinityState.INVISIBLE
            userAffinity.reason?.contains(UserAffinityScoreReason.ALREADY_RATED) == true -> UserAffinityState.INVISIBLE
            else -> UserAffinityState.CALCULATED
        }
}
