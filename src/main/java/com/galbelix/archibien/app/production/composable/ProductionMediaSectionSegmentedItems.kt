/*
 * Defines four fixed media categories, whose declaration order sets their ordinals.
 */
package com.galbelix.archibien.app.production.composable

enum class ProductionMediaSectionSegmentedItems {
    NEWS,
    TRIVIA,
    VIDEOS,
    PICTURES,
}
