/*
 * Maps one app-wide sort choice onto the two generated GraphQL sort enums, MovieSorting and
 * SeriesSorting, through two computed properties that each read only the receiver. Both use an
 * exhaustive when with no else branch, so a new constant here fails to compile until both mappings
 * place it. Where a target enum has no matching value, the choice falls back to NONE. For example,
 * TREND gives MovieSorting.NONE but SeriesSorting.TREND, while ALPHABETICAL keeps its name in
 * both. UNKNOWN goes to each generated enum's `$UNKNOWN` constant.
 */
package com.galbelix.data.model

import request.type.MovieSorting
import request.type.SeriesSorting

enum class GraphSortingTypeWrapper {
  NONE,
  ALPHABETICAL,
  REVERSE_ALPHABETICAL,
  DAILY_POPULARITY,
  WEEKLY_POPULARITY,
  MONTHLY_POPULARITY,
  QUARTERLY_POPULARITY,
  MOST_PLAYING_THEATERS,
  LATEST_RELEASES,
  OLDEST_RELEASES,
  LATEST_RELEASES_VOD,
  OLDEST_RELEASES_VOD,
  LATEST_RELEASES_PHYSICAL,
  OLDEST_RELEASES_PHYSICAL,
  LATEST_FIRST_RELEASES_PHYSICAL,
  OLDEST_FIRST_RELEASES_PHYSICAL,
  ORDER_LATEST_LAST_RELEASES,
  ORDER_OLDEST_LAST_RELEASES,
  SCORE,
  SCORE_WORST,
  PRESS,
  EDITORIAL,
  EDITORIAL_LATEST,
  VIDEOS_VIEWS_COUNT,
  HAS_PAST_RELEASE_FIRST,
  PREMIERE_ORIGINAL,
  SEASON_PREMIERE,
  TREND,
  LATEST_RELEASES_SVOD,
  OLDEST_RELEASES_SVOD,
  UNKNOWN;

  /**
   * Movie mapping: the 25 constants from NONE through HAS_PAST_RELEASE_FIRST keep their own name,
   * and the five series-only values further down collapse to NONE.
   */
  val movieSortingType: MovieSorting
    get() = when (this) {
      NONE                            -> MovieSorting.NONE
      ALPHABETICAL                    -> MovieSorting.ALPHABETICAL
      REVERSE_ALPHABETICAL            -> MovieSorting.REVERSE_ALPHABETICAL
      DAILY_POPULARITY                -> MovieSorting.DAILY_POPULARITY
      WEEKLY_POPULARITY               -> MovieSorting.WEEKLY_POPULARITY
      MONTHLY_POPULARITY              -> MovieSorting.MONTHLY_POPULARITY
      QUARTERLY_POPULARITY            -> MovieSorting.QUARTERLY_POPULARITY
      MOST_PLAYING_THEATERS           -> MovieSorting.MOST_PLAYING_THEATERS
      LATEST_RELEASES                 -> MovieSorting.LATEST_RELEASES
      OLDEST_RELEASES                 -> MovieSorting.OLDEST_RELEASES
      LATEST_RELEASES_VOD             -> MovieSorting.LATEST_RELEASES_VOD
      OLDEST_RELEASES_VOD             -> MovieSorting.OLDEST_RELEASES_VOD
      LATEST_RELEASES_PHYSICAL        -> MovieSorting.LATEST_RELEASES_PHYSICAL
      OLDEST_RELEASES_PHYSICAL        -> MovieSorting.OLDEST_RELEASES_PHYSICAL
      LATEST_FIRST_RELEASES_PHYSICAL  -> MovieSorting.LATEST_FIRST_RELEASES_PHYSICAL
      OLDEST_FIRST_RELEASES_PHYSICAL  -> MovieSorting.OLDEST_FIRST_RELEASES_PHYSICAL
      ORDER_LATEST_LAST_RELEASES      -> MovieSorting.ORDER_LATEST_LAST_RELEASES
      ORDER_OLDEST_LAST_RELEASES      -> MovieSorting.ORDER_OLDEST_LAST_RELEASES
      SCORE                           -> MovieSorting.SCORE
      SCORE_WORST                     -> MovieSorting.SCORE_WORST
      PRESS                           -> MovieSorting.PRESS
      EDITORIAL                       -> MovieSorting.EDITORIAL
      EDITORIAL_LATEST                -> MovieSorting.EDITORIAL_LATEST
      VIDEOS_VIEWS_COUNT              -> MovieSorting.VIDEOS_VIEWS_COUNT
      HAS_PAST_RELEASE_FIRST          -> MovieSorting.HAS_PAST_RELEASE_FIRST
      // PREMIERE_ORIGINAL, SEASON_PREMIERE, TREND and both SVOD orders have no movie value here,
      // so a movie query built from any of them sends NONE.
      PREMIERE_ORIGINAL               -> MovieSorting.NONE
      SEASON_PREMIERE                 -> MovieSorting.NONE
      TREND                           -> MovieSorting.NONE
      LATEST_RELEASES_SVOD            -> MovieSorting.NONE
      OLDEST_RELEASES_SVOD            -> MovieSorting.NONE
      UNKNOWN                         -> MovieSorting.`$UNKNOWN`
    }

  /**
   * Series mapping: fifteen constants keep their own name, and DAILY_POPULARITY borrows the weekly
   * value. UNKNOWN goes to `$UNKNOWN`, and the other 14 constants become NONE.
   */
  val seriesSortingType: SeriesSorting
    get() = when (this) {
      NONE                            -> SeriesSorting.NONE
      ALPHABETICAL                    -> SeriesSorting.ALPHABETICAL
      REVERSE_ALPHABETICAL            -> SeriesSorting.REVERSE_ALPHABETICAL
      // This is the only renaming in either mapping: a daily popularity choice reaches series
      // queries as WEEKLY_POPULARITY, so movie and series requests built from the same choice
      // differ here.
      DAILY_POPULARITY                -> SeriesSorting.WEEKLY_POPULARITY
      WEEKLY_POPULARITY               -> SeriesSorting.WEEKLY_POPULARITY
      MONTHLY_POPULARITY              -> SeriesSorting.MONTHLY_POPULARITY
      QUARTERLY_POPULARITY            -> SeriesSorting.QUARTERLY_POPULARITY
      PREMIERE_ORIGINAL               -> SeriesSorting.PREMIERE_ORIGINAL
      SEASON_PREMIERE                 -> SeriesSorting.SEASON_PREMIERE
      // From here down, the theatrical, plain release, physical, editorial, view-count and
      // past-release orders have no series counterpart and become NONE, as does SCORE_WORST.
      MOST_PLAYING_THEATERS           -> SeriesSorting.NONE
      LATEST_RELEASES                 -> SeriesSorting.NONE
      OLDEST_RELEASES                 -> SeriesSorting.NONE
      LATEST_RELEASES_VOD             -> SeriesSorting.LATEST_RELEASES_VOD
      OLDEST_RELEASES_VOD             -> SeriesSorting.OLDEST_RELEASES_VOD
      LATEST_RELEASES_PHYSICAL        -> SeriesSorting.NONE
      OLDEST_RELEASES_PHYSICAL        -> SeriesSorting.NONE
      LATEST_FIRST_RELEASES_PHYSICAL  -> SeriesSorting.NONE
      OLDEST_FIRST_RELEASES_PHYSICAL  -> SeriesSorting.NONE
      ORDER_LATEST_LAST_RELEASES      -> SeriesSorting.NONE
      ORDER_OLDEST_LAST_RELEASES      -> SeriesSorting.NONE
      SCORE                           -> SeriesSorting.SCORE
      SCORE_WORST                     -> SeriesSorting.NONE
      PRESS                           -> SeriesSorting.PRESS
      EDITORIAL                       -> SeriesSorting.NONE
      EDITORIAL_LATEST                -> SeriesSorting.NONE
      VIDEOS_VIEWS_COUNT              -> SeriesSorting.NONE
      HAS_PAST_RELEASE_FIRST          -> SeriesSorting.NONE
      TREND                           -> SeriesSorting.TREND
      LATEST_RELEASES_SVOD            -> SeriesSorting.LATEST_RELEASES_SVOD
      OLDEST_RELEASES_SVOD            -> SeriesSorting.OLDEST_RELEASES_SVOD
      UNKNOWN                         -> SeriesSorting.`$UNKNOWN`
    }
}
