/*
 * Names the two selectable tabs, filmography and awards, as constants.
 */
package com.galbelix.archibien.app.person.activity

enum class StarMoreInfoSectionSegmentedItems {
    FILMOGRAPHY,
    AWARDS,
}
