/*
 * Holds the four rating categories that the segmented items and their titles switch on.
 */
package com.galbelix.archibien.app.production.composable

enum class ProductionRatingsReviewsSegmentedItems {
    PRESS, EDITORIAL, USERS, FRIENDS
}
