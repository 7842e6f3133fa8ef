/*
 * Lists the footer button kinds that the footer state can show, including NONE.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionFooterType {
    SHOWTIME,
    SVOD,
    PRODUCTS,
    ALERTING,
    NONE
}
