/*
 * Three follow states for a button, including an unspecified one.
 */
package com.galbelix.archibien.common.composable

enum class ButtonFollowingState{
    UNSPECIFIED,
    FOLLOWING,
    NOT_FOLLOWING
}
