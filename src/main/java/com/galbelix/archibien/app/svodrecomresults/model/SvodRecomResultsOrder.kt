package com.galbelix.archibien.app.svodrecomresults.model

/**
 * Sort orders for results. Each one needs a GA4 name and a tab title.
 */
enum class SvodRecomResultsOrder {
    AFFINITY,
    POPULARITY,
    USER_RATE,
    PRESS_RATE
}
