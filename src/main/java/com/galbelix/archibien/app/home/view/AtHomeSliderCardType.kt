/*
 * Four slider card kinds; declaration order gives each its ordinal.
 */
package com.galbelix.archibien.app.home.view

internal enum class AtHomeSliderCardType {
    THEMATIC,
    MOVIES,
    SERIES,
    KIDS,
}
