/*
 * Pairs an optional star rating with an optional FiveStarsView size for display.
 */
package com.galbelix.archibien.app.stats.model.app

import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.widget.FiveStarsView

open class FiveStarValue(
    val starRatingValue: Float? = null,
    val size: FiveStarsView.Size? = null
) {
    /**
     * Passes the rating, possibly null, straight to ReadableFormat.formatRating, which decides the
     * text.
     */
    fun formattedValue(): String? {
        return ReadableFormat.formatRating(this.starRatingValue)
    }
}
