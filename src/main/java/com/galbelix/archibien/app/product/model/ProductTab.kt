package com.galbelix.archibien.app.product.model

/**
 * Tabs that split products into VOD, DVD and showtime groups.
 */
enum class ProductTab {
    VOD,
    DVD,
    SHOWTIME
}
