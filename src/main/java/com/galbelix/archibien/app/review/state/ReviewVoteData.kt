/*
 * Holds helpful and unhelpful vote counts and states, with a Compose Saver so they can be kept in
 * saveable state.
 */
package com.galbelix.archibien.app.review.state

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver

data class ReviewVoteData(
    var helpfulCount: Int?,
    var unhelpfulCount: Int?,
    var helpfulState: Boolean?,
    var unhelpfulState: Boolean?
) {
    companion object {
        /**
         * Save writes the four fields into a map keyed by property name, and restore reads them
         * back with safe casts, so a missing or wrongly typed entry becomes null instead of
         * throwing.
         */
        val Saver: Saver<ReviewVoteData, Any> = mapSaver(
            save = {
                mapOf(
                    "helpfulCount" to it.helpfulCount,
                    "unhelpfulCount" to it.unhelpfulCount,
                    "helpfulState" to it.helpfulState,
                    "unhelpfulState" to it.unhelpfulState
                )
            },
            restore = {
                ReviewVoteData(
                    helpfulCount = it["helpfulCount"] as? Int?,
                    unhelpfulCount = it["unhelpfulCount"] as? Int?,
                    helpfulState = it["helpfulState"] as? Boolean?,
                    unhelpfulState = it["unhelpfulState"] as? Boolean?
                )
            }
        )
    }
}
