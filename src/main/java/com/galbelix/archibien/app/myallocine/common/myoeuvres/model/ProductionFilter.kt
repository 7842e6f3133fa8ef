/*
 * Pairs each filter choice with a movie query value, a series query value, a label string resource
 * and a view id. The movie and series slots are typed Any, so they hold values of different types:
 * where a filter has no typed value on a side, that slot holds an empty string.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.model

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.galbelix.archibien.R
import request.type.RelatedSeriesStatus
import request.type.ReviewRating
import request.type.SeriesReviewRating
import request.type.UserSocialActionType

/**
 * Entries run ALL, UNRATED, FOLLOWED, WATCHED, then ratings from FIVE_STAR down to ZERO_STAR, so
 * ordinal order follows that sequence.
 */
enum class ProductionFilter(
    val movieRatingGraphObject: Any,
    val serieRatingGraphObject: Any,
    @StringRes val associatedString: Int,
    @IdRes val associatedId: Int,
) {
    ALL("", "", R.string.showtime_filter_format_all, R.id.all_filter),
    /**
     * UNRATED uses a UserSocialActionType on the movie side but a RelatedSeriesStatus on the
     * series side, so code reading these slots must check the runtime type.
     */
    UNRATED(UserSocialActionType.OPINION, RelatedSeriesStatus.RATING, R.string.mac_my_movies_filter_not_rated_button, R.id.unrated_filter),
    /**
     * FOLLOWED and WATCHED have only a series status; their movie slot is an empty string, like
     * both slots of ALL.
     */
    FOLLOWED("", RelatedSeriesStatus.FOLLOWED, R.string.mac_profile_tvshows_filter_followed_title, R.id.followed_filter),
    WATCHED("", RelatedSeriesStatus.HAVING_PROGRESSION, R.string.seen, R.id.seen_filter),
    /**
     * Each star filter pairs matching rating constants. For example, FIVE_STAR gives
     * ReviewRating.FIVE for movies, SeriesReviewRating.FIVE for series and the view id
     * rating_5_filter.
     */
    FIVE_STAR(ReviewRating.FIVE, SeriesReviewRating.FIVE, R.string.mac_my_movies_filter_rated_five_button, R.id.rating_5_filter),
    FOUR_STAR(ReviewRating.FOUR, SeriesReviewRating.FOUR, R.string.mac_my_movies_filter_rated_four_button, R.id.rating_4_filter),
    THREE_STAR(ReviewRating.THREE, SeriesReviewRating.THREE, R.string.mac_my_movies_filter_rated_three_button, R.id.rating_3_filter),
    TWO_STAR(ReviewRating.TWO, SeriesReviewRating.TWO, R.string.mac_my_movies_filter_rated_two_button, R.id.rating_2_filter),
    ONE_STAR(ReviewRating.ONE, SeriesReviewRating.ONE, R.string.mac_my_movies_filter_rated_one_button, R.id.rating_1_filter),
    ZERO_STAR(ReviewRating.ZERO, SeriesReviewRating.ZERO, R.string.mac_my_movies_filter_rated_zero_button, R.id.rating_0_filter),
}
