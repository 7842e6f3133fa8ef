/*
 * Declares four poster sizes; ordinals follow declaration order, from XSMALL at 0 to LARGE at 3.
 */
package com.galbelix.archibien.app.production.composable

enum class PosterSize {
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
}
