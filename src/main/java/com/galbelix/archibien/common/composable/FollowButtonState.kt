/*
 * Lists the follow button states, including an unspecified one.
 */
package com.galbelix.archibien.common.composable

@Suppress("ktlint:standard:enum-entry-name-case")
enum class FollowButtonState {
    FOLLOW,
    UNFOLLOW,
    UNSPECIFIED,
}
