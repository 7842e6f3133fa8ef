package com.galbelix.archibien.common.dday

/**
 * Simple DDayColor that doesn't depend on the active theme
 */
class DDaySingleColor(color: String) : DDayColor(color, color) {

    /**
     * Both themes get the same string, so the colour never changes with the theme.
     */
    companion object {
        val WHITE = DDaySingleColor("#ffffff")
        val BLACK = DDaySingleColor("#000000")
    }
}
