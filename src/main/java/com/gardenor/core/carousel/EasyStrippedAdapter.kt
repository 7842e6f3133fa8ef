package com.gardenor.core.carousel

/** A pager adapter telling EasyPagerStrip how many dots to draw and which one a page selects. */
interface EasyStrippedAdapter {
    val stripCount: Int

    fun transformPagePositionForStrip(position: Int): Int
}
