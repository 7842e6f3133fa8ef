/*
 * Lists the kinds of pill a production poster can show, including NONE.
 */
package com.galbelix.archibien.app.production.state

enum class ProductionPosterPillsType {
    NONE,
    RATING,
    PRESS_RATING,
    USER_RATING,
    DAY_COUNT
}
