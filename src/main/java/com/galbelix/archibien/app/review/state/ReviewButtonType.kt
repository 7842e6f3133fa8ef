/*
 * Choices for ReviewItemParams.buttonType, which defaults to ALL_REVIEWS.
 */
package com.galbelix.archibien.app.review.state

enum class ReviewButtonType {
    ALL_REVIEWS,
    SPOILER
}
