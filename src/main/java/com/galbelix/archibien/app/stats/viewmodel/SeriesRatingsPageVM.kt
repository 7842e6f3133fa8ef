/*
 * Series ratings page, visible only when isRatingExploitable returns true for the series.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.series.model.Series

class SeriesRatingsPageVM :
    ProductionRatingsPageVM<Series>() {

    override fun visible(data: Series): Boolean = data.isRatingExploitable()
}
