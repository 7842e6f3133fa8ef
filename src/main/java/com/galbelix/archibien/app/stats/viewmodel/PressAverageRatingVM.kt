/*
 * Press rating widget model that reads the score and the review count from Stats. A null anywhere
 * along either chain gives a null rating or a null legend.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.base.util.text.ReadableFormat

class PressAverageRatingVM : AverageRatingVM<Stats>() {
    override fun rating(data: Stats): Float? {
        return data.stats?.pressReview?.score
    }

    override fun legend(data: Stats): String? {
        return data.stats?.pressReview?.count?.let {
            // getQuantityString takes an Int to choose the plural form, so the count is converted
            // before the formatted number is passed in.
            val count = it.toInt()
            context.resources.getQuantityString(R.plurals.X_press_title, count, ReadableFormat.numberFormat.format(count))
        }
    }
}
