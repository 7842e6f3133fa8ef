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

/**
 * Routes each request wrapper to its store in GraphQLStore, sometimes adding a mapper or a success
 * handler. Several methods end in `.also { ... }` to reset a ShouldRefreshRequestManager flag.
 * `.also` runs on the Single object itself when the method is called, before anything subscribes.
 * So the flag is cleared even if the returned Single is never subscribed or its request fails.
 * Moving a reset into doOnSuccess or doOnSubscribe would change when it happens.
 */
object Requester {

    /**
     * The mapper is built from the request and then applied to the result, so the same response
     * can map differently depending on the wrapper that asked for it. channelList goes through
     * this method.
     */
    fun broadcastList(broadcastListRequest: BroadcasListQueryWrapper): Single<BroadcastList> =
        GraphQLStore.broadcastListApolloStore.get(broadcastListRequest)
            .map { broadcastListMapper(broadcastListRequest)(it) }

    fun castingList(castingListRequest: CastingListQueryWrapper): Single<CastingList> =
        GraphQLStore.castingApolloListStore.get(castingListRequest)

    /**
     * Channels are derived from the already-mapped BroadcastList, not from the raw store result.
     * Any change to broadcastList's store or mapper also reaches this result.
     */
    fun channelList(broadcastListRequest: BroadcasListQueryWrapper): Single<Channels> =
        broadcastList(broadcastListRequest)
            .map { channelListMapper(it) }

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
     * This reads the same store as macFolloweesActionsListApollo, but through get instead of fetch
     * and with a different mapper. The two methods are not interchangeable.
     */
    fun followeesReviewListApollo(macFolloweesActionListQueryWrapper: MACFolloweesActionListQueryWrapper): Single<FolloweesActionsList> =
        GraphQLStore.macFolloweesActionsListApolloStore.get(macFolloweesActionListQueryWrapper)
            .map { followeesReviewListMapper(it) }

    /**
     * The per-type searches below read their stores through get; the global search calls fetch.
     */
    fun globalSearch(searchQueryWrapper: GlobalSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.globalSearchApolloStore.fetch(searchQueryWrapper)
            .map { globalSearchMapper(it) }

    fun image(imageRequest: ImageQueryWrapper): Single<Image> =
        GraphQLStore.imageApolloStore.get(imageRequest)

    /**
     * Like broadcastList, the mapper is built from the request before it is applied to the result.
     */
    fun imageListApollo(imageListRequest: ImageListQueryWrapper): Single<ImageList> =
        GraphQLStore.imageApolloListStore.get(imageListRequest)
            .map { imageListMapper(imageListRequest)(it) }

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
     * The handler runs only when the mutation succeeds. On error the Single fails without calling
     * it.
     */
    fun macAddUserTheater(macAddUserTheaterMutationWrapper: MACAddUserTheaterOperationWrapper): Single<Theater> =
        GraphQLStore.macAddUserApolloStore.fetch(macAddUserTheaterMutationWrapper)
            .doOnSuccess { macAddUserTheaterHandler(it) }

    fun macAddWantToSee(macAddWantToSeeOperationWrapper: MACAddWantToSeeOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macAddWantToSeeApolloStore.fetch(macAddWantToSeeOperationWrapper)

    /**
     * macBamFriendsInvalidated is cleared when the method is called, whether or not the request
     * later succeeds.
     */
    fun macBamFriends(macBamFriendsQueryWrapper: MACBamFriendsQueryWrapper): Single<User> =
        GraphQLStore.macBamFriendsApolloStore.fetch(macBamFriendsQueryWrapper)
            .also { ShouldRefreshRequestManager.macBamFriendsInvalidated = false }

    /**
     * collectionInvalidated is cleared at call time, before the fetch is subscribed, and the
     * result is then mapped into a Collection.
     */
    fun macCollection(macCollectionQueryWrapper: MACCollectionQueryWrapper): Single<Collection> =
        GraphQLStore.macCollectionApolloStore.fetch(macCollectionQueryWrapper)
            .also { ShouldRefreshRequestManager.collectionInvalidated = false }
            .map { macCollectionMapper(it) }

    /**
     * The raw store value is mapped into SharingPreferences here. The update call returns its
     * store value directly with the same type.
     */
    fun macConfidentialitySettings(macConfidentialitySettingsQueryWrapper: MACConfidentialitySettingsQueryWrapper): Single<MACConfidentialitySettingsQuery.SharingPreferences> =
        GraphQLStore.macConfidentialitySettingsApolloStore.fetch(macConfidentialitySettingsQueryWrapper)
            .map { macConfidentialitySettingsMapper(it) }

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
     * The handler runs only when the deletion succeeds. On error the Single fails without calling
     * it.
     */
    fun macDeleteUserTheater(macDeleteUserTheaterMutationWrapper: MACDeleteUserTheaterOperationWrapper): Single<Theater> =
        GraphQLStore.macDeleteUserApolloStore.fetch(macDeleteUserTheaterMutationWrapper)
            .doOnSuccess { macDeleteUserTheaterHandler(it) }

    fun macDeleteWantToSee(macDeleteWantToSeeOperationWrapper: MACDeleteWantToSeeOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macDeleteWantToSeeApolloStore.fetch(macDeleteWantToSeeOperationWrapper)

    fun macDoIFollowThisCollection(macDoIFollowThisCollectionQueryWrapper: MACDoIFollowThisCollectionQueryWrapper): Single<CollectionsList> =
        GraphQLStore.macDoIFollowThisCollectionApolloStore.fetch(macDoIFollowThisCollectionQueryWrapper)
            .map { macDoIFollowThisCollectionMapper(it) }

    fun macDoIFollowThisSeries(macDoIFollowThisSeriesQueryWrapper: MACDoIFollowThisSeriesQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macDoIFollowThisSeriesApolloStore.fetch(macDoIFollowThisSeriesQueryWrapper)
            .map { macDoIFollowThisSeriesMapper(it) }

    fun macDoesFolloweesHaveActionOnEntity(wrapper: MACDoesFolloweesHaveActionOnThisEntityQueryWrapper): Single<User> =
        GraphQLStore.mACDoesFolloweesHaveActionOnThisEntityApolloStore.fetch(wrapper)

    fun macFollowSerie(macFollowSerieOperationWrapper: MACFollowSerieOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowSerieApolloStore.fetch(macFollowSerieOperationWrapper)

    fun macFollowUser(macFollowUserOperationWrapper: MACFollowUserOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowUserApolloStore.fetch(macFollowUserOperationWrapper)

    fun macFollowUserCollection(macFollowUserCollectionOperationWrapper: MACFollowUserCollectionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macFollowUserCollectionApolloStore.fetch(macFollowUserCollectionOperationWrapper)

    /**
     * followedCollectionsInvalidated is cleared at call time, not on success.
     */
    fun macFollowedCollectionsList(macFollowedCollectionsListQueryWrapper: MACFollowedCollectionsListQueryWrapper): Single<CollectionsList> =
        GraphQLStore.macFollowedCollectionsListApolloStore.fetch(macFollowedCollectionsListQueryWrapper)
            .also { ShouldRefreshRequestManager.followedCollectionsInvalidated = false }
            .map { macFollowedCollectionsListMapper(it) }

    /**
     * This shares its store with followeesReviewListApollo, which reads it through get and maps it
     * differently.
     */
    fun macFolloweesActionsListApollo(macFolloweesActionListQueryWrapper: MACFolloweesActionListQueryWrapper): Single<FolloweesActionsList> =
        GraphQLStore.macFolloweesActionsListApolloStore.fetch(macFolloweesActionListQueryWrapper)
            .map { macFolloweesActionsListMapper(it) }

    /**
     * followeesListInvalidated is cleared at call time, not on success.
     */
    fun macFolloweesListApollo(macFolloweesListQueryWrapper: MACFolloweesListQueryWrapper): Single<UserList> =
        GraphQLStore.macFolloweesListApolloStore.fetch(macFolloweesListQueryWrapper)
            .also { ShouldRefreshRequestManager.followeesListInvalidated = false }
            .map { macFolloweesListMapper(it) }

    /**
     * followersListInvalidated is cleared at call time, not on success.
     */
    fun macFollowersListApollo(macFollowersListQueryWrapper: MACFollowersListQueryWrapper): Single<UserList> =
        GraphQLStore.macFollowersListApolloStore.fetch(macFollowersListQueryWrapper)
            .also { ShouldRefreshRequestManager.followersListInvalidated = false }
            .map { macFollowersListMapper(it) }

    /**
     * opinionsListInvalidated is cleared at call time, not on success.
     */
    fun macOpinionListApollo(macOpinionListQueryWrapper: MACOpinionListQueryWrapper): Single<ReviewList> =
        GraphQLStore.macOpinionListApolloStore.fetch(macOpinionListQueryWrapper)
            .also { ShouldRefreshRequestManager.opinionsListInvalidated = false }
            .map { macOpinionListMapper(it) }

    /**
     * Unlike the other list methods, this one writes the caller's value into
     * personalCollectionListInvalidated rather than always false. With the default the flag is
     * cleared; passing true leaves it set after the call. As elsewhere, the write happens when the
     * method is called, not on success.
     */
    fun macPersonalCollectionsList(
        macPersonalCollectionsListQueryWrapper: MACPersonalCollectionsListQueryWrapper,
        isCollectionInvalidated: Boolean = false
    ): Single<CollectionsList> =
        GraphQLStore.macPersonalCollectionsListApolloStore.fetch(macPersonalCollectionsListQueryWrapper)
            .also { ShouldRefreshRequestManager.personalCollectionListInvalidated = isCollectionInvalidated }
            .map { macPersonalCollectionsListMapper(it) }

    /**
     * This is the one MAC search here that calls get rather than fetch. It also resets no
     * invalidation flag.
     */
    fun macSearchPlaceholderProduction(searchPlaceholderProductionQueryWrapper: MACSearchPlaceholderProductionQueryWrapper): Single<GraphQLListContainer<Production>> =
        GraphQLStore.macSearchPlaceholderProductionListApolloStore.get(searchPlaceholderProductionQueryWrapper)
            .map { macSearchPlaceholderProductionMapper(it) }

    /**
     * seenMovieListInvalidated is cleared at call time, not on success.
     */
    fun macSeenMoviesList(macSeenMoviesListQueryWrapper: MACSeenMoviesListQueryWrapper): Single<MovieAndActionsList> =
        GraphQLStore.macSeenMoviesListApolloStore.fetch(macSeenMoviesListQueryWrapper)
            .also { ShouldRefreshRequestManager.seenMovieListInvalidated = false }
            .map { macSeenMoviesListMapper(it) }

    /**
     * seenSeriesListInvalidated is cleared at call time, not on success.
     */
    fun macSeenSeriesList(macSeenSeriesListQueryWrapper: MACSeenSeriesListQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macSeenSeriesListApolloStore.fetch(macSeenSeriesListQueryWrapper)
            .also { ShouldRefreshRequestManager.seenSeriesListInvalidated = false }
            .map { macSeenSeriesListMapper(it) }

    fun macSeriesProgression(macMyMACSeriesProgressionQueryWrapper: MACSeriesProgressionQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macSeriesProgressionApolloStore.fetch(macMyMACSeriesProgressionQueryWrapper)
            .map { macSeriesProgressionMapper(it) }

    fun macSpeedNoterProductionsList(macSpeedNoterProductionListQueryWrapper: MACSpeedNoterProductionsListQueryWrapper): Single<ProductionList> =
        GraphQLStore.macSpeedNoterProductionsListApolloStore.fetch(macSpeedNoterProductionListQueryWrapper)
            .map { macSpeedNoterProductionsListMapper(it) }

    fun macSuggestedFolloweesListApollo(macSuggestedFolloweesListQueryWrapper: MACSuggestedFolloweesListQueryWrapper): Single<UserList> =
        GraphQLStore.macSuggestedFolloweesListApolloStore.fetch(macSuggestedFolloweesListQueryWrapper)
            .map { macSuggestedFolloweesListMapper(it) }

    fun macTheatersListApollo(macTheatersListQueryWrapper: MACTheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.macTheatersListApolloStore.fetch(macTheatersListQueryWrapper)
            .map { macTheatersListMapper(it) }

    fun macUnfollowSerie(macUnfollowSerieOperationWrapper: MACUnfollowSerieOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowSerieApolloStore.fetch(macUnfollowSerieOperationWrapper)

    fun macUnfollowUser(macUnfollowUserOperationWrapper: MACUnfollowUserOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowUserApolloStore.fetch(macUnfollowUserOperationWrapper)

    fun macUnfollowUserCollection(macUnfollowUserCollectionOperationWrapper: MACUnfollowUserCollectionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUnfollowUserCollectionApolloStore.fetch(macUnfollowUserCollectionOperationWrapper)

    fun macUpdateCollection(macUpdateCollectionOperationWrapper: MACUpdateCollectionOperationWrapper): Single<Collection> =
        GraphQLStore.macUpdateCollectionApolloStore.fetch(macUpdateCollectionOperationWrapper)

    /**
     * No mapper is applied, unlike macConfidentialitySettings. The store itself must produce
     * SharingPreferences.
     */
    fun macUpdateConfidentialitySettings(macUpdateConfidentialitySettingsOperationWrapper: MACUpdateConfidentialitySettingsOperationWrapper): Single<MACConfidentialitySettingsQuery.SharingPreferences> =
        GraphQLStore.macUpdateConfidentialitySettingsApolloStore.fetch(macUpdateConfidentialitySettingsOperationWrapper)

    fun macUpdateOpinion(macUpdateOpinionOperationWrapper: MACUpdateOpinionOperationWrapper): Single<ResponseUserSocialActionContainer> =
        GraphQLStore.macUpdateOpinionApolloStore.fetch(macUpdateOpinionOperationWrapper)

    /**
     * Calling this clears two flags at once, so a user refresh also counts as a refresh of the
     * want-to-see movie list.
     */
    fun macUser(userQueryWrapper: UserQueryWrapper): Single<User> =
        GraphQLStore.macUserApolloStore.fetch(userQueryWrapper)
            .also {
                // This flag is also cleared by macUserLight and macWantToSeeMoviesList.
                ShouldRefreshRequestManager.wantToSeeMovieListInvalidated = false
                ShouldRefreshRequestManager.userInvalidated = false
            }

    fun macUserActionsList(macUserActionsListQueryWrapper: MACUserActionsListQueryWrapper): Single<Bam> =
        GraphQLStore.macUserActionsListApolloStore.fetch(macUserActionsListQueryWrapper)
            .map { macUserActionsListMapper(it) }

    /**
     * This clears the same two flags as macUser, at call time.
     */
    fun macUserLight(userLightWithoutRelationQuery: UserLightWithoutRelationQueryWrapper): Single<User> =
        GraphQLStore.macUserLightWithoutRelationApolloStore.fetch(userLightWithoutRelationQuery)
            .also {
                ShouldRefreshRequestManager.wantToSeeMovieListInvalidated = false
                ShouldRefreshRequestManager.userInvalidated = false
            }

    fun macUserTotalCountApollo(macUserTotalCountQueryWrapper: MACUserTotalCountQueryWrapper): Single<User> =
        GraphQLStore.macUserTotalCountApolloStore.fetch(macUserTotalCountQueryWrapper)

    /**
     * wantToSeeMovieListInvalidated is also cleared by macUser and macUserLight. Any of the three
     * calls resets it.
     */
    fun macWantToSeeMoviesList(macWantToSeeMoviesListQueryWrapper: MACWantToSeeMoviesListQueryWrapper): Single<MovieAndActionsList> =
        GraphQLStore.macWantToSeeMoviesListApolloStore.fetch(macWantToSeeMoviesListQueryWrapper)
            .also { ShouldRefreshRequestManager.wantToSeeMovieListInvalidated = false }
            .map { macWantToSeeMoviesListMapper(it) }

    /**
     * wantToSeeSeriesListInvalidated is cleared only here, at call time.
     */
    fun macWantToSeeSeriesList(macWantToSeeSeriesListQueryWrapper: MACWantToSeeSeriesListQueryWrapper): Single<SerieAndActionsList> =
        GraphQLStore.macWantToSeeSeriesListApolloStore.fetch(macWantToSeeSeriesListQueryWrapper)
            .also { ShouldRefreshRequestManager.wantToSeeSeriesListInvalidated = false }
            .map { macWantToSeeSeriesListMapper(it) }

    /**
     * The whole if is the return expression, so the check, the reset and the clear all run when
     * the method is called, not when the Single is subscribed. The same flag guards
     * seriesGraphApollo, so whichever of the two is called first resets it.
     */
    fun movieApollo(movieRequest: MovieApolloQueryWrapper): Single<Movie> =
        if(ShouldRefreshRequestManager.isUserAffinityInvalidated) {
            // The flag is reset before the store is cleared, so only this call clears the store
            // for the current invalidation. The next call takes the plain branch until something
            // sets the flag again.
            ShouldRefreshRequestManager.isUserAffinityInvalidated = false
            // The clear comes before get, so the request is issued against an emptied movie store.
            GraphQLStore.movieApolloStore.clear()
            GraphQLStore.movieApolloStore.get(movieRequest)
        }else{
            // This is the same get as the first branch; the branches differ only in the reset and
            // the clear.
            GraphQLStore.movieApolloStore.get(movieRequest)
        }

    fun movieBoxShowtimesApollo(movieBoxShowtimesRequest: MovieBoxShowtimesQueryWrapper): Single<Movie> =
        GraphQLStore.movieBoxShowtimesApolloStore.get(movieBoxShowtimesRequest)

    fun movieListApollo(wrapper: MovieListQueryWrapper): Single<MoviesList> =
        GraphQLStore.movieListApolloStore.get(wrapper)

    fun movieMoreInfo(movieInfoRequest: MovieMoreInfoQueryWrapper): Single<Movie> =
        GraphQLStore.movieMoreInfoStore.get(movieInfoRequest)

    fun movieOperationApollo(wrapper: MovieOperationApolloQueryWrapper): Single<Movie> =
        GraphQLStore.movieOperationApolloStore.get(wrapper)

    fun movieSelections(movieSelectionListRequest: MovieSelectionListQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.movieSelectionListStore.get(movieSelectionListRequest)
            .map { movieSelectionsMapper(it) }

    /**
     * Both handlers receive the same store result, first then second, because doOnSuccess does not
     * change the value. Neither runs when the request fails.
     */
    fun movieShowtime(movieShowtimesListRequest: MovieShowtimesListQueryWrapper): Single<TheaterMovieShowtimeList> =
        GraphQLStore.movieShowtimesApolloListStore.get(movieShowtimesListRequest)
            .doOnSuccess { movieShowtimeFirstHandler(it) }
            .doOnSuccess { movieShowtimeSecondHandler(it) }

    /**
     * This uses the same store and wrapper type as theaterShowtimesApollo but maps to a POIList.
     * It runs none of that method's handlers.
     */
    fun movieShowtimePoiApollo(showtimesRequest: TheaterShowtimesListQueryWrapper): Single<POIList> =
        GraphQLStore.theaterShowtimeListApolloStore.get(showtimesRequest)
            .map { movieShowtimePoiMapper(it) }

    fun movieSimilarList(movieSimilarsListRequest: MovieListSimilarQueryWrapper): Single<MovieAnalogy> =
        GraphQLStore.movieListSimilarApolloStore.get(movieSimilarsListRequest)

    fun movieTheaterShowtime(movieTheaterShowtimesListRequest: MovieTheaterShowtimesQueryWrapper): Single<TheaterShowtimeList> =
        GraphQLStore.movieTheaterShowtimeApolloStore.get(movieTheaterShowtimesListRequest)

    fun movieTheatersCounts(movieTheatersCountsRequest: MovieTheatersCountsQueryWrapper): Single<MovieTheatersCounts> =
        GraphQLStore.movieTheatersCountsStore.get(movieTheatersCountsRequest)

    fun moviesSearch(wrapper: MoviesSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.moviesSearchApolloStore.get(wrapper)
            .map { moviesSearchMapper(it) }

    fun newsApollo(newsRequest: NewsQueryWrapper): Single<News> =
        GraphQLStore.newsApolloStore.get(newsRequest)
            .map { newsMapper(it) }

    fun newsListApollo(newsListRequest: NewsListQueryWrapper): Single<NewsList> =
        GraphQLStore.newsApolloListStore.get(newsListRequest)

    fun newsSearch(wrapper: NewsSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.newsSearchApolloStore.get(wrapper)
            .map { newsSearchMapper(it) }

    fun personListApollo(wrapper: PersonListQueryWrapper): Single<PersonList> =
        GraphQLStore.personApolloListStore.get(wrapper)

    fun pressReviewListApollo(pressReviewList: PressReviewListQueryWrapper): Single<PressReviewList> =
        GraphQLStore.pressReviewApolloListStore.get(pressReviewList)

    fun product(productRequest: ProductQueryWrapper): Single<Product> =
        GraphQLStore.productApolloStore.get(productRequest)

    /**
     * The mapper is built from the request before it is applied to the result. The store used here
     * is productsApolloStore, while productsListApollo reads productApolloListStore.
     */
    fun productListApollo(productListRequest: ProductListQueryWrapper): Single<Products> =
        GraphQLStore.productsApolloStore.get(productListRequest)
            .map { productListMapper(productListRequest)(it) }

    fun productionStatsApollo(productionStatsRequest: ProductionStatsQueryWrapper): Single<Stats> =
        GraphQLStore.productionStatsApolloStore.get(productionStatsRequest)

    fun productsListApollo(productsListRequest: ProductsListQueryWrapper): Single<ProductList> =
        GraphQLStore.productApolloListStore.get(productsListRequest)

    fun programsListApollo(wrapper: ProgramListQueryWrapper): Single<ProgramList> =
        GraphQLStore.programsApolloListStore.get(wrapper)

    fun searchCityAndTheater(cityAndTheaterSearchRequest: CityAndTheaterSearchQueryWrapper): Single<CityAndTheaterResearch> =
        GraphQLStore.cityAndTheaterSearchApolloStore.get(cityAndTheaterSearchRequest)

    /**
     * searchMovieListInvalidated is cleared at call time, before the search runs.
     */
    fun searchMovie(movieSearchRequest: MACMovieSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macMovieSearchApolloStore.fetch(movieSearchRequest)
            .also { ShouldRefreshRequestManager.searchMovieListInvalidated = false }

    /**
     * The flag cleared here is searchCollectionListInvalidated, at call time.
     */
    fun searchProduction(productionSearchRequest: MACProductionSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macProductionSearchApolloStore.fetch(productionSearchRequest)
            .also { ShouldRefreshRequestManager.searchCollectionListInvalidated = false }

    /**
     * searchSeriesListInvalidated is cleared at call time, before the search runs.
     */
    fun searchSerie(serieSearchRequest: MACSerieSearchQueryWrapper): Single<SearchConnections> =
        GraphQLStore.macSerieSearchApolloStore.fetch(serieSearchRequest)
            .also { ShouldRefreshRequestManager.searchSeriesListInvalidated = false }

    fun seasonApollo(seasonRequest: SeasonApolloQueryWrapper): Single<Season> =
        GraphQLStore.seasonApolloStore.get(seasonRequest)

    fun seriesDirectionCreditsList(creditsListRequest: SeriesDirectionCreditListQueryWrapper): Single<DirectionCreditList> =
        GraphQLStore.seriesDirectionCreditsApolloListStore.get(creditsListRequest)

    /**
     * Works like movieApollo and reads the same isUserAffinityInvalidated flag. A call here resets
     * it, and a later movieApollo call then does not clear the movie store for that invalidation.
     */
    fun seriesGraphApollo(seriesRequest: SeriesApolloQueryWrapper): Single<Series> =
        if(ShouldRefreshRequestManager.isUserAffinityInvalidated) {
            // Reset first, then clear, then get, in the same order as movieApollo.
            ShouldRefreshRequestManager.isUserAffinityInvalidated = false
            GraphQLStore.seriesApolloStore.clear()
            GraphQLStore.seriesApolloStore.get(seriesRequest)
        }else{
            GraphQLStore.seriesApolloStore.get(seriesRequest)
        }

    fun seriesListApollo(wrapper: SerieListQueryWrapper): Single<SeriesList> =
        GraphQLStore.seriesListApolloStore.get(wrapper)

    fun seriesListAtHomeSvodNewApollo(wrapper: SerieListAtHomeSvodNewQueryWrapper): Single<SeriesList> =
        GraphQLStore.seriesListAtHomeApolloStore.get(wrapper)

    /**
     * This takes its own wrapper type and store, separate from seriesGraphApollo. It is not
     * affected by the user-affinity flag.
     */
    fun seriesPageApollo(seriesRequest: SeriesPageApolloQueryWrapper): Single<Series> =
        GraphQLStore.seriesPageApolloStore.get(seriesRequest)

    fun seriesSearch(wrapper: SeriesSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.seriesSearchApolloStore.get(wrapper)
            .map { seriesSearchMapper(it) }

    fun seriesSeasonListApollo(seriesSeasonListRequest: SeriesSeasonApolloListQueryWrapper): Single<Series> =
        GraphQLStore.seriesSeasonsApolloStore.get(seriesSeasonListRequest)

    fun seriesSelections(seriesSelectionListRequest: SeriesSelectionListQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.seriesSelectionListStore.get(seriesSelectionListRequest)
            .map { seriesSelectionsMapper(it) }

    fun seriesSimilarList(seriesSimilarListRequest: SeriesListSimilarQueryWrapper): Single<SeriesAnalogy> =
        GraphQLStore.seriesListSimilarApolloStore.get(seriesSimilarListRequest)

    /**
     * The store is theaterForShowtimesApolloStore; its result is mapped into a ShowtimeDateList.
     */
    fun showtimesDatesApollo(wrapper: ShowtimeDatesQueryWrapper): Single<ShowtimeDateList> =
        GraphQLStore.theaterForShowtimesApolloStore.get(wrapper)
            .map { showtimesDatesMapper(it) }

    fun starApollo(starRequest: StarApolloQueryWapper): Single<Person> =
        GraphQLStore.starApolloStore.get(starRequest)

    fun starFilmographyPaginatedList(wrapper: StarFilmographyListQueryWrapper): Single<FilmographyPaginatedList> =
        GraphQLStore.starFilmographyListStore.get(wrapper)
            .map { starFilmographyPaginatedListMapper(it) }

    /**
     * This takes the same wrapper type as starSelectionsNew but reads starAwardsListStore and maps
     * to PersonSelectionList.
     */
    fun starSelections(starAwardsRequest: StarAwardsQueryWrapper): Single<PersonSelectionList> =
        GraphQLStore.starAwardsListStore.get(starAwardsRequest)
            .map { starSelectionsMapper(it) }

    /**
     * This reads starAwardsNewListStore with the same wrapper type as starSelections and maps to
     * SelectionListWithPricesCount.
     */
    fun starSelectionsNew(starAwardsRequest: StarAwardsQueryWrapper): Single<SelectionListWithPricesCount> =
        GraphQLStore.starAwardsNewListStore.get(starAwardsRequest)
            .map { starSelectionsNewMapper(it) }

    fun starsSearch(wrapper: StarsSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.starsSearchApolloStore.get(wrapper)
            .map { starsSearchMapper(it) }

    fun svodProviderMovieListOriginals(svodProviderMovieListOriginalsQueryWrapper: SvodProviderMovieListOriginalsQueryWrapper): Single<SvodMovieList> =
        GraphQLStore.svodProviderMovieListOriginalsStore.get(svodProviderMovieListOriginalsQueryWrapper)

    fun svodProviderSerieListOriginals(svodProviderSerieListOriginalsQueryWrapper: SvodProviderSeriesListOriginalsQueryWrapper): Single<SvodSerieList> =
        GraphQLStore.svodProviderSerieListOriginalsStore.get(svodProviderSerieListOriginalsQueryWrapper)

    fun svodRecomMovieListApollo(wrapper: SvodRecomMovieListQueryWrapper): Single<MoviesList> =
        GraphQLStore.svodRecomMovieListApolloStore.get(wrapper)

    fun svodRecomSeriesListApollo(wrapper: SvodRecomSerieListQueryWrapper): Single<SeriesList> =
        GraphQLStore.svodRecomSeriesListApolloStore.get(wrapper)

    fun theater(theaterRequest: TheaterQueryWrapper): Single<Theater> =
        GraphQLStore.theaterApolloStore.get(theaterRequest)

    fun theaterInfo(theaterRequest: TheaterInfoQueryWrapper): Single<Theater> =
        GraphQLStore.theaterInfoApolloStore.get(theaterRequest)

    fun theaterPOI(theaterRequest: TheaterPoiQueryWrapper): Single<Theater> =
        GraphQLStore.theaterPoiApolloStore.get(theaterRequest)

    fun theaterRestaurants(theaterRestaurantRequest: TheaterRestaurantQueryWrapper): Single<Theater> =
        GraphQLStore.theaterRestaurantApolloStore.get(theaterRestaurantRequest)

    /**
     * The order of steps decides what each handler sees. The first handler gets the raw store
     * result before mapping. The second gets the mapped TheaterShowtimeList. Neither runs if the
     * store or the mapper errors. Swapping either handler across the map would hand it a different
     * value.
     */
    fun theaterShowtimesApollo(showtimesRequest: TheaterShowtimesListQueryWrapper): Single<TheaterShowtimeList> =
        GraphQLStore.theaterShowtimeListApolloStore.get(showtimesRequest)
            .doOnSuccess { theaterShowtimesFirstHandler(it) }
            .map { theaterShowtimesMapper(it) }
            .doOnSuccess { theaterShowtimesSecondHandler(it) }

    /**
     * This takes the same wrapper type as theatersPOIList but reads theatersListStore.
     */
    fun theatersList(theaterListRequest: TheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.theatersListStore.get(theaterListRequest)

    /**
     * This uses the same wrapper and result type as theatersList but reads theatersPOIListStore.
     */
    fun theatersPOIList(theaterListRequest: TheatersListQueryWrapper): Single<TheatersList> =
        GraphQLStore.theatersPOIListStore.get(theaterListRequest)

    fun theatersSearch(wrapper: TheatersSearchQueryWrapper): Single<GraphQLListContainer<*>> =
        GraphQLStore.theatersSearchApolloStore.get(wrapper)
            .map { theatersSearchMapper(it) }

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
            .map { videosSearchMapper(it) }
}
