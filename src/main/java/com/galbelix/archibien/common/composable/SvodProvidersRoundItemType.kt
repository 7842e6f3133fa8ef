package com.galbelix.archibien.common.composable

/**
 * Picked by item count; only two or three items are supported.
 */
enum class SvodProvidersRoundItemType {
    TWO_ITEMS, // avec 2 items
    THREE_ITEMS // avec 3 items
}
