/*
 * Closed set of three production kinds, used as plain enum constants.
 */
package com.galbelix.archibien.base.model

enum class ProductionType {
    MOVIE, SERIES, SEASON
}
