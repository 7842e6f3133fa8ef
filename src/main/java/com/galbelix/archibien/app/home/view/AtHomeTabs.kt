/*
 * Two tab values, SVOD and VOD, checked by the segmented items.
 */
package com.galbelix.archibien.app.home.view

enum class AtHomeTabs {
    SVOD,
    VOD,
}
