/*
 * Routes data requests through one object: each Requester method hands its query or mutation
 * wrapper to a matching store in GraphQLStore and returns an RxJava Single. Many results pass
 * through unchanged. The rest go through small function objects defined below Requester, which
 * either map the response into another shape (picking a nested list out of a User, merging lists,
 * wrapping counts) or change it in place inside doOnSuccess (linking showtimes to movies and
 * theaters, stamping parent ids, attaching user interactions). Several methods also write shared
 * state: they clear invalidation flags on ShouldRefreshRequestManager, rewrite the user's theaters
 * in UserSharedPreferences, or empty stores. Flag writes sit in also blocks or if branches, so
 * they run when the method is called, while mappers and doOnSuccess actions run only when a
 * subscriber receives a result.
 */
package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.model.Channels
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.request.EpisodeApolloQueryWrapper
import com.galbelix.archibien.app.episodelist.model.EpisodeList
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.request.ImageQueryWrapper
import com.galbelix.archibien.app.imagelist.model.ImageList
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieBoxShowtimesQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieOperationApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheatersCountsQueryWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.movielist.model.MovieAnalogy
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.movielist.model.MoviesList
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.common.model.ProductionList
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACBamFriendsQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACConfidentialitySettingsQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDoIFollowThisSeriesQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDoesFolloweesHaveActionOnThisEntityQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateConfidentialitySettingsOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.search.model.SearchConnections
import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSearchPlaceholderProductionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserLightWithoutRelationQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACReviewVotesQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.model.ReviewList
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACDoIFollowThisCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.newslist.model.NewsList
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyPaginatedList
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.model.PersonList
import com.galbelix.archibien.app.person.model.PersonSelectionList
import com.galbelix.archibien.app.person.request.StarApolloQueryWapper
import com.galbelix.archibien.app.person.request.StarAwardsQueryWrapper
import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.app.personlist.model.CastingList
import com.galbelix.archibien.app.personlist.model.CreditsList
import com.galbelix.archibien.app.personlist.model.DirectionCreditList
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.app.personlist.request.DirectionCreditListQueryWrapper
import com.galbelix.archibien.app.personlist.request.PersonListQueryWrapper
import com.galbelix.archibien.app.personlist.request.SeriesDirectionCreditListQueryWrapper
import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.product.request.ProductQueryWrapper
import com.galbelix.archibien.app.productlist.model.ProductList
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.request.ProductsListQueryWrapper
import com.galbelix.archibien.app.programlist.model.ProgramList
import com.galbelix.archibien.app.programlist.request.ProgramListQueryWrapper
import com.galbelix.archibien.app.reviewlist.model.PressReviewList
import com.galbelix.archibien.app.reviewlist.model.UserReviewList
import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.app.search.model.CityAndTheaterResearch
import com.galbelix.archibien.app.search.request.CityAndTheaterSearchQueryWrapper
import com.galbelix.archibien.app.search.request.MoviesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.NewsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.SeriesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.StarsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.TheatersSearchQueryWrapper
import com.galbelix.archibien.app.search.request.VideosSearchQueryWrapper
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.selection.model.SelectionListWithPricesCount
import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.app.serieslist.model.SeriesAnalogy
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.app.showtimelist.model.TheaterMovieShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.speednoter.request.MACSpeedNoterProductionsListQueryWrapper
import com.galbelix.archibien.app.stats.model.api.EditorialReviewList
import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.app.svod.model.SvodMovieList
import com.galbelix.archibien.app.svod.model.SvodSerieList
import com.galbelix.archibien.app.svod.request.SvodProviderMovieListOriginalsQueryWrapper
import com.galbelix.archibien.app.svod.request.SvodProviderSeriesListOriginalsQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomMovieListQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomSerieListQueryWrapper
import com.galbelix.archibien.app.theater.model.ClosestRestaurantsList
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.model.TheatersList
import com.galbelix.archibien.app.theater.request.ClosestRestaurantsApolloQueryWrapper
import com.galbelix.archibien.app.theater.request.MACAddUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACDeleteUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theater.request.MACUserTotalCountQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterPoiQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterRestaurantQueryWrapper
import com.galbelix.archibien.app.theaterinfo.request.TheaterInfoQueryWrapper
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.app.trivialist.model.TriviaList
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.request.VideoQueryWrapper
import com.galbelix.archibien.app.videolist.model.VideoList
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

import request.MACConfidentialitySettingsQuery
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.SearchPlaceholderProduction
import com.galbelix.archibien.app.myallocine.common.model.SeenIt
import com.galbelix.archibien.app.myallocine.common.model.Subscribe
import com.galbelix.archibien.app.myallocine.common.model.WantToSee
import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.data.graphql.manual.model.EntityActionNode
import java.util.Date

/**
 * Holds no state of its own apart from the lazily built spotifyStore. Each method is a single
 * pipeline expression that nothing here subscribes to, so callers choose schedulers and when the
 * request actually runs.
 */
object Requester {

    /**
     * A new BroadcastListTransform is built on every call because it carries this request's from,
     * type, channelId, countryAlpha3 and shortest fields, which drive the filtering applied to
     * whatever list the store returns.
     */
    fun broadcastList(broadcastListRequest: BroadcasListQueryWrapper): Single<BroadcastList> =
        GraphQLStore.broadcastListApolloStore.get(broadcastListRequest)
            .map { BroadcastListTransform(broadcastListRequest)(it) }

    fun castingList(castingListRequest: CastingListQueryWrapper): Single<CastingList> =
        GraphQLStore.castingApolloListStore.get(castingListRequest)

    /**
     * Builds on broadcastList rather than on the store, so the request's filtering and the
     * isOriginalChannel flags set by BroadcastListTransform are already in place when
     * ChannelListMapper sorts on that flag.
     */
    fun channelList(broadcastListRequest: BroadcasListQueryWrapper): Single<Channels> =
        broadcastList(broadcastListRequest)
            .map { ChannelListMapper(it) }

    fun closestRestaurantsApollo(wrapper: ClosestRestaurantsApolloQueryWrapper): Single<ClosestRestaurantsList> =
        GraphQLStore.closestRestaurantsApolloStore.get(wrapper)

    fun creditsList(creditsListRequest: CreditsListQueryWrapper): Single<CreditsList> =
        GraphQLStore.creditsApolloListStore.get(creditsListRequest)

    fun directionCreditsList(creditsListRequest: DirectionCreditListQueryWrapper): Single<DirectionCreditList> =
        GraphQLStore.directionCreditsApolloListStore.get(creditsListRequest)

    fun editorialReviewListApollo(editorialReviewList: EditorialReviewListQueryWrapper): Single<EditorialReviewList> =
        GraphQLStore.editorialReviewApolloListStore.get(editorialReviewList)

    fun episode(episodeRequest: EpisodeApolloQueryWrapper): Single<Episode> =
        GraphQLStore.episodeApolloStore.get(episodeRequest)

    fun episodeListApollo(episodeListRequest: EpisodeListQueryWrapper): Single<EpisodeList> =
        GraphQLStore.episodeListApolloListStore.get(episodeListRequest)

    /**
     * Reads the same macFolloweesActionsListApolloStore as macFolloweesActionsListApollo, but
     * through get instead of fetch. Both extractors fall back to an empty FolloweesActionsList, so
     * a User without social data yields an empty list rather than an error.
     */
    fun followeesReviewListApollo(macFolloweesActionListQueryWrapper: MACFolloweesActionListQueryWrapper): Single<FolloweesActionsList> =
        GraphQLStore.macFolloweesActionsListApolloStore.get(macFolloweesActionListQueryWrapper)
            .map { FolloweesReviewListExtractor(it) }

    /**
     * Goes through fetch, while the typed searches further down go through get.
     * GlobalSearchResultsMapper returns the SearchResults object itself and only widens its static
     * type to GraphQLListContainer<*>.
     */
    fun globalSearch(searchQueryWrapper: GlobalSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.globalSearchApolloStore.fetch(searchQueryWrapper)
            .map { GlobalSearchResultsMapper(it) }

    fun image(imageRequest: ImageQueryWrapper): Single<Image> =
        GraphQLStore.imageApolloStore.get(imageRequest)

    /**
     * A new ImageListParentIdSetter is made per call so that every image in the returned list
     * receives this request's parentId; the ImageList from the store is changed in place, not
     * copied.
     */
    fun imageListApollo(imageListRequest: ImageListQueryWrapper): Single<ImageList> =
        GraphQLStore.imageApolloListStore.get(imageListRequest)
            .map { ImageListParentIdSetter(imageListRequest)(it) }

    fun macAddCollection(macAddCollectionOperationWrapper: MACAddCollectionOperationWrapper): Single<Collection> =
        GraphQLStore.macAddCollectionApolloStore.fetch(macAddCollectionOperationWrapper)

    fun macAddCollectionEntities(macAddCollectionEntitiesOperationWrapper: MACAddCollectionEntitiesOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddCollectionEntitiesApolloStore.fetch(macAddCollectionEntitiesOperationWrapper)

    fun macAddHelpfulUnhelpful(macAddHelpfulUnhelpfulOperationWrapper: MACAddHelpfulUnhelpfulOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddHelpfulUnhelpfulApolloStore.fetch(macAddHelpfulUnhelpfulOperationWrapper)

    fun macAddOpinion(macAddOpinionOperationWrapper: MACAddOpinionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddOpinionApolloStore.fetch(macAddOpinionOperationWrapper)

    fun macAddSeenIt(macAddSeenItOperationWrapper: MACAddSeenItOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddSeenItApolloStore.fetch(macAddSeenItOperationWrapper)

    /**
     * doOnSuccess runs AddUserTheaterAction with the theater returned by the mutation, so the
     * stored theater list and the refresh flag change only after the server call succeeds; on
     * error nothing local is touched.
     */
    fun macAddUserTheater(macAddUserTheaterMutationWrapper: MACAddUserTheaterOperationWrapper): Single<Theater> =
        GraphQLStore.macAddUserApolloStore.fetch(macAddUserTheaterMutationWrapper)
            .doOnSuccess { AddUserTheaterAction(it) }

    fun macAddWantToSee(macAddWantToSeeOperationWrapper: MACAddWantToSeeOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddWantToSeeApolloStore.fetch(macAddWantToSeeOperationWrapper)

    /**
     * The also block runs on the Single object when this method is called, so
     * isMacBamFriendsInvalidated is cleared at call time, before the request has been subscribed
     * to or has returned anything.
     */
    fun macBamFriends(macBamFriendsQueryWrapper: MACBamFriendsQueryWrapper): Single<User> =
        GraphQLStore.macBamFriendsApolloStore.fetch(macBamFriendsQueryWrapper)
            .also { ShouldRefreshRequestManager.isMacBamFriendsInvalidated = false }

    /**
     * Clears isCollectionInvalidated at call time, as macBamFriends does, then
     * CollectionInteractionsMapper attaches each entity's opinion to it as macUserInteractions
     * once the response arrives.
     */
    fun macCollection(macCollectionQueryWrapper: MACCollectionQueryWrapper): Single<Collection> =
        GraphQLStore.macCollectionApolloStore.fetch(macCollectionQueryWrapper)
            .also { ShouldRefreshRequestManager.isCollectionInvalidated = false }
            .map { CollectionInteractionsMapper(it) }

    /**
     * ConfidentialitySettingsExtractor dereferences sharingPreferences with !!, so a response
     * without it ends this Single with a NullPointerException error instead of a value.
     */
    fun macConfidentialitySettings(macConfidentialitySettingsQueryWrapper: MACConfidentialitySettingsQueryWrapper): Single<MACConfidentialitySettingsQuery.SharingPreferences> =
        GraphQLStore.macConfidentialitySettingsApolloStore.fetch(macConfidentialitySettingsQueryWrapper)
            .map { ConfidentialitySettingsExtractor(it) }

    fun macDeleteCollection(macDeleteCollectionOperationWrapper: MACDeleteCollectionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteCollectionApolloStore.fetch(macDeleteCollectionOperationWrapper)

    fun macDeleteCollectionEntities(macDeleteCollectionEntitiesOperationWrapper: MACDeleteCollectionEntitiesOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteCollectionEntitiesApolloStore.fetch(macDeleteCollectionEntitiesOperationWrapper)

    fun macDeleteHelpfulUnhelpful(macDeleteHelpfulUnhelpfulOperationWrapper: MACDeleteHelpfulUnhelpfulOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteHelpfulUnhelpfulApolloStore.fetch(macDeleteHelpfulUnhelpfulOperationWrapper)

    fun macDeleteOpinion(macDeleteOpinionOperationWrapper: MACDeleteOpinionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteOpinionApolloStore.fetch(macDeleteOpinionOperationWrapper)

    fun macDeleteSeenIt(macDeleteSeenItOperationWrapper: MACDeleteSeenItOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteSeenItApolloStore.fetch(macDeleteSeenItOperationWrapper)

    /**
     * Mirror of macAddUserTheater: only after a successful mutation does DeleteUserTheaterAction
     * drop the theater with the same id from the stored list and raise the theaters refresh flag.
     */
    fun macDeleteUserTheater(macDeleteUserTheaterMutationWrapper: MACDeleteUserTheaterOperationWrapper): Single<Theater> =
        GraphQLStore.macDeleteUserApolloStore.fetch(macDeleteUserTheaterMutationWrapper)
            .doOnSuccess { DeleteUserTheaterAction(it) }

    fun macDeleteWantToSee(macDeleteWantToSeeOperationWrapper: MACDeleteWantToSeeOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteWantToSeeApolloStore.fetch(macDeleteWantToSeeOperationWrapper)

    /**
     * Returns social.followedCollectionList of the user. RxJava 2's map rejects a null result, so
     * a missing social or list reaches the subscriber as a NullPointerException error rather than
     * as an empty value.
     */
    fun macDoIFollowThisCollection(macDoIFollowThisCollectionQueryWrapper: MACDoIFollowThisCollectionQueryWrapper): Single<CollectionsList> =
        GraphQLStore.macDoIFollowThisCollectionApolloStore.fetch(macDoIFollowThisCollectionQueryWrapper)
            .map { FollowedCollectionExtractor(it) }

    /**
     * Extracts social.relatedEntities.series instead of a collection list; the same null rule of
     * map applies when any part of that path is missing.
     */
    fun macDoIFollowThisSeries(macDoIFollowThisSeriesQueryWrapper: MACDoIFollowThisSeriesQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macDoIFollowThisSeriesApolloStore.fetch(macDoIFollowThisSeriesQueryWrapper)
            .map { FollowedSeriesExtractor(it) }

    fun macDoesFolloweesHaveActionOnEntity(wrapper: MACDoesFolloweesHaveActionOnThisEntityQueryWrapper): Single<User> =
        GraphQLStore.mACDoesFolloweesHaveActionOnThisEntityApolloStore.fetch(wrapper)

    fun macFollowSerie(macFollowSerieOperationWrapper: MACFollowSerieOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowSerieApolloStore.fetch(macFollowSerieOperationWrapper)

    fun macFollowUser(macFollowUserOperationWrapper: MACFollowUserOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowUserApolloStore.fetch(macFollowUserOperationWrapper)

    fun macFollowUserCollection(macFollowUserCollectionOperationWrapper: MACFollowUserCollectionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowUserCollectionApolloStore.fetch(macFollowUserCollectionOperationWrapper)

    /**
     * Clears isFollowedCollectionsInvalidated at call time, then reads the same
     * social.followedCollectionList field that macDoIFollowThisCollection reads, from a different
     * store and request.
     */
    fun macFollowedCollectionsList(macFollowedCollectionsListQueryWrapper: MACFollowedCollectionsListQueryWrapper): Single<CollectionsList> =
        GraphQLStore.macFollowedCollectionsListApolloStore.fetch(macFollowedCollectionsListQueryWrapper)
            .also { ShouldRefreshRequestManager.isFollowedCollectionsInvalidated = false }
            .map { FollowedCollectionsListExtractor(it) }

    fun macFolloweesActionsListApollo(macFolloweesActionListQueryWrapper: MACFolloweesActionListQueryWrapper): Single<FolloweesActionsList> =
        GraphQLStore.macFolloweesActionsListApolloStore.fetch(macFolloweesActionListQueryWrapper)
            .map { FolloweesActionsListExtractor(it) }

    /**
     * Clears isFolloweesListInvalidated when called; FolloweesListSelector then picks
     * social.userConnections.followees out of the returned User.
     */
    fun macFolloweesListApollo(macFolloweesListQueryWrapper: MACFolloweesListQueryWrapper): Single<UserList> =
        GraphQLStore.macFolloweesListApolloStore.fetch(macFolloweesListQueryWrapper)
            .also { ShouldRefreshRequestManager.isFolloweesListInvalidated = false }
            .map { FolloweesListSelector(it) }

    /**
     * Same shape as macFolloweesListApollo but for followers, with its own flag
     * isFollowersListInvalidated.
     */
    fun macFollowersListApollo(macFollowersListQueryWrapper: MACFollowersListQueryWrapper): Single<UserList> =
        GraphQLStore.macFollowersListApolloStore.fetch(macFollowersListQueryWrapper)
            .also { ShouldRefreshRequestManager.isFollowersListInvalidated = false }
            .map { FollowersListSelector(it) }

    /**
     * Clears isOpinionsListInvalidated when called; ReviewListSelector then stamps the user's id
     * on every review and keeps only reviews whose opinion carries review text.
     */
    fun macOpinionListApollo(macOpinionListQueryWrapper: MACOpinionListQueryWrapper): Single<ReviewList> =
        GraphQLStore.macOpinionListApolloStore.fetch(macOpinionListQueryWrapper)
            .also { ShouldRefreshRequestManager.isOpinionsListInvalidated = false }
            .map { ReviewListSelector(it) }

    /**
     * Unlike the other list calls, this does not simply clear its flag:
     * isPersonalCollectionListInvalidated takes the caller's value, false by default, so passing
     * true leaves the flag set to true after the call.
     */
    fun macPersonalCollectionsList(
        macPersonalCollectionsListQueryWrapper: MACPersonalCollectionsListQueryWrapper,
        isCollectionInvalidated: Boolean = false
    ): Single<CollectionsList> =
        GraphQLStore.macPersonalCollectionsListApolloStore.fetch(macPersonalCollectionsListQueryWrapper)
            .also { ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = isCollectionInvalidated }
            .map { PersonalCollectionsListSelector(it) }

    /**
     * Goes through get and turns the movie and series placeholder lists into one container in
     * which each item is marked isPlaceholder, see SearchPlaceholderProductionMerger.
     */
    fun macSearchPlaceholderProduction(searchPlaceholderProductionQueryWrapper: MACSearchPlaceholderProductionQueryWrapper): Single<GraphQLListContainer<Production>> =
        GraphQLStore.macSearchPlaceholderProductionListApolloStore.get(searchPlaceholderProductionQueryWrapper)
            .map { SearchPlaceholderProductionMerger(it) }

    /**
     * Clears isSeenMovieListInvalidated when called; SeenMoviesListSelector then attaches opinion
     * and seenIt to each movie and drops nodes that carry no movie.
     */
    fun macSeenMoviesList(macSeenMoviesListQueryWrapper: MACSeenMoviesListQueryWrapper): Single<MovieAndActionsList> =
        GraphQLStore.macSeenMoviesListApolloStore.fetch(macSeenMoviesListQueryWrapper)
            .also { ShouldRefreshRequestManager.isSeenMovieListInvalidated = false }
            .map { SeenMoviesListSelector(it) }

    /**
     * Clears isSeenSeriesListInvalidated when called; SeenSeriesListSelector attaches opinion,
     * seenIt, progression and subscribe to each series and drops nodes without one.
     */
    fun macSeenSeriesList(macSeenSeriesListQueryWrapper: MACSeenSeriesListQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macSeenSeriesListApolloStore.fetch(macSeenSeriesListQueryWrapper)
            .also { ShouldRefreshRequestManager.isSeenSeriesListInvalidated = false }
            .map { SeenSeriesListSelector(it) }

    /**
     * Attaches the same interactions as macSeenSeriesList but runs no filter and touches no
     * invalidation flag, so nodes whose entity is null stay in the list.
     */
    fun macSeriesProgression(macMyMACSeriesProgressionQueryWrapper: MACSeriesProgressionQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macSeriesProgressionApolloStore.fetch(macMyMACSeriesProgressionQueryWrapper)
            .map { SeriesProgressionSelector(it) }

    /**
     * Returns social.suggestedEntities.moviesFromCollection of the user, or a map error when that
     * path holds null.
     */
    fun macSpeedNoterProductionsList(macSpeedNoterProductionListQueryWrapper: MACSpeedNoterProductionsListQueryWrapper): Single<ProductionList> =
        GraphQLStore.macSpeedNoterProductionsListApolloStore.fetch(macSpeedNoterProductionListQueryWrapper)
            .map { SpeedNoterProductionsSelector(it) }

    fun macSuggestedFolloweesListApollo(macSuggestedFolloweesListQueryWrapper: MACSuggestedFolloweesListQueryWrapper): Single<UserList> =
        GraphQLStore.macSuggestedFolloweesListApolloStore.fetch(macSuggestedFolloweesListQueryWrapper)
            .map { SuggestedFolloweesListSelector(it) }

    /**
     * Returns the store's TheatersList directly; no selector or flag is involved here.
     */
    fun macTheatersListApollo(macTheatersListQueryWrapper: MACTheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.macTheatersListApolloStore.fetch(macTheatersListQueryWrapper)

    fun macUnfollowSerie(macUnfollowSerieOperationWrapper: MACUnfollowSerieOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowSerieApolloStore.fetch(macUnfollowSerieOperationWrapper)

    fun macUnfollowUser(macUnfollowUserOperationWrapper: MACUnfollowUserOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowUserApolloStore.fetch(macUnfollowUserOperationWrapper)

    fun macUnfollowUserCollection(macUnfollowUserCollectionOperationWrapper: MACUnfollowUserCollectionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowUserCollectionApolloStore.fetch(macUnfollowUserCollectionOperationWrapper)

    fun macUpdateCollection(macUpdateCollectionOperationWrapper: MACUpdateCollectionOperationWrapper): Single<Collection> =
        GraphQLStore.macUpdateCollectionApolloStore.fetch(macUpdateCollectionOperationWrapper)

    fun macUpdateConfidentialitySettings(macUpdateConfidentialitySettingsOperationWrapper: MACUpdateConfidentialitySettingsOperationWrapper): Single<MACConfidentialitySettingsQuery.SharingPreferences> =
        GraphQLStore.macUpdateConfidentialitySettingsApolloStore.fetch(macUpdateConfidentialitySettingsOperationWrapper)

    fun macUpdateOpinion(macUpdateOpinionOperationWrapper: MACUpdateOpinionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUpdateOpinionApolloStore.fetch(macUpdateOpinionOperationWrapper)

    /**
     * Resets both isWantToSeeMovieListInvalidated and isUserInvalidated at call time; macUserLight
     * resets the same two, so after either call both flags read false until something sets them
     * again.
     */
    fun macUser(userQueryWrapper: UserQueryWrapper): Single<User> =
        GraphQLStore.macUserApolloStore.fetch(userQueryWrapper)
            .also {
                ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = false
                ShouldRefreshRequestManager.isUserInvalidated = false
            }

    /**
     * MacUserActionsMapper keeps only the action of each node in social.actions and wraps them in
     * a new Bam; missing data gives an empty action list, not an error.
     */
    fun macUserActionsList(macUserActionsListQueryWrapper: MACUserActionsListQueryWrapper): Single<Bam> =
        GraphQLStore.macUserActionsListApolloStore.fetch(macUserActionsListQueryWrapper)
            .map { MacUserActionsMapper(it) }

    fun macUserLight(userLightWithoutRelationQuery: UserLightWithoutRelationQueryWrapper): Single<User> =
        GraphQLStore.macUserLightWithoutRelationApolloStore.fetch(userLightWithoutRelationQuery)
            .also {
                ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = false
                ShouldRefreshRequestManager.isUserInvalidated = false
            }

    fun macUserTotalCountApollo(macUserTotalCountQueryWrapper: MACUserTotalCountQueryWrapper): Single<User> =
        GraphQLStore.macUserTotalCountApolloStore.fetch(macUserTotalCountQueryWrapper)

    /**
     * Clears isWantToSeeMovieListInvalidated at call time; WantToSeeMoviesMapper replaces each
     * movie's macUserInteractions with one carrying only its wantToSee, then drops nodes without a
     * movie.
     */
    fun macWantToSeeMoviesList(macWantToSeeMoviesListQueryWrapper: MACWantToSeeMoviesListQueryWrapper): Single<MovieAndActionsList> =
        GraphQLStore.macWantToSeeMoviesListApolloStore.fetch(macWantToSeeMoviesListQueryWrapper)
            .also { ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = false }
            .map { WantToSeeMoviesMapper(it) }

    /**
     * Series counterpart of macWantToSeeMoviesList, with its own flag
     * isWantToSeeSeriesListInvalidated and WantToSeeSeriesMapper.
     */
    fun macWantToSeeSeriesList(macWantToSeeSeriesListQueryWrapper: MACWantToSeeSeriesListQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macWantToSeeSeriesListApolloStore.fetch(macWantToSeeSeriesListQueryWrapper)
            .also { ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = false }
            .map { WantToSeeSeriesMapper(it) }

    /**
     * Both branches end with the same movieApolloStore.get; the first only differs by emptying the
     * movie and series stores beforehand, which happens at call time, not on subscription.
     */
    fun movieApollo(movieRequest: MovieApolloQueryWrapper): Single<Movie> =
        if(ShouldRefreshRequestManager.isUserAffinityInvalidated) {
            // The flag is reset before the stores are cleared, so only this call clears the movie
            // and series stores for the current invalidation. The next call takes the plain branch until something
            // sets the flag again.
            ShouldRefreshRequestManager.isUserAffinityInvalidated = false
            GraphQLStore.movieApolloStore.clear()
            GraphQLStore.seriesApolloStore.clear()
            GraphQLStore.movieApolloStore.get(movieRequest)
        }else{
            GraphQLStore.movieApolloStore.get(movieRequest)
        }

    fun movieBoxShowtimesApollo(movieBoxShowtimesRequest: MovieBoxShowtimesQueryWrapper): Single<Movie> =
        GraphQLStore.movieBoxShowtimesApolloStore.get(movieBoxShowtimesRequest)

    /**
     * movieListApollo and svodRecomMovieListApollo both return MoviesList but read different
     * stores with different wrapper types.
     */
    fun movieListApollo(wrapper: MovieListQueryWrapper): Single<MoviesList> =
        GraphQLStore.movieListApolloStore.get(wrapper)

    fun movieMoreInfo(movieInfoRequest: MovieMoreInfoQueryWrapper): Single<Movie> =
        GraphQLStore.movieMoreInfoStore.get(movieInfoRequest)

    fun movieOperationApollo(wrapper: MovieOperationApolloQueryWrapper): Single<Movie> =
        GraphQLStore.movieOperationApolloStore.get(wrapper)

    fun movieSelections(movieSelectionListRequest: MovieSelectionListQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.movieSelectionListStore.get(movieSelectionListRequest)
            .map { MovieSelectionsMapper(it) }

    /**
     * Both doOnSuccess actions change the list in place before a subscriber sees it: first each
     * movie gets its showtimes, then each showtime gets back-references to its movie and to the
     * list's theater. Neither step reads what the other writes.
     */
    fun movieShowtime(movieShowtimesListRequest: MovieShowtimesListQueryWrapper): Single<TheaterMovieShowtimeList> =
        GraphQLStore.movieShowtimesApolloListStore.get(movieShowtimesListRequest)
            .doOnSuccess { AssignShowtimesToMovies(it) }
            .doOnSuccess { AssignTheaterToShowtimes(it) }

    /**
     * Reuses theaterShowtimeListApolloStore, the same store as theaterShowtimesApollo, but keeps
     * only the non-null theater of each entry as a POIList; a response without theaterShowtimeList
     * maps to null, which map reports as an error.
     */
    fun movieShowtimePoiApollo(showtimesRequest: TheaterShowtimesListQueryWrapper): Single<POIList> =
        GraphQLStore.theaterShowtimeListApolloStore.get(showtimesRequest)
            .map { TheaterShowtimePoiMapper(it) }

    fun movieSimilarList(movieSimilarsListRequest: MovieListSimilarQueryWrapper): Single<MovieAnalogy> =
        GraphQLStore.movieListSimilarApolloStore.get(movieSimilarsListRequest)

    fun movieTheaterShowtime(movieTheaterShowtimesListRequest: MovieTheaterShowtimesQueryWrapper): Single<TheaterShowtimeList> =
        GraphQLStore.movieTheaterShowtimeApolloStore.get(movieTheaterShowtimesListRequest)

    fun movieTheatersCounts(movieTheatersCountsRequest: MovieTheatersCountsQueryWrapper): Single<MovieTheatersCounts> =
        GraphQLStore.movieTheatersCountsStore.get(movieTheatersCountsRequest)

    fun moviesSearch(wrapper: MoviesSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.moviesSearchApolloStore.get(wrapper)
            .map { MoviesSearchResults(it) }

    /**
     * NewsTextBlockRelatedEntities copies each page's relatedEntities into that page's entity-item
     * and video text blocks, changing the News object in place before returning it.
     */
    fun newsApollo(newsRequest: NewsQueryWrapper): Single<News> =
        GraphQLStore.newsApolloStore.get(newsRequest)
            .map { NewsTextBlockRelatedEntities(it) }

    fun newsListApollo(newsListRequest: NewsListQueryWrapper): Single<NewsList> =
        GraphQLStore.newsApolloListStore.get(newsListRequest)

    fun newsSearch(wrapper: NewsSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.newsSearchApolloStore.get(wrapper)
            .map { NewsSearchResults(it) }

    fun personListApollo(wrapper: PersonListQueryWrapper): Single<PersonList> =
        GraphQLStore.personApolloListStore.get(wrapper)

    fun pressReviewListApollo(pressReviewList: PressReviewListQueryWrapper): Single<PressReviewList> =
        GraphQLStore.pressReviewApolloListStore.get(pressReviewList)

    fun product(productRequest: ProductQueryWrapper): Single<Product> =
        GraphQLStore.productApolloStore.get(productRequest)

    /**
     * ProductListParentIdSetter stamps the id variable of this request's final query onto the
     * returned Products container as parentId.
     */
    fun productListApollo(productListRequest: ProductListQueryWrapper): Single<Products> =
        GraphQLStore.productsApolloStore.get(productListRequest)
            .map { ProductListParentIdSetter(productListRequest)(it) }

    fun productionStatsApollo(productionStatsRequest: ProductionStatsQueryWrapper): Single<Stats> =
        GraphQLStore.productionStatsApolloStore.get(productionStatsRequest)

    fun productsListApollo(productsListRequest: ProductsListQueryWrapper): Single<ProductList> =
        GraphQLStore.productApolloListStore.get(productsListRequest)

    fun programsListApollo(wrapper: ProgramListQueryWrapper): Single<ProgramList> =
        GraphQLStore.programsApolloListStore.get(wrapper)

    fun searchCityAndTheater(cityAndTheaterSearchRequest: CityAndTheaterSearchQueryWrapper): Single<CityAndTheaterResearch> =
        GraphQLStore.cityAndTheaterSearchApolloStore.get(cityAndTheaterSearchRequest)

    /**
     * Each of the three searches clears its own flag at call time: movies clear
     * isSearchMovieListInvalidated, productions isSearchCollectionListInvalidated, series
     * isSearchSeriesListInvalidated.
     */
    fun searchMovie(movieSearchRequest: MACMovieSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macMovieSearchApolloStore.fetch(movieSearchRequest)
            .also { ShouldRefreshRequestManager.isSearchMovieListInvalidated = false }

    fun searchProduction(productionSearchRequest: MACProductionSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macProductionSearchApolloStore.fetch(productionSearchRequest)
            .also { ShouldRefreshRequestManager.isSearchCollectionListInvalidated = false }

    fun searchSerie(serieSearchRequest: MACSerieSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macSerieSearchApolloStore.fetch(serieSearchRequest)
            .also { ShouldRefreshRequestManager.isSearchSeriesListInvalidated = false }

    fun seasonApollo(seasonRequest: SeasonApolloQueryWrapper): Single<Season> =
        GraphQLStore.seasonApolloStore.get(seasonRequest)

    fun seriesDirectionCreditsList(creditsListRequest: SeriesDirectionCreditListQueryWrapper): Single<DirectionCreditList> =
        GraphQLStore.seriesDirectionCreditsApolloListStore.get(creditsListRequest)

    /**
     * Works like movieApollo and reads the same isUserAffinityInvalidated flag. A call here resets
     * it and clears both the series and the movie store for that invalidation.
     */
    fun seriesGraphApollo(seriesRequest: SeriesApolloQueryWrapper): Single<Series> =
        if(ShouldRefreshRequestManager.isUserAffinityInvalidated) {
            ShouldRefreshRequestManager.isUserAffinityInvalidated = false
            GraphQLStore.seriesApolloStore.clear()
            GraphQLStore.movieApolloStore.clear()
            GraphQLStore.seriesApolloStore.get(seriesRequest)
        }else{
            GraphQLStore.seriesApolloStore.get(seriesRequest)
        }

    fun seriesListApollo(wrapper: SerieListQueryWrapper): Single<SeriesList> =
        GraphQLStore.seriesListApolloStore.get(wrapper)

    /**
     * Returns the same SeriesList type as seriesListApollo and svodRecomSeriesListApollo, but each
     * of the three reads its own store.
     */
    fun seriesListAtHomeSvodNewApollo(wrapper: SerieListAtHomeSvodNewQueryWrapper): Single<SeriesList> =
        GraphQLStore.seriesListAtHomeApolloStore.get(wrapper)

    fun seriesPageApollo(seriesRequest: SeriesPageApolloQueryWrapper): Single<Series> =
        GraphQLStore.seriesPageApolloStore.get(seriesRequest)

    fun seriesSearch(wrapper: SeriesSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.seriesSearchApolloStore.get(wrapper)
            .map { SeriesSearchResults(it) }

    fun seriesSeasonListApollo(seriesSeasonListRequest: SeriesSeasonApolloListQueryWrapper): Single<Series> =
        GraphQLStore.seriesSeasonsApolloStore.get(seriesSeasonListRequest)

    fun seriesSelections(seriesSelectionListRequest: SeriesSelectionListQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.seriesSelectionListStore.get(seriesSelectionListRequest)
            .map { SeriesSelectionsMapper(it) }

    fun seriesSimilarList(seriesSimilarListRequest: SeriesListSimilarQueryWrapper): Single<SeriesAnalogy> =
        GraphQLStore.seriesListSimilarApolloStore.get(seriesSimilarListRequest)

    /**
     * Reads theaterForShowtimesApolloStore and turns the theater's showtimesDates into
     * ShowtimeDate entries; a theater without dates yields an empty list, not an error.
     */
    fun showtimesDatesApollo(wrapper: ShowtimeDatesQueryWrapper): Single<ShowtimeDateList> =
        GraphQLStore.theaterForShowtimesApolloStore.get(wrapper)
            .map { ShowtimesDatesApolloMapper(it) }

    /**
     * Created on the first spotify call through GraphQLStore.makeApolloStore and reused for every
     * later call; Kotlin's default lazy is synchronized, so concurrent first calls still build a
     * single store.
     */
    private val spotifyStore by lazy { GraphQLStore.makeApolloStore<com.galbelix.archibien.app.spotify.model.Spotify, com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper>() }

    fun spotify(wrapper: com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper): Single<com.galbelix.archibien.app.spotify.model.Spotify> = spotifyStore.get(wrapper)

    fun starApollo(starRequest: StarApolloQueryWapper): Single<Person> =
        GraphQLStore.starApolloStore.get(starRequest)

    /**
     * StarFilmographyPaginatedListMapper unwraps filmographyPaginatedList with !!, so a person
     * without it ends the Single with an error.
     */
    fun starFilmographyPaginatedList(wrapper: StarFilmographyListQueryWrapper): Single<FilmographyPaginatedList> =
        GraphQLStore.starFilmographyListStore.get(wrapper)
            .map { StarFilmographyPaginatedListMapper(it) }

    fun starSelections(starAwardsRequest: StarAwardsQueryWrapper): Single<PersonSelectionList> =
        GraphQLStore.starAwardsListStore.get(starAwardsRequest)
            .map { StarSelectionsMapper(it) }

    /**
     * Reads starAwardsNewListStore, not the store used by starSelections, though both take a
     * StarAwardsQueryWrapper; the mapper copies prices and nominations counts plus selectionList
     * into a SelectionListWithPricesCount.
     */
    fun starSelectionsNew(starAwardsRequest: StarAwardsQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.starAwardsNewListStore.get(starAwardsRequest)
            .map { StarSelectionsNewMapper(it) }

    fun starsSearch(wrapper: StarsSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.starsSearchApolloStore.get(wrapper)
            .map { StarsSearchMapper(it) }

    fun svodProviderMovieListOriginals(svodProviderMovieListOriginalsQueryWrapper: SvodProviderMovieListOriginalsQueryWrapper): Single<SvodMovieList> =
        GraphQLStore.svodProviderMovieListOriginalsStore.get(svodProviderMovieListOriginalsQueryWrapper)

    fun svodProviderSerieListOriginals(svodProviderSerieListOriginalsQueryWrapper: SvodProviderSeriesListOriginalsQueryWrapper): Single<SvodSerieList> =
        GraphQLStore.svodProviderSerieListOriginalsStore.get(svodProviderSerieListOriginalsQueryWrapper)

    fun svodRecomMovieListApollo(wrapper: SvodRecomMovieListQueryWrapper): Single<MoviesList> =
        GraphQLStore.svodRecomMovieListApolloStore.get(wrapper)

    fun svodRecomSeriesListApollo(wrapper: SvodRecomSerieListQueryWrapper): Single<SeriesList> =
        GraphQLStore.svodRecomSeriesListApolloStore.get(wrapper)

    /**
     * theater, theaterInfo, theaterPOI and theaterRestaurants all return a Theater, each from a
     * separate store with its own wrapper type.
     */
    fun theater(theaterRequest: TheaterQueryWrapper): Single<Theater> =
        GraphQLStore.theaterApolloStore.get(theaterRequest)

    fun theaterInfo(theaterRequest: TheaterInfoQueryWrapper): Single<Theater> =
        GraphQLStore.theaterInfoApolloStore.get(theaterRequest)

    fun theaterPOI(theaterRequest: TheaterPoiQueryWrapper): Single<Theater> =
        GraphQLStore.theaterPoiApolloStore.get(theaterRequest)

    fun theaterRestaurants(theaterRestaurantRequest: TheaterRestaurantQueryWrapper): Single<Theater> =
        GraphQLStore.theaterRestaurantApolloStore.get(theaterRestaurantRequest)

    /**
     * Order matters: TheaterShowtimeMovieAssigner needs the outer TheaterShowtimeWithMovie, whose
     * movie is no longer reachable once TheaterShowtimeListExtractor has mapped to the inner list,
     * so it runs before the map. EmptyShowtimeRemover then works on the extracted list. A missing
     * inner list makes the extractor's !! throw, the Single errors and the remover does not run.
     */
    fun theaterShowtimesApollo(showtimesRequest: TheaterShowtimesListQueryWrapper): Single<TheaterShowtimeList> =
        GraphQLStore.theaterShowtimeListApolloStore.get(showtimesRequest)
            .doOnSuccess { TheaterShowtimeMovieAssigner(it) }
            .map { TheaterShowtimeListExtractor(it) }
            .doOnSuccess { EmptyShowtimeRemover(it) }

    /**
     * theatersList and theatersPOIList take the same wrapper type but read two different stores.
     */
    fun theatersList(theaterListRequest: TheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.theatersListStore.get(theaterListRequest)

    fun theatersPOIList(theaterListRequest: TheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.theatersPOIListStore.get(theaterListRequest)

    fun theatersSearch(wrapper: TheatersSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.theatersSearchApolloStore.get(wrapper)
            .map { TheatersSearchMapper(it) }

    fun triviaListApollo(triviaListRequest: TriviaListQueryWrapper): Single<TriviaList> =
        GraphQLStore.triviaApolloListStore.get(triviaListRequest)

    fun userReviewListApollo(userReviewList: UserReviewListQueryWrapper): Single<UserReviewList> =
        GraphQLStore.userReviewApolloListStore.get(userReviewList)

    fun userReviewVotesApollo(userReviewVotes: MACReviewVotesQueryWrapper): Single<User> =
        GraphQLStore.userReviewVotesApolloStore.fetch(userReviewVotes)

    fun videoApollo(videoRequest: VideoQueryWrapper): Single<Video> =
        GraphQLStore.videoApolloStore.get(videoRequest)

    fun videoListApollo(videoListRequest: VideoListQueryWrapper): Single<VideoList> =
        GraphQLStore.videoApolloListStore.get(videoListRequest)

    fun videosSearch(wrapper: VideosSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.videosSearchApolloStore.get(wrapper)
            .map { VideosSearchMapper(it) }
}

/**
 * TheaterRawType is shared by AddUserTheaterAction and DeleteUserTheaterAction; both return Unit
 * and act only through side effects.
 */
private typealias TheaterRawType = Theater
private typealias TheaterAddResultType = Unit

/**
 * Runs inside doOnSuccess of macAddUserTheater: reads the stored theaters, appends the one
 * returned by the server, writes the list back and flags the cached theater list for refresh.
 * There is no check for an entry with the same id, so adding a theater twice stores it twice.
 */
private object AddUserTheaterAction : ((TheaterRawType) -> TheaterAddResultType) {

    override fun invoke(theater: TheaterRawType): TheaterAddResultType {

        // toMutableList makes a new list, so the list returned by getUserTheaters is left as it
        // was; only setUserTheaters records the change.
        val theaters = UserSharedPreferences.getUserTheaters().toMutableList().also {
            it.add(theater)
        }

        UserSharedPreferences.setUserTheaters(theaters)

        //ask for refresh of cached theaters list
        ShouldRefreshRequestManager.isCinemaHpTheaterListInvalidated = true

    }

}

/**
 * Gives each movie the showtimes it is paired with in its node, so a movie can be shown with its
 * showtimes on its own. Nodes whose movie is null are skipped, and a null showtimes value
 * overwrites the movie's list with null.
 */
object AssignShowtimesToMovies : Function1<@JvmSuppressWildcards TheaterMovieShowtimeList, Unit> {

    override fun invoke(theaterMovieShowtimeList: TheaterMovieShowtimeList) {

        theaterMovieShowtimeList.movieShowtimeList?.let { movieShowtimeList ->
            movieShowtimeList.dataList?.forEach { movieShowtime ->
                movieShowtime.movie?.let { movie ->
                    movie.showtimeList = movieShowtime.showtimes
                }
            }
        }
    }
}

/**
 * Sets on every showtime the movie of its node and the single theater of the whole list, so each
 * showtime can be used apart from its parent; null lists are skipped at each level.
 */
object AssignTheaterToShowtimes : Function1<@JvmSuppressWildcards TheaterMovieShowtimeList, Unit> {

    override fun invoke(theaterMovieShowtimeList: TheaterMovieShowtimeList) {
        theaterMovieShowtimeList.movieShowtimeList?.let { movieShowtimeList ->
            movieShowtimeList.dataList?.forEach { movieShowtime ->
                movieShowtime.showtimes?.forEach { showtime ->
                    showtime.movie = movieShowtime.movie
                    showtime.theater = theaterMovieShowtimeList.theater
                }
            }
        }
    }
}

/**
 * Filters and trims the raw broadcasts against the fields of the request it was built with, marks
 * which channels match the original broadcast, and returns a new BroadcastList. The broadcast
 * entries and their channels are shared with the input, so the flag change is visible through
 * both.
 */
internal class BroadcastListTransform(private val broadcastListRequest : BroadcasListQueryWrapper)  : ((BroadcastList) -> BroadcastList) {

    override fun invoke(broadcastList: BroadcastList): BroadcastList {

        // filter broadcasts
        var channels = broadcastList.broadcast?.filter {
            // A null from keeps every date. Otherwise before is strict: with from at 20:00, a
            // broadcast at 20:00 is dropped and one at 20:01 is kept.
            val filterOnDate = broadcastListRequest.from?.before(it.dateTime) ?: true

            // Each criterion is skipped when the request leaves it null, so a request with all
            // four null keeps every broadcast; an empty or null broadcast list gives an empty
            // list.
            val filterOnType = broadcastListRequest.type == null ||
                    it.type == broadcastListRequest.type

            val filterOnChannelId = broadcastListRequest.channelId == null ||
                    it.channel?.id == broadcastListRequest.channelId

            // The request holds a country object whose value is compared with the channel's
            // alpha3; a broadcast whose channel or country is missing fails this test whenever a
            // country is requested.
            val filterOnCountry = broadcastListRequest.countryAlpha3 == null ||
                    it.channel?.country?.alpha3 == broadcastListRequest.countryAlpha3?.value

            filterOnDate && filterOnType && filterOnChannelId && filterOnCountry
        } ?: emptyList()

        // shortest keeps at most two broadcasts: the latest one strictly before now and the
        // earliest one strictly after now. With broadcasts at 18:00, 19:30, 21:00 and 22:00 and
        // now at 20:00, the result is 19:30 then 21:00. Broadcasts without a dateTime, and one
        // dated exactly now, are never picked.
        if(broadcastListRequest.shortest == true)    {
            val previousChannel = channels.filter { it.dateTime != null }.filter { it.dateTime!!.time < Date().time }.minByOrNull { Date().time - it.dateTime!!.time }
            // The key is the gap to now in milliseconds: with now at 20:00, 21:00 scores 3600000
            // and 22:00 scores 7200000, so 21:00 wins. A fresh Date() is taken for each
            // comparison.
            val nextChannel =  channels.filter { it.dateTime != null }.filter { it.dateTime!!.time > Date().time }.minByOrNull { it.dateTime!!.time - Date().time }
            // listOfNotNull drops a missing side, so with no future broadcast only the previous
            // one remains, and an empty input stays empty.
            channels = listOfNotNull(previousChannel, nextChannel)
        }

        // Marks each broadcast's channel with whether its id equals the channel id of
        // originalBroadcast; broadcasts without a channel are left alone. ChannelListMapper sorts
        // on this flag.
        channels.forEach {
            it.channel?.isOriginalChannel =
                    it.channel?.run { id == broadcastList.originalBroadcast?.channel?.id } ?: return@forEach
        }

        // Returns a new BroadcastList instead of replacing the input's broadcast field, carrying
        // originalBroadcast over unchanged.
        return BroadcastList().apply {
           broadcast = channels
           originalBroadcast = broadcastList.originalBroadcast
        }
    }
}

private typealias ChannelsListRawType = BroadcastList
private typealias ChannelsListResultType = Channels

/**
 * Puts the channels marked isOriginalChannel first: their key is false, and false sorts before
 * true. A null flag also gives false, so such channels sort with the original ones. sortedBy is
 * stable, so each group keeps the incoming order. A null distinctChannel passes null to Channels.
 */
private object ChannelListMapper : ((ChannelsListRawType) -> ChannelsListResultType) {

    override fun invoke(response: ChannelsListRawType): ChannelsListResultType {

        return Channels(
            response.distinctChannel?.sortedBy { channel ->
                channel.isOriginalChannel == false
            },
        )

    }

}

private typealias MACUserReviewListRawType = Collection
private typealias MACUserReviewListResultType = Collection

/**
 * Overwrites each entity's macUserInteractions with a new MACUserInteractions holding only the
 * node's opinion, then returns the same Collection. The entity is cast to Production, and a null
 * entity is skipped by the safe call.
 */
private object CollectionInteractionsMapper : ((MACUserReviewListRawType) -> MACUserReviewListResultType) {

    override fun invoke(response: MACUserReviewListRawType): MACUserReviewListResultType {

        // Add to media a 'macUserInteractions: Opinion' field based on EntityActionNode
        response.entities?.dataList?.forEach {
            (it.entity as Production?)?.macUserInteractions = MACUserInteractions(it.opinion)
        }

        return response
    }
}

private typealias ConfidentialitySettingsRawType = User
private typealias ConfidentialitySettingsResultType = MACConfidentialitySettingsQuery.SharingPreferences

/**
 * Unwraps the sharing preferences from the returned user; see macConfidentialitySettings for what
 * happens when they are missing.
 */
private object ConfidentialitySettingsExtractor :
    (ConfidentialitySettingsRawType) -> ConfidentialitySettingsResultType {

    override fun invoke(response: ConfidentialitySettingsRawType): ConfidentialitySettingsResultType {

        return response.sharingPreferences!!
    }
}

private typealias TheaterDeleteResultType = Unit

/**
 * Runs inside doOnSuccess of macDeleteUserTheater. Only the first stored theater with a matching
 * id is removed, so further duplicates remain. When none matches, the unchanged list is still
 * written back and the refresh flag is still raised.
 */
private object DeleteUserTheaterAction : ((TheaterRawType) -> TheaterDeleteResultType) {

    override fun invoke(theater: TheaterRawType): TheaterDeleteResultType {

        val theaters = UserSharedPreferences.getUserTheaters().toMutableList()

        val indexToRemove = theaters.indexOfFirst { it ->
            it.id == theater.id
        }

        // indexOfFirst gives -1 when no theater matches, and removeAt(-1) would throw, hence the
        // check.
        if(indexToRemove != -1)
            theaters.removeAt(indexToRemove)

        UserSharedPreferences.setUserTheaters(theaters)

        //ask for refresh of cached theaters list
        ShouldRefreshRequestManager.isCinemaHpTheaterListInvalidated = true

    }

}

/**
 * Last step of theaterShowtimesApollo: calls removeEmptyShowtime on the extracted list, which is
 * changed in place rather than replaced.
 */
internal object EmptyShowtimeRemover : (TheaterShowtimeList) -> Unit {
    override fun invoke(theaterShowtimeList: TheaterShowtimeList) {
        theaterShowtimeList.removeEmptyShowtime()
    }
}

private typealias FollowedCollectionRawType = User
private typealias FollowedCollectionResultType = CollectionsList?

private object FollowedCollectionExtractor : ((FollowedCollectionRawType) -> FollowedCollectionResultType) {

    // Returns null when social or followedCollectionList is missing, which map in
    // macDoIFollowThisCollection turns into an error.
    override fun invoke(response: FollowedCollectionRawType): FollowedCollectionResultType {

        return response.social?.followedCollectionList
    }
}

private typealias FollowedCollectionsListRawType = User
private typealias FollowedCollectionsListResultType = CollectionsList?

private object FollowedCollectionsListExtractor : ((FollowedCollectionsListRawType) -> FollowedCollectionsListResultType) {

    // Reads the same field as FollowedCollectionExtractor; the two differ only in which request
    // produced the User.
    override fun invoke(response: FollowedCollectionsListRawType): FollowedCollectionsListResultType {

        return response.social?.followedCollectionList
    }

}

private typealias FollowedSeriesRawType = User
private typealias FollowedSeriesResultType = SerieAndActionsList?

private object FollowedSeriesExtractor : ((FollowedSeriesRawType) -> FollowedSeriesResultType) {

    override fun invoke(response: FollowedSeriesRawType): FollowedSeriesResultType {
        // Same social.relatedEntities.series path that SeenSeriesListSelector and
        // SeriesProgressionSelector read, returned here without any interactions attached.
        return response.social?.relatedEntities?.series
    }
}

private typealias FolloweesActionsListRawType = User
private typealias FolloweesActionsListResultType = FolloweesActionsList

/**
 * Never returns null: a missing social or followeesActionsList yields an empty
 * FolloweesActionsList, so callers get an empty list rather than an error.
 */
private object FolloweesActionsListExtractor : ((FolloweesActionsListRawType) -> FolloweesActionsListResultType) {

    override fun invoke(response: FolloweesActionsListRawType): FolloweesActionsListResultType {

        return response.social?.followeesActionsList ?: FolloweesActionsList()
    }

}

/**
 * Selects social.userConnections.followees; a null anywhere on that path gives null.
 */
object FolloweesListSelector : (User) -> UserList?{
    override fun invoke(it: User): UserList? {
        return it.social?.userConnections?.followees
    }
}

/**
 * Same body as FolloweesActionsListExtractor; followeesReviewListApollo uses this one on the get
 * path.
 */
private object FolloweesReviewListExtractor : (FolloweesActionsListRawType) -> FolloweesActionsListResultType {

    override fun invoke(response: FolloweesActionsListRawType): FolloweesActionsListResultType {

        return response.social?.followeesActionsList ?: FolloweesActionsList()
    }

}

/**
 * Selects social.userConnections.followers; a null anywhere on that path gives null.
 */
object FollowersListSelector : (User) -> UserList?{
    override fun invoke(it: User): UserList? {
        return it.social?.userConnections?.followers
    }
}

private typealias SearchResultsRawType = SearchResults
private typealias SearchResultsResultType = GraphQLListContainer<*>

/**
 * Identity mapping: the SearchResults value is returned as is, typed as GraphQLListContainer<*>.
 * MoviesSearchResults, NewsSearchResults, SeriesSearchResults, StarsSearchMapper,
 * TheatersSearchMapper and VideosSearchMapper do the same for their searches.
 */
private object GlobalSearchResultsMapper : ((SearchResultsRawType) -> SearchResultsResultType) {

    override fun invoke(response: SearchResultsRawType): SearchResultsResultType {

        return response
    }
}

private typealias ImageListRawType = ImageList
private typealias ImageListResultType = ImageList

/**
 * Copies the request's parentId onto every image and returns the same ImageList object; an empty
 * dataList leaves the list as it was.
 */
private class ImageListParentIdSetter (private val imageListRequest : ImageListQueryWrapper) : ((ImageListRawType) -> ImageListResultType) {

    override fun invoke(imageList: ImageListRawType): ImageListResultType {
        val imageListResult = imageList

        // add parent id to each Image
        imageListResult.dataList.forEach {
            it.parentId = imageListRequest.parentId
        }

        return imageListResult
    }

}

/**
 * Builds a new Bam whose actions are the action of each node in social.actions, in the same order;
 * if social, actions or dataList is null, actions is an empty list.
 */
object MacUserActionsMapper: Function1<@JvmSuppressWildcards User, Bam> {

    override fun invoke(user: User): Bam {
        val bam = Bam()

        bam.actions = user.social?.actions?.dataList?.map { actionNode ->
            actionNode.action
        } ?: emptyList()

        return bam
    }
}

/**
 * Packs the movie's selection and the total count of its prices into one object;
 * wonPricesTotalCount is null when the movie has no prices.
 */
object MovieSelectionsMapper : Function1<@JvmSuppressWildcards Movie, SelectionListWithPricesCount> {

    override fun invoke(movie: Movie): SelectionListWithPricesCount {

        return SelectionListWithPricesCount().apply {
            wonPricesTotalCount = movie.prices?.totalCount
            selections = movie.selection
        }
    }
}

object MoviesSearchResults : Function1<@JvmSuppressWildcards SearchResults, GraphQLListContainer<*>> {

    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

object NewsSearchResults : Function1<@JvmSuppressWildcards SearchResults, GraphQLListContainer<*>> {

    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

/**
 * Only text blocks of type ENTITY_ITEM or VIDEO receive their page's relatedEntities, compared
 * through the type value of TextBlockType; other blocks keep what they had. Every such block on a
 * page gets the same list object, and the same News is returned.
 */
object NewsTextBlockRelatedEntities : Function1<@JvmSuppressWildcards News, News> {

    override fun invoke(news: News): News {
        news.pages?.forEach { newsPage ->

            newsPage.bodyJson?.textBlock?.forEach { textBlock ->
                if (textBlock.type == TextBlockType.ENTITY_ITEM.type
                        || textBlock.type == TextBlockType.VIDEO.type) {
                    textBlock.relatedEntities = newsPage.bodyJson?.relatedEntities
                }
            }
        }

        return news
    }
}

/**
 * Selects social.collectionList for macPersonalCollectionsList; a null on that path gives null.
 */
object PersonalCollectionsListSelector : (User) -> CollectionsList?{
    override fun invoke(it: User): CollectionsList? {
        return it.social?.collectionList
    }
}

/**
 * Sets parentId on the Products container itself, not on each product, taking the id variable from
 * the request's finalQuery; returns the same object.
 */
class ProductListParentIdSetter(private val productListRequest: ProductListQueryWrapper) : Function1<@JvmSuppressWildcards Products, Products> {

    override fun invoke(products: Products): Products {
        products.parentId = productListRequest.finalQuery.variables().id()
        return products
    }
}

/**
 * Runs only when reviews exist: every review is first stamped with the user's id, then the list
 * goes through ReviewsWithTextFilter via executeOnList. Stamping comes first, so it also touches
 * reviews the filter then removes. A missing social, relatedEntities or reviews gives null.
 */
object ReviewListSelector : (User) -> ReviewList?{
    override fun invoke(user: User): ReviewList? {
        return user.social?.relatedEntities?.reviews?.let { list ->
            list.dataList.forEach { review ->  review.userId = user.id }
            list.executeOnList(ReviewsWithTextFilter)
            list
        }
    }
}

/**
 * Keeps a review only if its opinion, the opinion's content and the review text are all non-null.
 */
object ReviewsWithTextFilter : (List<Review>) -> List<Review> {
    override fun invoke(list: List<Review>): List<Review> {
        return list.filter { it.opinion?.content?.review != null }
    }
}

/**
 * Joins the movie and series placeholder lists into one container, movies passed first,
 * substituting an empty container for whichever list is missing. Every item of the joined list is
 * then marked isPlaceholder.
 */
object SearchPlaceholderProductionMerger : (SearchPlaceholderProduction) -> GraphQLListContainer<Production> {
    override fun invoke(searchPlaceholderProduction: SearchPlaceholderProduction): GraphQLListContainer<Production> {
        return GraphQLListContainer.concatGraphQLListContainer(
                (searchPlaceholderProduction.movieList ?: GraphQLListContainer.createGraphQLListContainerFromList(emptyList())),
                (searchPlaceholderProduction.seriesList ?: GraphQLListContainer.createGraphQLListContainerFromList(emptyList()))
        ).apply {
            dataList.forEach { it.isPlaceholder = true }
        }
    }
}

/**
 * For each node, sets the movie's macUserInteractions from its opinion and seenIt, replacing any
 * earlier value; then executeOnList with SeenMoviesWithEntityFilter removes nodes without a movie.
 * Returns null if social, relatedEntities or movies is null.
 */
object SeenMoviesListSelector : (User) -> MovieAndActionsList?{
    override fun invoke(user: User): MovieAndActionsList? {
        return user.social?.relatedEntities?.movies?.let { actionList ->
            actionList.dataList.forEach { nodeEntity ->
                (nodeEntity.entity)?.macUserInteractions = MACUserInteractions(nodeEntity.opinion,nodeEntity.seenIt)
            }
            actionList.executeOnList(SeenMoviesWithEntityFilter)
            actionList
        }
    }
}

/**
 * Drops nodes whose entity is null; SeenSeriesWithEntityFilter, WantToSeeMovieNodeFilter and
 * WantToSeeSeriesNodeFilter apply the same test to their lists.
 */
object SeenMoviesWithEntityFilter : (List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>) -> List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
    override fun invoke(it: List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return it.filter { it.entity != null }
    }
}

/**
 * Like SeenMoviesListSelector, but also passes progression and subscribe to MACUserInteractions
 * and filters with SeenSeriesWithEntityFilter.
 */
object SeenSeriesListSelector : (User) -> SerieAndActionsList? {
    override fun invoke(user: User): SerieAndActionsList? {
        return user.social?.relatedEntities?.series?.let { actionList ->
            actionList.dataList.forEach { seriesActionEntity ->
                (seriesActionEntity.entity)?.macUserInteractions = MACUserInteractions(seriesActionEntity.opinion, seriesActionEntity.seenIt, progression = seriesActionEntity.progression, subscribe = seriesActionEntity.subscribe)
            }
            actionList.executeOnList(SeenSeriesWithEntityFilter)
            actionList
        }
    }
}

object SeenSeriesWithEntityFilter : (List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>) -> List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
    override fun invoke(it: List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return it.filter { it.entity != null }
    }
}

/**
 * Attaches the same interactions as SeenSeriesListSelector but skips the filter, so nodes with a
 * null entity remain in the returned list.
 */
object SeriesProgressionSelector : (User) -> SerieAndActionsList? {
    override fun invoke(user: User): SerieAndActionsList? {
        return user.social?.relatedEntities?.series?.let { actionList ->
            actionList.dataList.forEach { seriesActionEntity ->
                (seriesActionEntity.entity)?.macUserInteractions = MACUserInteractions(seriesActionEntity.opinion, seriesActionEntity.seenIt, progression = seriesActionEntity.progression, subscribe = seriesActionEntity.subscribe)
            }
            actionList
        }
    }
}

object SeriesSearchResults : Function1<@JvmSuppressWildcards SearchResults, GraphQLListContainer<*>> {

    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

/**
 * Series counterpart of MovieSelectionsMapper; wonPricesTotalCount is null when the series has no
 * prices.
 */
object SeriesSelectionsMapper : Function1<@JvmSuppressWildcards Series, SelectionListWithPricesCount> {

    override fun invoke(series: Series): SelectionListWithPricesCount {

        return SelectionListWithPricesCount().apply {
            wonPricesTotalCount = series.prices?.totalCount
            selections = series.selection
        }
    }
}

internal object ShowtimesDatesApolloMapper : (Theater) -> ShowtimeDateList {
    override fun invoke(theater: Theater): ShowtimeDateList {
        // Wraps each date in a ShowtimeDate with true as second argument; a null showtimesDates
        // gives an empty ArrayList, so the result always holds a list.
        return ShowtimeDateList(theater.showtimesDates?.map { ShowtimeDate(it, true) } ?: ArrayList(emptyList<ShowtimeDate>()))
    }
}

object SpeedNoterProductionsSelector : (User) -> ProductionList?{
    override fun invoke(it: User): ProductionList? {
        return it.social?.suggestedEntities?.moviesFromCollection
    }
}

/**
 * Unwraps filmographyPaginatedList with !!, so a person without it makes the Single fail with a
 * NullPointerException.
 */
internal object StarFilmographyPaginatedListMapper : (Person) -> FilmographyPaginatedList {
    override fun invoke(star: Person): FilmographyPaginatedList {
        return star.filmographyPaginatedList!!
    }
}

internal object StarSelectionsMapper : (Person) -> PersonSelectionList {
    override fun invoke(star: Person): PersonSelectionList {
        return PersonSelectionList()
    }
}

/**
 * Unlike MovieSelectionsMapper, it also copies the nominations count; each count is null when its
 * source is null.
 */
internal object StarSelectionsNewMapper : (Person) -> SelectionListWithPricesCount {
    override fun invoke(star: Person): SelectionListWithPricesCount {
        val selectionListWithPricesCount = SelectionListWithPricesCount()
        selectionListWithPricesCount.wonPricesTotalCount = star.prices?.totalCount
        selectionListWithPricesCount.nominationsTotalCount = star.nominations?.totalCount
        selectionListWithPricesCount.selections = star.selectionList
        return selectionListWithPricesCount
    }
}

internal object StarsSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

/**
 * Selects social.suggestedFollowees; null when social is missing.
 */
object SuggestedFolloweesListSelector : (User) -> UserList? {
    override fun invoke(it: User): UserList? {
        return it.social?.suggestedFollowees
    }
}

/**
 * The !! turns a missing inner list into an error inside map, so in theaterShowtimesApollo the
 * remover after it does not run.
 */
internal object TheaterShowtimeListExtractor : (TheaterShowtimeWithMovie) -> TheaterShowtimeList {
    override fun invoke(theaterShowtimeWithMovie: TheaterShowtimeWithMovie): TheaterShowtimeList {
        return theaterShowtimeWithMovie.theaterShowtimeList!!
    }
}

/**
 * Assign movie to all theater showtimes within the list of theaterShowtimeWithMovie
 */
internal object TheaterShowtimeMovieAssigner : (TheaterShowtimeWithMovie) -> Unit {
    override fun invoke(theaterShowtimeWithMovie: TheaterShowtimeWithMovie) {
        theaterShowtimeWithMovie.theaterShowtimeList?.dataList?.forEach {
            // Each showtime gets the single movie of the outer object but the theater of its own
            // entry, so showtimes from different entries point to different theaters.
            it.showtimes.forEach { showtime ->
                showtime.movie = theaterShowtimeWithMovie.movie
                showtime.theater = it.theater
            }
        }
    }
}

/**
 * Returns null if theaterShowtimeList is null; otherwise collects the theater of each entry,
 * skipping entries without one, in list order.
 */
object TheaterShowtimePoiMapper : Function1<@JvmSuppressWildcards TheaterShowtimeWithMovie, POIList?> {

    override fun invoke(theaterShowtimeList: TheaterShowtimeWithMovie): POIList? {
        return theaterShowtimeList.theaterShowtimeList?.let { theaterShowtimeListPagination ->
            POIList(
                    list = (theaterShowtimeListPagination.dataList).mapNotNull { theaterShowtime ->
                        theaterShowtime.theater
                    }
            )
        }
    }
}

/**
 * Selects social.theatersList; a null on that path gives null.
 */
object TheatersListSelector : (User) -> TheatersList?{
    override fun invoke(it: User): TheatersList? {
        return it.social?.theatersList
    }
}

internal object TheatersSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

internal object VideosSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}

/**
 * Keeps movie nodes with a non-null entity; WantToSeeMoviesMapper applies it after setting
 * interactions.
 */
object WantToSeeMovieNodeFilter : Function1<@JvmSuppressWildcards List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>, List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>>
{

    override fun invoke(movieActionNodes: List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return movieActionNodes.filter { movieActionNode -> movieActionNode.entity != null }
    }
}

/**
 * Replaces each movie's macUserInteractions with one that carries only wantToSee, then removes
 * nodes without a movie via executeOnList. The nested lets return null as soon as social,
 * relatedEntities or movies is null.
 */
object WantToSeeMoviesMapper : Function1<@JvmSuppressWildcards User, MovieAndActionsList?> {

    override fun invoke(user: User): MovieAndActionsList? {
        return user.social?.let { social ->
            social.relatedEntities?.let { relatedEntities ->
                relatedEntities.movies?.let { movies ->

                    movies.dataList.forEach { entityActionNode ->

                        entityActionNode.entity?.let { production ->

                            production.macUserInteractions = MACUserInteractions(
                                    wantToSee = entityActionNode.wantToSee
                            )
                        }
                    }

                    movies.executeOnList(WantToSeeMovieNodeFilter)

                    movies
                }
            }
        }
    }
}

/**
 * Series counterpart of WantToSeeMoviesMapper: only wantToSee is attached, nodes without a series
 * are dropped through WantToSeeSeriesNodeFilter, and a null on the path gives null.
 */
object WantToSeeSeriesMapper : Function1<@JvmSuppressWildcards User, SerieAndActionsList?> {

    override fun invoke(user: User): SerieAndActionsList? {
        return user.social?.let { social ->
            social.relatedEntities?.let { relatedEntities ->
                relatedEntities.series?.let { series ->
                    series.dataList.forEach { entityActionNode ->
                        entityActionNode.entity?.let { production ->

                            production.macUserInteractions = MACUserInteractions(
                                    wantToSee = entityActionNode.wantToSee
                            )
                        }
                    }

                    series.executeOnList(WantToSeeSeriesNodeFilter)

                    series
                }
            }
        }
    }
}

/**
 * Keeps series nodes with a non-null entity; WantToSeeSeriesMapper applies it after setting
 * interactions.
 */
object WantToSeeSeriesNodeFilter : Function1<@JvmSuppressWildcards List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>, List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>>
{

    override fun invoke(seriesActionNodes: List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Series, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return seriesActionNodes.filter { seriesActionNode -> seriesActionNode.entity != null }
    }
}
