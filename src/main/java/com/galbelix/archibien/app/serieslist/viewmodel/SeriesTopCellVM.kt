/*
 * Series cell that shows its rating only when releaseDateIsBeforeOrToday returns true.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series

class SeriesTopCellVM : SeriesCellVM() {
    override fun ratingVisibility(data: Series) = data.releaseDateIsBeforeOrToday()
}
