package com.galbelix.archibien.common.composable

/**
 * Switch value between left and right.
 */
enum class TextSwitchValue {
    /**
     * Selected side of a two-option switch.
     */
    LEFT, RIGHT
}
