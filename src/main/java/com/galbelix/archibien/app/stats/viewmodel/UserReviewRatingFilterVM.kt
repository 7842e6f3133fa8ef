/*
 * View model for Distribution rating data that turns each RatingFilter into a small five-star row
 * showing that rating's share and count.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.stats.model.api.Distribution
import com.galbelix.archibien.app.stats.model.app.FiveStarDistributionValue
import com.galbelix.archibien.app.stats.model.app.RatingFilter
import com.galbelix.archibien.base.widget.FiveStarsView

class UserReviewRatingFilterVM : RatingFilterVM<Distribution>() {

    override fun createFiveStarDistributionValue(ratingFilter: RatingFilter): FiveStarDistributionValue {
        // While dataValue is still null, the row keeps its star value but gets null percentage and
        // count.
        return FiveStarDistributionValue(
            starRatingValue = ratingFilter.ratingValue.toFloat(),
            size = FiveStarsView.Size.SMALL,
            distributionPercentage = dataValue?.getDistributionPercentage(ratingFilter),
            count = dataValue?.getDistribution(ratingFilter),
        )
    }
}
