/*
 * Enumerates three layout choices, CARD_LIST, CELL_LIST and DEFAULT, with no data or behavior
 * attached.
 */
package com.galbelix.archibien.base.ads.nativead

enum class EasyNativeAdLayout {
    CARD_LIST,
    CELL_LIST,
    DEFAULT
}
