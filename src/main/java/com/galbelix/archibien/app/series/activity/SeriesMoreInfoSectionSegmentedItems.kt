/*
 * Lists the three segments that a series' more-info section can switch between.
 */
package com.galbelix.archibien.app.series.activity

enum class SeriesMoreInfoSectionSegmentedItems {
    SEASONS, CASTING, REWARDS
}
