/*
 * Fills an autocomplete line for a city, with its name as the title, its zip as the subtitle, no
 * image, and a localized city label as the type.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.common.model.City

class CityAutocompleteLineVM : AutocompleteLineVM<City>() {

    override fun image(data: City): String?
            = null

    override fun title(data: City): String?
            = data.name

    override fun subtitle(data: City): String?
            = data.zip

    override fun type(data: City): String
            = getString(R.string.general_city_title)
}
