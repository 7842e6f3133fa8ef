package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.user.model.Review

/**
 * Drops reviews whose text is null at any level; empty input gives empty output.
 */
object ReviewsWithTextFilter : (List<Review>) -> List<Review> {
    override fun invoke(list: List<Review>): List<Review> {
        return list.filter { it.opinion?.content?.review != null }
    }
}
