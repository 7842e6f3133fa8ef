/*
 * Cell view model for a user's top series that takes the rating from the user's own opinion on the
 * series and shows it in a dark five-star widget set to RATED visibility; a missing opinion passes
 * a null rating.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel

import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACSeriesCellVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class MACTopSeriesCellVM(userId : String) : MACSeriesCellVM(
    userId
) {
    override fun rating(data: Series) : Float? {
        return data.macUserInteractions?.opinion?.content?.rating
    }

    override fun starRatingVMDelegate(data: Series): StarRatingVMDelegate {
        return MACStarRatingVMDelegate(context, StarRatingVMDelegate.Visibility.RATED).apply {
            updateBinding(rate = rating(data), style = FiveStarsView.Style.DARK)
        }
    }
}
