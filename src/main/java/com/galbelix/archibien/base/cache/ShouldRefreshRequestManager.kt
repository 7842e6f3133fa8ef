/*
 * A process-wide set of mutable boolean flags, each marking one cached list or piece of screen
 * data as needing a reload. Flags start false, can be set one at a time, and
 * `invalidateUserAffinity` sets a fixed group of them together. Nothing in this object sets a flag
 * back to false.
 */
package com.galbelix.archibien.base.cache

/**
 * As a Kotlin `object` there is one instance, so every caller reads and writes the same flags.
 */
object ShouldRefreshRequestManager {

    /**
     * Every flag starts false, so nothing counts as stale until some caller sets it.
     */
    var isUserInvalidated = false
    var isUserAffinityInvalidated = false
    var isOpinionsListInvalidated = false
    var isPersonalCollectionListInvalidated = false
    var isPersonalCollectionMACListInvalidated = false
    var isSeenMovieMACListInvalidated = false
    var isSeenSeriesMACListInvalidated = false
    var isSeenSeriesListInvalidated = false
    var isSeenMovieListInvalidated = false
    var isUserReviewListInvalidated = false
    var isMacTheatersInvalidated = false
    var isSeriesUpcomingSeasonListAffinityInvalidated = false
    var isSeriesTopListAffinityInvalidated = false
    var isSeriesBestRatedListAffinityInvalidated = false
    var isSeriesHpAffinityListsInvalidated = false
    var isSvodHpAffinityListsInvalidated = false
    var isSvodProviderHpAffinityListsInvalidated = false
    var isMovieBestRatedListAffinityInvalidated = false
    var isMovieSvodTrendListAffinityInvalidated = false
    var isSeriesSvodTrendListAffinityInvalidated = false
    var isMovieVodListAffinityInvalidated = false
    var isMovieWeekReleasesListAffinityInvalidated = false
    var isMovieStillPlayingListAffinityInvalidated = false
    var isCinemaHpAffinityListsInvalidated = false
    var isCinemaHpTheaterListInvalidated = false
    var isFolloweesListInvalidated = false
    var isFollowersListInvalidated = false
    var isFollowSeriesListInvalidated = false
    var isMacBamFriendsInvalidated = false
    /**
     * This is a separate field from `isMacTheatersInvalidated`, and only this one is set by
     * `invalidateUserAffinity`.
     */
    var isMacTheatersListInvalidated = false
    var isSeasonBamInvalidated = false
    var isSearchMovieListInvalidated = false
    var isSearchSeriesListInvalidated = false
    var isSearchCollectionListInvalidated = false
    var isNearbyTheaterSearchListInvalidated = false
    var isFollowedCollectionsInvalidated = false
    var isCollectionInvalidated = false
    var isWantToSeeMovieListInvalidated = false
    var isWantToSeeSeriesListInvalidated = false
    var isComingSoonAlertingInvalidated = false

    /**
     * This field is not an invalidation marker, and `invalidateUserAffinity` never changes it.
     */
    var willDisplayOnboarding = false

    // Marks every list that depends on the user's affinity for a reload.
    fun invalidateUserAffinity() {
        // This sets 17 flags and never clears any, so a second call leaves the same state. Flags
        // outside this group keep their current value, such as `isUserInvalidated` or
        // `isMacTheatersInvalidated`.
        isUserAffinityInvalidated = true
        isCinemaHpAffinityListsInvalidated = true
        isCinemaHpTheaterListInvalidated = true
        isMovieVodListAffinityInvalidated = true
        isMovieBestRatedListAffinityInvalidated = true
        isMovieStillPlayingListAffinityInvalidated = true
        isMovieWeekReleasesListAffinityInvalidated = true
        isMovieSvodTrendListAffinityInvalidated = true
        isSvodHpAffinityListsInvalidated = true
        isSvodProviderHpAffinityListsInvalidated = true
        isSeriesHpAffinityListsInvalidated = true
        isSeriesTopListAffinityInvalidated = true
        isSeriesUpcomingSeasonListAffinityInvalidated = true
        isSeriesBestRatedListAffinityInvalidated = true
        isSeriesSvodTrendListAffinityInvalidated = true
        // These last two flags are set even though their names do not mention affinity.
        isUserReviewListInvalidated = true
        isMacTheatersListInvalidated = true
    }
}
