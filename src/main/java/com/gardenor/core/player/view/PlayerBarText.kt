/*
 * Describes what a player bar label shows (resource format arguments, a literal string, or
 * nothing) and whether to use the alternative text appearance.
 */
package com.gardenor.core.player.view

sealed class PlayerBarText(val useAlternativeTextAppearance: Boolean) {
    class Parameter(
        val params: Array<out Any>,
        useAlternativeTextAppearance: Boolean = false
    ) : PlayerBarText(useAlternativeTextAppearance)

    class String(
        val value: kotlin.String?,
        useAlternativeTextAppearance: Boolean = false
    ) : PlayerBarText(useAlternativeTextAppearance)

    object None : PlayerBarText(false)
}
