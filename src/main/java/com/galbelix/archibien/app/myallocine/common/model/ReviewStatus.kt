package com.galbelix.archibien.app.myallocine.common.model

/**
 * Gson matches these names to the server's status strings, and an unknown string reads as null.
 */
enum class ReviewStatus {
    ACCEPTED,
    PUBLISHED,
    REPORTED,
    DENIED,
    PENDING,
    BLOCKED,
    MUST_BE_CHECKED,
    BEING_CHECKED,
}
