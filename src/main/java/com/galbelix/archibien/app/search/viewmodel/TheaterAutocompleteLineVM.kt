/*
 * Turns a theater into an autocomplete row: its name as the title, its location's common address
 * as the subtitle, its poster URL as the image, and a fixed theater label.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.model.Theater

class TheaterAutocompleteLineVM : AutocompleteLineVM<Theater>() {

    override fun title(data: Theater) = data.name

    override fun subtitle(data: Theater): String? = data.location?.commonAddress()

    override fun image(data: Theater): String? = data.poster?.url

    override fun type(data: Theater) = getString(R.string.theater)
}
