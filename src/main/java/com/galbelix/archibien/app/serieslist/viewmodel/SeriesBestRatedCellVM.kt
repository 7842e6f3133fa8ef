/*
 * A best-rated series cell that shows the affinity view and a rank taken from its list position.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.view.View
import com.galbelix.archibien.app.series.model.Series

class SeriesBestRatedCellVM : SeriesCellVM() {
    override val affinityVisibility: Int = View.VISIBLE

    override fun rank(data: Series): String {
        // Rank is one-based: position 0 shows "1" and position 9 shows "10".
        return (listPosition?.plus(1)).toString()
    }
}
