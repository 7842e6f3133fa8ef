/*
 * Base type for list decorations, tagged as spacing or divider.
 */
package com.galbelix.archibien.common.composable

abstract class ListDecoration(val type: DecorationType) {
    enum class DecorationType {
        SPACING,
        DIVIDER,
    }
}
