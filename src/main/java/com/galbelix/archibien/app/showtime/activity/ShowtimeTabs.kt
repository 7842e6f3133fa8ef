/*
 * Tabs of the showtime screen, each holding the string resource id of its label.
 */
package com.galbelix.archibien.app.showtime.activity

import com.galbelix.archibien.R

enum class ShowtimeTabs(val label: Int) {
    MY_THEATER(R.string.my_theaters),
    NEARBY(R.string.nearby),
    SEARCH(R.string.search);

    companion object {
        /**
         * Index follows declaration order (0 to 2); any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromIndex(index: Int): ShowtimeTabs = values()[index]
    }
}
