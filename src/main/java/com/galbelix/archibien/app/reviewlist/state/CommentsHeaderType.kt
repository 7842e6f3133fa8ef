/*
 * Header variants for comments cells in profile and production contexts.
 */
package com.galbelix.archibien.app.reviewlist.state

enum class CommentsHeaderType {
    PROFILE_SECTION_HEADER,
    PROFILE_HEADER,
    PROFILE_FOLLOWEE_HEADER,
    PRODUCTION_HEADER
}
