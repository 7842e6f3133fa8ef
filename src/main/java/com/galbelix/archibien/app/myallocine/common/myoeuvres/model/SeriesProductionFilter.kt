/*
 * Has the same movie, series and label slots as ProductionFilter, but carries no view ids and
 * drops FOLLOWED and WATCHED, which leaves eight entries. Slots without a typed value hold an
 * empty string.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.model

import androidx.annotation.StringRes
import com.galbelix.archibien.R
import request.type.ReviewRating
import request.type.SeriesReviewRating
import request.type.UserSocialActionType

enum class SeriesProductionFilter(
    val movieRatingGraphObject: Any,
    val serieRatingGraphObject: Any,
    @StringRes val associatedString: Int,
) {
    ALL("", "", R.string.showtime_filter_format_all),
    /**
     * Unlike ProductionFilter.UNRATED, the series slot here is an empty string, not a
     * RelatedSeriesStatus. So ALL and UNRATED both give a String on the series side.
     */
    UNRATED(UserSocialActionType.OPINION, "", R.string.mac_my_movies_filter_not_rated_button),
    FIVE_STAR(ReviewRating.FIVE, SeriesReviewRating.FIVE, R.string.mac_my_movies_filter_rated_five_button),
    FOUR_STAR(ReviewRating.FOUR, SeriesReviewRating.FOUR, R.string.mac_my_movies_filter_rated_four_button),
    THREE_STAR(ReviewRating.THREE, SeriesReviewRating.THREE, R.string.mac_my_movies_filter_rated_three_button),
    TWO_STAR(ReviewRating.TWO, SeriesReviewRating.TWO, R.string.mac_my_movies_filter_rated_two_button),
    ONE_STAR(ReviewRating.ONE, SeriesReviewRating.ONE, R.string.mac_my_movies_filter_rated_one_button),
    ZERO_STAR(ReviewRating.ZERO, SeriesReviewRating.ZERO, R.string.mac_my_movies_filter_rated_zero_button),
}
