/*
 * Lists the eleven ratings from 0 to 5 in half steps, each with a label resource except zero.
 * fromFloat snaps any float to the nearest half and finds the matching entry.
 */
package com.galbelix.archibien.app.stats.model.app

import androidx.annotation.StringRes

import com.galbelix.archibien.R

enum class RatingValues(val value: Float, @StringRes val ratingLabelRepresentation: Int?) {
    RATING_0(0f, null),
    RATING_0_5(0.5f, R.string.bam_rating_0_5),
    RATING_1(1f, R.string.bam_rating_1),
    RATING_1_5(1.5f, R.string.bam_rating_1_5),
    RATING_2(2f, R.string.bam_rating_2),
    RATING_2_5(2.5f, R.string.bam_rating_2_5),
    RATING_3(3f, R.string.bam_rating_3),
    RATING_3_5(3.5f, R.string.bam_rating_3_5),
    RATING_4(4f, R.string.bam_rating_4),
    RATING_4_5(4.5f, R.string.bam_rating_4_5),
    RATING_5(5f, R.string.bam_rating_5);

    companion object {
        fun fromFloat(floatValue: Float?): RatingValues? {
            return if (floatValue != null) {
                val roundedFloat = roundToHalf(floatValue)
                // Values that round outside 0..5 match nothing, so the result is null; for
                // example, 5.8 rounds to 6.0.
                values().firstOrNull { it.value == roundedFloat }
            } else {
                null
            }
        }

        fun roundToHalf(d: Float): Float {
            // Doubling, rounding and halving snaps to the nearest half: 2.3 gives 4.6, then 5,
            // then 2.5. Dividing by 2.0 keeps the half that integer division would drop.
            return (Math.round(d * 2) / 2.0).toFloat()
        }
    }
}
