/*
 * Fills a two-label movie row with the production-year caption and data.productionYear, showing "
 * - " when either is null.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieProductionYearVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? = getString(R.string.production_year)

    override fun rightLabel(data: Movie): String? = data.data?.productionYear ?: " - "
}
