package com.galbelix.archibien.app.review.state

import androidx.compose.runtime.Immutable

import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.base.model.Production

/**
 * Parameters needed to display review(s) of a film
 */
@Immutable
data class ReviewItemParams(
    val reviewType: ReviewType? = null,
    val buttonType: ReviewButtonType = ReviewButtonType.ALL_REVIEWS,
    val userId: String? = null,
    val production: Production? = null
)
