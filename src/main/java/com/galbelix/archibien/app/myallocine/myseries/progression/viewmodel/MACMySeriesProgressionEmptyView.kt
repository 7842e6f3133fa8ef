/*
 * Names the empty view shown: no seasons, no episodes, or not followed.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

enum class MACMySeriesProgressionEmptyView {
    NO_SEASON,
    NO_EPISODE,
    NO_FOLLOW
}
