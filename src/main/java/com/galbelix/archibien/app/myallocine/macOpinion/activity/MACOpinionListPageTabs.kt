/*
 * Identifies the two opinion list tabs, shown at indices 0 and 1.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.activity

enum class MACOpinionListPageTabs {
    MOVIE,
    SERIES
}
