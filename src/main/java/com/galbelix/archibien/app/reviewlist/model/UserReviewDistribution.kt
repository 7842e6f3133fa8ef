/*
 * Six per-star-rating float values, five stars down to zero; @Immutable lets Compose treat
 * instances as stable and skip recomposition.
 */
package com.galbelix.archibien.app.reviewlist.model

import androidx.compose.runtime.Immutable

@Immutable
data class UserReviewDistribution(
    val fiveStarDistribution: Float,
    val fourStarDistribution: Float,
    val threeStarDistribution: Float,
    val twoStarDistribution: Float,
    val oneStarDistribution: Float,
    val zeroStarDistribution: Float
)
