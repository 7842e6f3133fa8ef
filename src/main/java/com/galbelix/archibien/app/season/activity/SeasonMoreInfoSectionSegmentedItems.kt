/*
 * The two segment choices of the season more-info section: episodes and casting.
 */
package com.galbelix.archibien.app.season.activity

enum class SeasonMoreInfoSectionSegmentedItems {
    EPISODES,
    CASTING
}
