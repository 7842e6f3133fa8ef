package com.galbelix.archibien.app.product.model

/**
 * Tabs that split products into VOD and DVD groups.
 */
enum class ProductTab {
    VOD,
    DVD
}
