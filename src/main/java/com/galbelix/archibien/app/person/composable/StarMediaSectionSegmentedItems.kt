/*
 * VIDEOS and NEWS are the values that StarMediaSectionSegmentedItem can select.
 */
package com.galbelix.archibien.app.person.composable

enum class StarMediaSectionSegmentedItems {
    VIDEOS, NEWS
}
