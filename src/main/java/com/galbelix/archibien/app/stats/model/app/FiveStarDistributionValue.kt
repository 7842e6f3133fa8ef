/*
 * Extends a star rating value with one distribution row's share in percent and its raw count. This
 * lets a single object drive both the stars and the numbers shown for that row.
 */
package com.galbelix.archibien.app.stats.model.app

import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.widget.FiveStarsView

class FiveStarDistributionValue(
    starRatingValue: Float? = null,
    size: FiveStarsView.Size? = null,
    val distributionPercentage: Int? = null,
    val count: Int? = null,
) : FiveStarValue(starRatingValue, size) {
    /**
     * A null count is formatted as 0.
     */
    fun formattedCount(): String {
        return ReadableFormat.numberFormat.format(count ?: 0)
    }
}
