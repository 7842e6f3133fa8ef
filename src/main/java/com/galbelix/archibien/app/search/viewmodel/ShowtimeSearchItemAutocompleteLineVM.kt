/*
 * Turns a showtime search result into an autocomplete row with its object title and subtitle, no
 * image, and a city or theater type label.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.base.data.ShowtimeSearchItem

class ShowtimeSearchItemAutocompleteLineVM : AutocompleteLineVM<ShowtimeSearchItem>() {

    override fun title(data: ShowtimeSearchItem): String? = data.objectTitle

    override fun subtitle(data: ShowtimeSearchItem): String? = data.objectSubtitle

    override fun image(data: ShowtimeSearchItem): String? = null

    /**
     * Any item that is not a city gets the theater label.
     */
    override fun type(data: ShowtimeSearchItem): String? =
            if (data.isCity) getString(R.string.city) else getString(R.string.theater)

}
