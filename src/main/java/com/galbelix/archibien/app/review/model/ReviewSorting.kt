/*
 * Pairs each review sort option with the string the API expects.
 */
package com.galbelix.archibien.app.review.model

enum class ReviewSorting(val apiValue: String) {
    MOST_HELPFUL("MOST_HELPFUL")
}
