/*
 * Maps each whole-star filter to the half-star RatingValues it covers, its numeric rating and the
 * string sent to the API.
 */
package com.galbelix.archibien.app.stats.model.app

enum class RatingFilter(
    val associatedValues: List<RatingValues>,
    val ratingValue: Int,
    val apiFilterValue: String?
) {
    /**
     * Zero stars covers only the half-star value; unrated RatingValues.RATING_0 belongs to no
     * filter.
     */
    RATING_0(listOf(RatingValues.RATING_0_5), 0, "ZERO"),
    RATING_1(listOf(RatingValues.RATING_1, RatingValues.RATING_1_5), 1, "ONE"),
    RATING_2(listOf(RatingValues.RATING_2, RatingValues.RATING_2_5), 2, "TWO"),
    RATING_3(listOf(RatingValues.RATING_3, RatingValues.RATING_3_5), 3, "THREE"),
    RATING_4(listOf(RatingValues.RATING_4, RatingValues.RATING_4_5), 4, "FOUR"),
    RATING_5(listOf(RatingValues.RATING_5), 5, "FIVE"),
    /**
     * RATING_ALL has no values, rating -1 and a null API value.
     */
    RATING_ALL(listOf(), -1, null);

    companion object {
        fun valuesWithoutAll(): Array<RatingFilter> {
            // Keeps declaration order, so the result runs RATING_0 to RATING_5.
            return RatingFilter.values().filter { it != RATING_ALL }.toTypedArray()
        }
    }
}
