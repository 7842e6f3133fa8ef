/*
 * Season ratings page, visible only when isRatingExploitable returns true for the season.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.season.model.Season

class SeasonRatingsPageVM :
    ProductionRatingsPageVM<Season>() {

    override fun visible(data: Season): Boolean = data.isRatingExploitable()
}
