/*
 * Wraps a review rating as a chip labelled with its digit and shown with a star end icon.
 */
package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.common.composable.ChipsState
import request.type.ReviewRating

@StabilityInferred(parameters = 1)
class UserReviewFilterChips(item: ReviewRating) : ChipsState<ReviewRating>(item) {
    override fun title(): String {
        // Maps ZERO through FIVE to their digits, so FOUR yields "4". Any other rating value falls
        // to the else branch and gets an empty label.
        return when (item) {
            ReviewRating.ZERO -> "0"
            ReviewRating.ONE -> "1"
            ReviewRating.TWO -> "2"
            ReviewRating.THREE -> "3"
            ReviewRating.FOUR -> "4"
            ReviewRating.FIVE -> "5"
            else -> ""
        }
    }

    override val endIcon: DSIcon = DSIcon.Star
}
