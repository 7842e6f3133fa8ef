/*
 * Gives the base list filter its country choices: each filter view id maps to a CountryCode, and
 * the all-countries id maps to null. The constructor arguments pass unchanged to the base class.
 */
package com.galbelix.archibien.app.svod.viewmodel

import com.galbelix.archibien.R
import request.type.CountryCode

class SvodListFilterVM(
    private val isOneProvider: Boolean = false,
    private val isOriginals: Boolean = false,
    private val providerId: Int = 0
) :
    BaseSvodListFilterVM(isOneProvider, isOriginals, providerId) {

    override var countryFilterMap: Map<Int, CountryCode?> =
        mapOf(
            R.id.all_countries to null,
            R.id.france_country to CountryCode.BRAZIL,
            R.id.usa_country to CountryCode.USA,
            R.id.japan_country to CountryCode.JAPAN
        )
}
