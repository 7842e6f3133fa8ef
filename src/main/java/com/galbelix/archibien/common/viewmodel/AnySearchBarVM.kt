/*
 * The search-bar view model for AnySearchBar data, which shows a hint and emits ClickAnySearchBar
 * when tapped.
 */
package com.galbelix.archibien.common.viewmodel

import com.galbelix.archibien.R

class AnySearchBarVM : SearchBarVM<AnySearchBar>() {

    init {
        hintLabel.value = hintLabel()
    }

    /**
     * Falls back to the showtimes placeholder when there is no data or its hint is null.
     */
    override fun hintLabel() = dataValue?.hint
        ?: getString(R.string.movie_showtimes_search_placeholder)

    override fun searchBarAction() = ClickAnySearchBar(data)
}
