/*
 * Names the three tabs a production list page can show.
 */
package com.galbelix.archibien.app.myallocine.common.activities

enum class MACProductionListPageTabs {
    WANT_TO_SEE,
    RATED,
    SERIES_FOLLOWED,
}
