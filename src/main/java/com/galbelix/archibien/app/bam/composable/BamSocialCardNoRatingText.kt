/*
 * Chooses the string resource for the message shown when friends have no rating. The choice
 * depends on whether the current production is a series, a season or something else.
 */
package com.galbelix.archibien.app.bam.composable

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series

internal class BamSocialCardNoRatingText(private val vm: BamVM) : Function0<Int> {
    override fun invoke(): Int {
        // Any other production type, including null, falls through to the generic text.
        return if (vm.production.value is Series) {
            R.string.bam_card_friends_no_rating_series
        } else if (vm.production.value is Season) {
            R.string.bam_card_friends_no_rating_season
        } else {
            R.string.bam_card_friends_no_rating
        }
    }
}
