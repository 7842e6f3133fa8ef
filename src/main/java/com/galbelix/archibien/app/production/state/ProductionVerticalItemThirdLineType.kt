/*
 * Five constants naming which detail a production item's third line shows.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionVerticalItemThirdLineType {
    PRODUCTION_TYPES,
    RATINGS,
    RELEASE_DATE,
    DURATION,
    SERIES_STATUS,
}
