/*
 * Lists the named card size variants, including WRAP_CONTENT, as a closed set of choices.
 */
package com.galbelix.archibien.common.composable

enum class DSCardSize {
    MEDIA_MEDIUM,
    MEDIA_LARGE,
    MEDIA_PLAYER,
    BAM,
    SELECTION,
    SELECTION_LARGE,
    RATINGS_REVIEWS,
    FOLLOWEE_OPINION_NO_REVIEW,
    COLLECTION,
    EPISODE,
    WRAP_CONTENT
}
