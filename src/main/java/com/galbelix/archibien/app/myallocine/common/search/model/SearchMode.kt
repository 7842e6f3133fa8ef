/*
 * Names the three kinds of search. Each entry is one shared instance, so a value assigned to
 * collectionId or seenOrWantToSeeMode is seen by every holder of that entry.
 */
package com.galbelix.archibien.app.myallocine.common.search.model

import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs

enum class SearchMode (var collectionId: String? = null, var seenOrWantToSeeMode: MACProductionListPageTabs? = null) {
    SEARCH_FOR_MOVIE,
    SEARCH_FOR_SERIE,
    SEARCH_FOR_COLLECTION
}
