/*
 * Four size steps for the round SVOD provider item, largest first.
 */
package com.galbelix.archibien.common.composable

enum class SvodProvidersRoundItemSize {
    LARGE,
    MEDIUM,
    SMALL,
    XSMALL
}
