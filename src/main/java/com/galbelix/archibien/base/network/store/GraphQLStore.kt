package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.request.EpisodeApolloQueryWrapper
import com.galbelix.archibien.app.episode.request.EpisodeMetaInfoQueryWrapper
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
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieOperationApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheatersCountsQueryWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.movielist.model.MovieAnalogy
import com.galbelix.archibien.app.movielist.model.MoviesList
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.model.SearchPlaceholderProduction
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
import com.galbelix.archibien.app.myallocine.common.search.model.SearchResult
import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSearchPlaceholderProductionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserLightWithoutRelationQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.model.ProductionTypeAdapter
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACReviewVotesQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACDoIFollowThisCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.newslist.model.NewsList
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.model.PersonList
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
import com.galbelix.archibien.app.search.adapter.SearchTypeAdapter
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
import com.galbelix.archibien.app.season.request.SeasonMetaInfoQueryWrapper
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesMetaInfoQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.app.serieslist.model.SeriesAnalogy
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.app.showtimelist.model.TheaterMovieShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.speednoter.request.MACSpeedNoterProductionsListQueryWrapper
import com.galbelix.archibien.app.stats.model.api.Distribution
import com.galbelix.archibien.app.stats.model.api.DistributionTypeAdapter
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
import com.galbelix.archibien.app.theater.request.TheaterMetaInfoQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterPoiQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterRestaurantQueryWrapper
import com.galbelix.archibien.app.theaterinfo.request.TheaterInfoQueryWrapper
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.app.trivialist.model.TriviaList
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.request.VideoQueryWrapper
import com.galbelix.archibien.app.videolist.model.VideoList
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.adapter.MultipleTypesBaseGraphObjectAdapter
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.archibien.base.network.store.apollo.ApolloGsonExclusionStrategy
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.adapter.CalendarDateTypeAdapter
import com.galbelix.data.graphql.adapter.DateTypeAdapter
import com.galbelix.data.graphql.adapter.DurationTypeAdapter
import com.galbelix.data.graphql.adapter.UserSharingPreferencesInputAdapter
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nytimes.android.external.fs3.PathResolver
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.fs3.filesystem.FileSystemFactory
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okio.BufferedSource
import org.threeten.bp.Duration
import request.MACConfidentialitySettingsQuery
import request.type.UserSharingPreferencesInput

object GraphQLStore {
    // Stand-in token for calls made without a signed-in user.
    const val DEFAULT_GRAPH_TOKEN = "anonymous"
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val durationFormat = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    // GraphQL base URL: a setting (string resource), pointed at the local stand-in server.
    private val graphBaseUrl by lazy { GalbelixApplication.APP.getString(R.string.GLOBAL_base_url) }

    val makeApolloStorePersister: PathResolver<ApolloQueryWrapper<*, *, *>> = ApolloPathResolver
    val makeApolloListStorePersister: PathResolver<ApolloListQueryWrapper<*, *, *>> = ApolloListPathResolver

    inline fun <reified T : Any, K : ApolloQueryWrapper<*, *, *>> makeApolloStore(): Store<T, K> = makeApolloStore(T::class.java, {}, ApolloFetcher())
    inline fun <reified T : Any, K : ApolloListQueryWrapper<*, *, *>> makeApolloListStore(): Store<T, K> = makeApolloListStore(T::class.java, {}, ApolloListFetcher())

    fun <T : Any, K : ApolloQueryWrapper<*, *, *>> makeApolloStore(clazz: Class<T>, config: RealStoreBuilder<BufferedSource, T, K>.() -> Unit, fetcher: Fetcher<BufferedSource, K>): Store<T, K> =
        makeStore(clazz, config, fetcher, makeApolloStorePersister)

    fun <T : Any, K : ApolloListQueryWrapper<*, *, *>> makeApolloListStore(clazz: Class<T>, config: RealStoreBuilder<BufferedSource, T, K>.() -> Unit, fetcher: Fetcher<BufferedSource, K>): Store<T, K> =
        makeStore(clazz, config, fetcher, makeApolloListStorePersister)

    private fun <T : Any, K : Any> makeStore(clazz: Class<T>, config: RealStoreBuilder<BufferedSource, T, K>.() -> Unit, fetcher: Fetcher<BufferedSource, K>, pathResolver: PathResolver<in K>): Store<T, K> {
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(clazz) || FilmographyList::class.java.isAssignableFrom(clazz)) {
            GraphQLPaginatedSourceParser(gson, clazz)
        } else {
            GraphQLSourceParser(gson, clazz)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<K, BufferedSource, T>().fetcher(fetcher).parser(parser)
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create(it, pathResolver)).networkBeforeStale() }
        return storeBuilder.apply(config).open()
    }

    /** Drops every cached page of the key's list query. */
    fun clearAllListPagesFromCache(key: ApolloListQueryWrapper<*, *, *>) {
        fileSystem?.run { list("/").filter { it.substringAfterLast('/').startsWith(key.allPagesCachePath() + "_") }.forEach { delete(it) } }
    }

    /** Forgets the signed-in user's cached answers. */
    fun logout() {
        fileSystem?.deleteAll("/")
    }

    val broadcastListApolloStore by lazy { makeApolloStore<BroadcastList, BroadcasListQueryWrapper>() }
    val castingApolloListStore by lazy { makeApolloListStore<CastingList, CastingListQueryWrapper>() }
    val cityAndTheaterSearchApolloStore by lazy { makeApolloStore<CityAndTheaterResearch, CityAndTheaterSearchQueryWrapper>() }
    val closestRestaurantsApolloStore by lazy { makeApolloStore<ClosestRestaurantsList, ClosestRestaurantsApolloQueryWrapper>() }
    val creditsApolloListStore by lazy { makeApolloListStore<CreditsList, CreditsListQueryWrapper>() }
    val directionCreditsApolloListStore by lazy { makeApolloListStore<DirectionCreditList, DirectionCreditListQueryWrapper>() }
    val mACDoesFolloweesHaveActionOnThisEntityApolloStore by lazy { makeApolloListStore<User, MACDoesFolloweesHaveActionOnThisEntityQueryWrapper>() }
    val videoApolloStore by lazy { makeApolloStore<Video, VideoQueryWrapper>() }
    val videoApolloListStore by lazy { makeApolloListStore<VideoList, VideoListQueryWrapper>() }
    val videosSearchApolloStore by lazy { makeApolloListStore<SearchResults, VideosSearchQueryWrapper>() }

    /**
     * Each call opens a new store for editorial review lists, so callers keep the instance they
     * receive instead of calling this again.
     */
    internal val editorialReviewApolloListStore by lazy(fun(): Store<EditorialReviewList, EditorialReviewListQueryWrapper> = with(GraphQLStore) {
        // The parser depends only on the model class, so every call picks the same one. List
        // containers get the paginated parser, anything else is parsed as one object.
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(EditorialReviewList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EditorialReviewList::class.java)
        } else {
            GraphQLSourceParser(gson, EditorialReviewList::class.java)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<EditorialReviewListQueryWrapper, BufferedSource, EditorialReviewList>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // Disk persistence is added only when a file system could be created. With
        // networkBeforeStale, stale cached data is returned only when the network call fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EditorialReviewListQueryWrapper>(it, makeApolloStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Opens a new store of single episodes keyed by EpisodeApolloQueryWrapper on every call.
     */
    internal val episodeApolloStore by lazy(fun(): Store<Episode, EpisodeApolloQueryWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Episode::class.java)) {
            GraphQLPaginatedSourceParser(gson, Episode::class.java)
        } else {
            GraphQLSourceParser(gson, Episode::class.java)
        }
        // Every factory writes this same URL into the shared ApolloApi before opening. Keep them
        // identical, since the last factory to run sets the value.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeApolloQueryWrapper, BufferedSource, Episode>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // Without a file system this store has no disk cache. With one, a stale entry is used only
        // if the network fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeApolloQueryWrapper>(it, makeApolloStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Opens a new episode list store on every call. It uses the list fetcher and list persister spec,
     * not the single-object ones.
     */
    internal val episodeListApolloListStore by lazy(fun(): Store<EpisodeList, EpisodeListQueryWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(EpisodeList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EpisodeList::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(EpisodeList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EpisodeList::class.java)
        } else {
            GraphQLSourceParser(gson, EpisodeList::class.java)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeListQueryWrapper, BufferedSource, EpisodeList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
        // The persister must use makeApolloListStorePersister to match ApolloListFetcher. A null
        // file system leaves the store network-only, apart from its memory cache.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeListQueryWrapper>(it, makeApolloListStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * This uses the same Episode model as EpisodeApolloStoreFactory but is keyed by
     * EpisodeMetaInfoQueryWrapper. It is a separate store instance with its own memory cache.
     */
    internal val episodeMetaInfoApolloStore by lazy(fun(): Store<Episode, EpisodeMetaInfoQueryWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Episode::class.java)) {
            GraphQLPaginatedSourceParser(gson, Episode::class.java)
        } else {
            GraphQLSourceParser(gson, Episode::class.java)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeMetaInfoQueryWrapper, BufferedSource, Episode>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // The persister is added only when a file system exists. networkBeforeStale returns stale
        // disk data only when the fetch fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeMetaInfoQueryWrapper>(it, makeApolloStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Opens a new global search store on every call. Search results go through the list fetcher and
     * list persister spec.
     */
    internal val globalSearchApolloStore by lazy(fun(): Store<SearchResults, GlobalSearchQueryWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java)) {
            GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)) {
            GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
        } else {
            GraphQLSourceParser(gson, SearchResults::class.java)
        }
        // Every factory sets this same URL on the shared ApolloApi. A different value here would
        // change it for whichever store builds next.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<GlobalSearchQueryWrapper, BufferedSource, SearchResults>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
        // No persister is added without a file system. networkBeforeStale tries the network before
        // serving a stale cached search.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<GlobalSearchQueryWrapper>(it, makeApolloListStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Any failure while creating storage under the app files directory yields null. Store
     * factories treat null as "no disk persistence".
     */
    internal val fileSystem by lazy(fun(): FileSystem? = try { FileSystemFactory.create(GalbelixApplication.APP.filesDir) } catch (e: Exception) { null })

    /**
     * Builds the Gson used by the GraphQL parsers. Date and duration formats come from GraphQLStore,
     * so both parsing and persisted data depend on them.
     */
    internal val gson by lazy(fun(): Gson = with(GraphQLStore) {

        // registerTypeAdapter matches the exact declared type only, so subclasses of these types
        // are not routed to these adapters. MultipleTypesBaseGraphModelObject fields must be
        // declared with that type to reach their adapter.
        val builder = GsonBuilder()
            .registerTypeAdapter(UserSharingPreferencesInput::class.java, UserSharingPreferencesInputAdapter())
            .registerTypeAdapter(Date::class.java, DateTypeAdapter(dateTimeFormat))
            .registerTypeAdapter(Duration::class.java, DurationTypeAdapter(durationFormat))
            .registerTypeAdapter(CalendarDate::class.java, CalendarDateTypeAdapter(CalendarDate.GRAPH_API_FORMAT, CalendarDate.GRAP_API_FORMAT_YYYY_MM, CalendarDate.GRAP_API_FORMAT_YYYY))
            .registerTypeAdapter(Distribution::class.java, DistributionTypeAdapter())
            .registerTypeAdapter(Production::class.java, ProductionTypeAdapter())
            .registerTypeAdapter(MultipleTypesBaseGraphModelObject::class.java, MultipleTypesBaseGraphObjectAdapter())
            .registerTypeAdapter(SearchResult::class.java, SearchTypeAdapter())
        // The exclusion strategy applies to both reading and writing. Fields it skips are never
        // filled from a response and never written to the disk cache.
        builder.setExclusionStrategies(ApolloGsonExclusionStrategy())

        builder.create()
    })

    /**
     * Because it implements the zero-argument function type, this object can be passed straight to
     * anything that expects a Store factory.
     */
    val macAddCollectionEntitiesApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACAddCollectionEntitiesOperationWrapper> {
        // Each invocation creates a new ApolloFetcher instead of reusing one.
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    })

    /**
     * Built the same way as the other social-action stores; only the operation wrapper key type
     * differs.
     */
    val macAddHelpfulUnhelpfulApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACAddHelpfulUnhelpfulOperationWrapper> {
        // The class literal has to name the Store's value type, ResponseUserSocialActionContainer.
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    })

    /**
     * Calling the object builds a Store keyed by MACAddOpinionOperationWrapper, and every call makes a
     * new ApolloFetcher.
     */
    val macAddOpinionApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACAddOpinionOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    })

    /**
     * Shares the ResponseUserSocialActionContainer value type with the other social-action stores.
     * Only the key wrapper is specific to seen-it.
     */
    val macAddSeenItApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACAddSeenItOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    })

    /**
     * Unlike its neighbours, this store's value type is Theater, so the class literal below is Theater
     * too.
     */
    val macAddUserApolloStore by lazy(fun(): Store<Theater, MACAddUserTheaterOperationWrapper> {
        return GraphQLStore.makeApolloStore(Theater::class.java, {}, ApolloFetcher())
    })

    /**
     * Every call goes through makeApolloStore again with a new ApolloFetcher and an empty lambda.
     */
    val macAddWantToSeeApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACAddWantToSeeOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    })

    /**
     * The value type is User, and the class literal passed to makeApolloStore names the same type.
     */
    val macBamFriendsApolloStore by lazy(fun(): Store<User, MACBamFriendsQueryWrapper> {
        return GraphQLStore.makeApolloStore(User::class.java, {}, ApolloFetcher())
    })

    val macCollectionApolloStore by lazy(fun(): Store<Collection, MACCollectionQueryWrapper> {
        // Uses the list variants, makeApolloListStore with ApolloListFetcher, unlike the
        // single-object stores built through makeApolloStore.
        return GraphQLStore.makeApolloListStore(Collection::class.java, {}, ApolloListFetcher())
    })

    /**
     * Built with the same types and arguments as GraphQLStoreMacCollectionApolloStore2; only the
     * object name differs.
     */
    val macCollectionMetaInfoApolloStore by lazy(fun(): Store<Collection, MACCollectionQueryWrapper> {
        return GraphQLStore.makeApolloListStore(Collection::class.java, {}, ApolloListFetcher())
    })

    /**
     * Each invoke builds a new store, so keep the returned instance rather than calling this per
     * request.
     */
    
    internal val moviesSearchApolloStore by lazy(fun(): Store<SearchResults, MoviesSearchQueryWrapper> {
        // Paginated parsing when SearchResults extends GraphQLListContainer or FilmographyList,
        // single-object parsing otherwise.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)      -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            else -> GraphQLSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<MoviesSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // With no file system the store gets no disk cache and no stale policy.
        if (fileSystem != null) {
            // Keyed by toString, so queries with equal strings share one cache entry.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Returns a new store on every invoke; callers should reuse it.
     */
    
    internal val newsApolloListStore by lazy(fun(): Store<NewsList, NewsListQueryWrapper> {
        // Both list checks lead to the paginated parser; any other NewsList type is parsed as one
        // object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(NewsList::class.java) -> GraphQLPaginatedSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
            FilmographyList::class.java.isAssignableFrom(NewsList::class.java)      -> GraphQLPaginatedSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
            else -> GraphQLSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<NewsListQueryWrapper, BufferedSource, NewsList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // A null file system leaves the store without persistence.
        if (fileSystem != null) {
            // The cache key is the wrapper's toString, so it must differ for every distinct query.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * A new store is built on every invoke.
     */
    
    internal val newsApolloStore by lazy(fun(): Store<News, NewsQueryWrapper> {
        // Paginated parsing only if News extends GraphQLListContainer; otherwise it is parsed as
        // one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(News::class.java) -> GraphQLPaginatedSourceParser<News>(GraphQLStore.gson, News::class.java)
            else -> GraphQLSourceParser<News>(GraphQLStore.gson, News::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<NewsQueryWrapper, BufferedSource, News>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        if (fileSystem != null) {
            // When the persisted copy is stale, the network is tried first and the stale copy is
            // the fallback if that fails.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Each invoke builds a separate store, so cached state is not shared between two returned
     * instances.
     */
    
    internal val newsSearchApolloStore by lazy(fun(): Store<SearchResults, NewsSearchQueryWrapper> {
        // SearchResults is checked at runtime: either list supertype selects paginated parsing,
        // anything else single-object parsing.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)      -> GraphQLPaginatedSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
            else -> GraphQLSourceParser<SearchResults>(GraphQLStore.gson, SearchResults::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<NewsSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // Without a file system there is no disk cache.
        if (fileSystem != null) {
            // Entries are keyed by toString; two wrappers with the same string read and overwrite
            // the same entry.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Every invoke returns a newly built store.
     */
    
    internal val operationApolloStore by lazy(fun(): Store<Operation, OperationQueryWrapper> {
        // Paginated parsing is used only if Operation extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Operation::class.java) -> GraphQLPaginatedSourceParser<Operation>(GraphQLStore.gson, Operation::class.java)
            else -> GraphQLSourceParser<Operation>(GraphQLStore.gson, Operation::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<OperationQueryWrapper, BufferedSource, Operation>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // The stale policy only applies when a persister exists, so both sit inside this check.
        if (fileSystem != null) {
            // Persisted under key.toString(), so wrappers that print alike collide.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Each invoke opens a new store; reuse the result.
     */
    
    internal val personApolloListStore by lazy(fun(): Store<PersonList, PersonListQueryWrapper> {
        // A PersonList extending either GraphQLListContainer or FilmographyList gets the paginated
        // parser; otherwise single-object parsing.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(PersonList::class.java) -> GraphQLPaginatedSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
            FilmographyList::class.java.isAssignableFrom(PersonList::class.java)      -> GraphQLPaginatedSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
            else -> GraphQLSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<PersonListQueryWrapper, BufferedSource, PersonList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // A null file system gives a store with no disk persistence.
        if (fileSystem != null) {
            // The wrapper's toString is the file key, so it must encode every query argument.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Each invoke builds a separate store instance.
     */
    
    internal val pressReviewApolloListStore by lazy(fun(): Store<PressReviewList, PressReviewListQueryWrapper> {
        // PressReviewList is tested against both list supertypes at runtime; a match selects
        // paginated parsing, otherwise the response is parsed as one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(PressReviewList::class.java) -> GraphQLPaginatedSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
            FilmographyList::class.java.isAssignableFrom(PressReviewList::class.java)      -> GraphQLPaginatedSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
            else -> GraphQLSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<PressReviewListQueryWrapper, BufferedSource, PressReviewList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // No file system means no persister and no stale policy.
        if (fileSystem != null) {
            // Keyed by toString; equal strings from different queries would share one entry.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Every invoke returns a fresh store, so keep one instance per use.
     */
    
    internal val productApolloListStore by lazy(fun(): Store<ProductList, ProductsListQueryWrapper> {
        // Either list supertype selects the paginated parser for ProductList; otherwise it is
        // parsed as one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(ProductList::class.java) -> GraphQLPaginatedSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
            FilmographyList::class.java.isAssignableFrom(ProductList::class.java)      -> GraphQLPaginatedSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
            else -> GraphQLSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<ProductsListQueryWrapper, BufferedSource, ProductList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // Persistence and the stale policy depend on a file system being set.
        if (fileSystem != null) {
            // A stale entry triggers a network fetch first; the key is the wrapper's toString.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * A new store is built on every invoke.
     */
    
    internal val productApolloStore by lazy(fun(): Store<Product, ProductQueryWrapper> {
        // Product gets paginated parsing only if it extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Product::class.java) -> GraphQLPaginatedSourceParser<Product>(GraphQLStore.gson, Product::class.java)
            else -> GraphQLSourceParser<Product>(GraphQLStore.gson, Product::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<ProductQueryWrapper, BufferedSource, Product>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // With no file system the store keeps no disk copy.
        if (fileSystem != null) {
            // Cache files are keyed by toString, so distinct queries need distinct strings.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Each invoke returns a newly built store.
     */
    
    internal val productionStatsApolloStore by lazy(fun(): Store<Stats, ProductionStatsQueryWrapper> {
        // Stats is parsed as a paginated list only if it extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Stats::class.java) -> GraphQLPaginatedSourceParser<Stats>(GraphQLStore.gson, Stats::class.java)
            else -> GraphQLSourceParser<Stats>(GraphQLStore.gson, Stats::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder = StoreBuilder.parsedWithKey<ProductionStatsQueryWrapper, BufferedSource, Stats>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // The persister and stale policy are added only when a file system exists.
        if (fileSystem != null) {
            // Keyed by key.toString(); a stale entry makes the network be tried before it.
            builder.persister(GraphQLPersister.create(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    })

    /**
     * Each invoke builds and opens a new Store. Callers must keep the returned instance to share its
     * cache.
     */

    internal val productsApolloStore by lazy(fun(): Store<Products, ProductListQueryWrapper> {
        // Chosen from the model class. If Products implements GraphQLListContainer it gets the
        // paginated parser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Products::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Products::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Products::class.java)

        // This is shared ApolloApi state, and every store factory here writes the same value.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, Products, ProductListQueryWrapper> = StoreBuilder.parsedWithKey<ProductListQueryWrapper, BufferedSource, Products>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // A null fileSystem means no disk persister. The chain's result is dropped, so builder
        // must be changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(
                    GraphQLPersister
                        .create(it, makeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a new Store keyed by ProgramListQueryWrapper. Keep the instance to reuse its
     * cache.
     */

    internal val programsApolloListStore by lazy(fun(): Store<ProgramList, ProgramListQueryWrapper> {
        // Both GraphQLListContainer and FilmographyList subtypes get the paginated parser. Any
        // other model falls back to GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ProgramList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, ProgramList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(ProgramList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, ProgramList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, ProgramList::class.java)

        // This is shared ApolloApi state, overwritten with the same URL whenever any of these
        // factories runs.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, ProgramList, ProgramListQueryWrapper> = StoreBuilder.parsedWithKey<ProgramListQueryWrapper, BufferedSource, ProgramList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. networkBeforeStale asks the network
        // first when the stored record is stale.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloListStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a new Store keyed by SeasonApolloQueryWrapper, so repeated calls do not share
     * a cache.
     */

    internal val seasonApolloStore by lazy(fun(): Store<Season, SeasonApolloQueryWrapper> {
        // Decided by Season's type alone. Only a GraphQLListContainer model uses the paginated
        // parser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Season::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Season::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Season::class.java)

        // This is shared ApolloApi state, rewritten with the same value by every factory here.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, Season, SeasonApolloQueryWrapper> = StoreBuilder.parsedWithKey<SeasonApolloQueryWrapper, BufferedSource, Season>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // Without fileSystem there is no disk layer. The chain must change builder in place
        // because its result is unused.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Builds a new Season store keyed by SeasonMetaInfoQueryWrapper. It has the same model as the
     * season store but a separate key type.
     */

    internal val seasonMetaInfoApolloStore by lazy(fun(): Store<Season, SeasonMetaInfoQueryWrapper> {
        // The paginated parser is used only if Season implements GraphQLListContainer.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Season::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Season::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Season::class.java)

        // This is shared ApolloApi state, rewritten identically whenever any of these factories
        // runs.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, Season, SeasonMetaInfoQueryWrapper> = StoreBuilder.parsedWithKey<SeasonMetaInfoQueryWrapper, BufferedSource, Season>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // Same single-item persister as the other Season store. It applies only when a fileSystem
        // is set.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a fresh Store keyed by SeriesApolloQueryWrapper. Callers keep the instance to
     * reuse its cache.
     */

    internal val seriesApolloStore by lazy(fun(): Store<Series, SeriesApolloQueryWrapper> {
        // The paginated parser is picked only when Series implements GraphQLListContainer.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Series::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Series::class.java)

        // This is shared ApolloApi state, written with the same value by every store factory here.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, Series, SeriesApolloQueryWrapper> = StoreBuilder.parsedWithKey<SeriesApolloQueryWrapper, BufferedSource, Series>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // A null fileSystem leaves the store without disk persistence. builder is changed in
        // place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a new Store keyed by SeriesDirectionCreditListQueryWrapper. Keep the returned
     * instance to share its cache.
     */

    internal val seriesDirectionCreditsApolloListStore by lazy(fun(): Store<DirectionCreditList, SeriesDirectionCreditListQueryWrapper> {
        // GraphQLListContainer and FilmographyList subtypes both get GraphQLPaginatedSourceParser.
        // Other models use GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(DirectionCreditList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(DirectionCreditList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)

        // This is shared ApolloApi state, overwritten with the same URL whenever any of these
        // factories builds a store.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, DirectionCreditList, SeriesDirectionCreditListQueryWrapper> = StoreBuilder.parsedWithKey<SeriesDirectionCreditListQueryWrapper, BufferedSource, DirectionCreditList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. A stale stored record triggers a network
        // request first. The dropped chain result needs builder changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloListStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a new Store keyed by SerieListQueryWrapper, so repeated calls get separate
     * caches.
     */

    internal val seriesListApolloStore by lazy(fun(): Store<SeriesList, SerieListQueryWrapper> {
        // Both GraphQLListContainer and FilmographyList subtypes use the paginated parser, and all
        // other models use GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesList::class.java)

        // This is shared ApolloApi state, rewritten with the same value by every factory in this
        // package.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, SeriesList, SerieListQueryWrapper> = StoreBuilder.parsedWithKey<SerieListQueryWrapper, BufferedSource, SeriesList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // Disk persistence applies only when fileSystem is set. Stale records go to the network
        // first.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Same SeriesList model as the series list store, keyed by SerieListAtHomeSvodNewQueryWrapper.
     * Each invoke opens a new Store.
     */

    internal val seriesListAtHomeApolloStore by lazy(fun(): Store<SeriesList, SerieListAtHomeSvodNewQueryWrapper> {
        // GraphQLListContainer or FilmographyList subtypes get the paginated parser. Anything else
        // uses GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesList::class.java)

        // This is shared ApolloApi state, overwritten identically by each store factory here.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, SeriesList, SerieListAtHomeSvodNewQueryWrapper> = StoreBuilder.parsedWithKey<SerieListAtHomeSvodNewQueryWrapper, BufferedSource, SeriesList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. It is applied only when fileSystem is
        // non-null, and builder is changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke opens a new Store keyed by SeriesListSimilarQueryWrapper. Callers keep the instance
     * to reuse its cache.
     */

    internal val seriesListSimilarApolloStore by lazy(fun(): Store<SeriesAnalogy, SeriesListSimilarQueryWrapper> {
        // SeriesAnalogy gets the paginated parser when it is a GraphQLListContainer or
        // FilmographyList subtype, and GraphQLSourceParser otherwise.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesAnalogy::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesAnalogy::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)

        // This is shared ApolloApi state, written with the same URL by every factory here.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val builder: RealStoreBuilder<BufferedSource, SeriesAnalogy, SeriesListSimilarQueryWrapper> = StoreBuilder.parsedWithKey<SeriesListSimilarQueryWrapper, BufferedSource, SeriesAnalogy>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // Without fileSystem the store has no disk layer. Otherwise stale records try the network
        // first.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, makeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    })

    /**
     * Each invoke builds a new Store with its own memory cache for series meta info.
     */

    internal val seriesMetaInfoApolloStore by lazy(fun(): Store<Series, SeriesMetaInfoQueryWrapper> {
        // The paginated parser is chosen only if Series is a GraphQLListContainer, checked at
        // runtime.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Series::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, Series::class.java)
        }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesMetaInfoQueryWrapper, BufferedSource, Series>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store with its own memory cache for series pages.
     */

    internal val seriesPageApolloStore by lazy(fun(): Store<Series, SeriesPageApolloQueryWrapper> {
        // The paginated parser is chosen only if Series is a GraphQLListContainer, checked at
        // runtime.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Series::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, Series::class.java)
        }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesPageApolloQueryWrapper, BufferedSource, Series>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for series search results.
     */
    internal val seriesSearchApolloStore by lazy(fun(): Store<SearchResults, SeriesSearchQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, SearchResults::class.java)
                    FilmographyList::class.java.isAssignableFrom(SearchResults::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, SearchResults::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, SearchResults::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for series seasons.
     */

    internal val seriesSeasonsApolloStore by lazy(fun(): Store<Series, SeriesSeasonApolloListQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    FilmographyList::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Series::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesSeasonApolloListQueryWrapper, BufferedSource, Series>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for series selection lists.
     */

    internal val seriesSelectionListStore by lazy(fun(): Store<Series, SeriesSelectionListQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    FilmographyList::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Series::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesSelectionListQueryWrapper, BufferedSource, Series>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store with its own memory cache for a person.
     */

    internal val starApolloStore by lazy(fun(): Store<Person, StarApolloQueryWapper> {
        // The paginated parser is chosen only if Person is a GraphQLListContainer, checked at
        // runtime.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Person::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
        }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<StarApolloQueryWapper, BufferedSource, Person>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for a person's awards.
     */

    internal val starAwardsListStore by lazy(fun(): Store<Person, StarAwardsQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    FilmographyList::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
                StoreBuilder.parsedWithKey<StarAwardsQueryWrapper, BufferedSource, Person>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)

        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for a person's awards, keyed like the other awards store.
     */

    internal val starAwardsNewListStore by lazy(fun(): Store<Person, StarAwardsQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    FilmographyList::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
                StoreBuilder.parsedWithKey<StarAwardsQueryWrapper, BufferedSource, Person>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)

        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for a person's filmography.
     */

    internal val starFilmographyListStore by lazy(fun(): Store<Person, StarFilmographyListQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    FilmographyList::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
                }

        // Sets the shared base address on every build.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder =
                StoreBuilder.parsedWithKey<StarFilmographyListQueryWrapper, BufferedSource, Person>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)

        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, makeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Opens a new image list store on every call, paired with the list fetcher and list persister
     * spec.
     */
    internal val imageApolloListStore by lazy(fun(): Store<ImageList, ImageListQueryWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(ImageList::class.java)) {
            GraphQLPaginatedSourceParser(gson, ImageList::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(ImageList::class.java)) {
            GraphQLPaginatedSourceParser(gson, ImageList::class.java)
        } else {
            GraphQLSourceParser(gson, ImageList::class.java)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<ImageListQueryWrapper, BufferedSource, ImageList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
        // Disk caching needs a file system. If one is absent the store relies on the network and
        // memory, and stale entries are used only when the network fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<ImageListQueryWrapper>(it, makeApolloListStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Opens a new single-image store on every call, with the single-object fetcher and
     * makeApolloStorePersister.
     */
    internal val imageApolloStore by lazy(fun(): Store<Image, ImageQueryWrapper> = with(GraphQLStore) {
        // The parser is fixed by the Image class: paginated only for a GraphQLListContainer
        // subtype.
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Image::class.java)) {
            GraphQLPaginatedSourceParser(gson, Image::class.java)
        } else {
            GraphQLSourceParser(gson, Image::class.java)
        }
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<ImageQueryWrapper, BufferedSource, Image>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // The persister is skipped when no file system could be created. Otherwise stale data
        // serves only as a fallback after a failed fetch.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<ImageQueryWrapper>(it, makeApolloStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Opens a new store for the add-collection operation on every call. Its key is the operation
     * wrapper and its result is the returned Collection.
     */
    internal val macAddCollectionApolloStore by lazy(fun(): Store<Collection, MACAddCollectionOperationWrapper> = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Collection::class.java)) {
            GraphQLPaginatedSourceParser(gson, Collection::class.java)
        } else {
            GraphQLSourceParser(gson, Collection::class.java)
        }
        // This shares the one ApolloApi base URL with every other factory, so all of them must set
        // the same value.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<MACAddCollectionOperationWrapper, BufferedSource, Collection>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // Results are persisted only when a file system exists. networkBeforeStale means a
        // repeated key hits the network first and falls back to stale disk data only on failure.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<MACAddCollectionOperationWrapper>(it, makeApolloStorePersister)).networkBeforeStale() }
        storeBuilder.open()
    })

    /**
     * Each call builds a new Store. It is keyed by MACConfidentialitySettingsQueryWrapper and yields
     * User, which is both the raw and the parsed type.
     */

    internal val macConfidentialitySettingsApolloStore by lazy(fun(): Store<User, MACConfidentialitySettingsQueryWrapper> {
        // The type is checked at runtime. A GraphQLListContainer subtype gets the paginated
        // parser; any other type gets the single-object parser.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java))
                GraphQLPaginatedSourceParser<User>(
                    GraphQLStore.gson,
                    User::class.java
                )
            else GraphQLSourceParser<User>(
                GraphQLStore.gson,
                User::class.java
            )

        // ApolloApi holds one shared base URL, and every invocation overwrites it with this value.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACConfidentialitySettingsQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // A null file system leaves the store without a disk persister. networkBeforeStale is only
        // set here: a stale record triggers a network fetch first, and the stale copy is served
        // only if that fetch fails.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each call returns a new Store. It is keyed by MACDeleteCollectionOperationWrapper and gives
     * ResponseUserSocialActionContainer as both raw and parsed value.
     */

    internal val macDeleteCollectionApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteCollectionOperationWrapper> {
        // Paginated parsing is chosen only when ResponseUserSocialActionContainer extends
        // GraphQLListContainer. Otherwise the plain source parser reads it as a single object.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // This sets ApolloApi's shared base URL again on every call, replacing any value set
        // elsewhere.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteCollectionOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // The persister and networkBeforeStale are added only when GraphQLStore has a file system.
        // Without one, nothing is written to disk, and there is no stale record to refresh.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * This is a factory: each invocation builds and opens a separate Store. It is keyed by
     * MACDeleteCollectionEntitiesOperationWrapper and returns ResponseUserSocialActionContainer.
     */

    internal val macDeleteCollectionEntitiesApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteCollectionEntitiesOperationWrapper> {
        // This is a runtime assignability check. Only a GraphQLListContainer subtype is parsed as
        // a paginated list; all else is parsed as one object.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // The base URL lives on the ApolloApi object, so each invocation resets it for every user
        // of that object.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteCollectionEntitiesOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // The disk persister is attached only when a file system is present. In that case
        // networkBeforeStale makes a stale record wait for a network fetch, and the stale record
        // is used only if the fetch fails.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Every call produces a fresh Store. It is keyed by MACDeleteHelpfulUnhelpfulOperationWrapper,
     * with ResponseUserSocialActionContainer as both the fetched and the parsed type.
     */

    internal val macDeleteHelpfulUnhelpfulApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteHelpfulUnhelpfulOperationWrapper> {
        // The parser depends on whether ResponseUserSocialActionContainer is a
        // GraphQLListContainer. If it is, pages are parsed; if not, a single object is parsed.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // The base URL is global ApolloApi state. It is rewritten each time this factory runs.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteHelpfulUnhelpfulOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // If GraphQLStore has no file system, the store skips disk persistence entirely.
        // networkBeforeStale only means anything with a persister, so it is set inside this
        // branch.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each invocation creates a separate Store. It is keyed by MACDeleteOpinionOperationWrapper and
     * yields ResponseUserSocialActionContainer, with no separate raw type.
     */

    internal val macDeleteOpinionApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteOpinionOperationWrapper> {
        // This is decided at runtime from the class. A GraphQLListContainer subtype is parsed
        // page-wise; everything else is parsed as a single object.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // Calling this factory overwrites the shared ApolloApi base URL with this value every
        // time.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteOpinionOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // The persister is attached only for a non-null file system. With networkBeforeStale, a
        // stale record is refreshed from the network first and returned only when that refresh
        // fails.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each call opens a new Store. It is keyed by MACDeleteSeenItOperationWrapper and gives
     * ResponseUserSocialActionContainer as both raw and parsed output.
     */

    internal val macDeleteSeenItApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteSeenItOperationWrapper> {
        // When ResponseUserSocialActionContainer implements GraphQLListContainer, the paginated
        // parser is picked. Otherwise a single-object parser is used.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // Shared ApolloApi state: each invocation sets the base URL again, whatever it was before.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteSeenItOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // With no file system, the store has no disk layer and no staleness handling. With one, it
        // refetches before serving a stale record and falls back to that record on network
        // failure.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each call builds a new Store. It is keyed by MACDeleteUserTheaterOperationWrapper and returns
     * Theater as both raw and parsed value.
     */

    internal val macDeleteUserApolloStore by lazy(fun(): Store<Theater, MACDeleteUserTheaterOperationWrapper> {
        // Theater is checked against GraphQLListContainer at runtime. A match gets the paginated
        // parser; no match gets the plain one.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java))
                GraphQLPaginatedSourceParser<Theater>(
                    GraphQLStore.gson,
                    Theater::class.java
                )
            else GraphQLSourceParser<Theater>(
                GraphQLStore.gson,
                Theater::class.java
            )

        // The base URL is shared through ApolloApi and is reset on every invocation.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteUserTheaterOperationWrapper, BufferedSource, Theater>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Disk persistence and networkBeforeStale apply only when GraphQLStore exposes a file
        // system. Otherwise nothing is persisted.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Every invocation opens a distinct Store. It is keyed by MACDeleteWantToSeeOperationWrapper, with
     * ResponseUserSocialActionContainer as both raw and parsed type.
     */

    internal val macDeleteWantToSeeApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACDeleteWantToSeeOperationWrapper> {
        // The parser is chosen by runtime class check. A GraphQLListContainer subtype is parsed as
        // pages; any other type is parsed as one object.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java))
                GraphQLPaginatedSourceParser<ResponseUserSocialActionContainer>(
                    GraphQLStore.gson,
                    ResponseUserSocialActionContainer::class.java
                )
            else GraphQLSourceParser<ResponseUserSocialActionContainer>(
                GraphQLStore.gson,
                ResponseUserSocialActionContainer::class.java
            )

        // ApolloApi keeps one base URL for all callers, and each call here sets it anew.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteWantToSeeOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Only a present file system enables the persister. networkBeforeStale then fetches over
        // the network before a stale record is used, and keeps the stale copy if that fetch fails.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each call builds a new Store. It is keyed by MACDoIFollowThisCollectionQueryWrapper and yields
     * User. It uses ApolloListFetcher and the list persister rather than the single-object ones.
     */

    internal val macDoIFollowThisCollectionApolloStore by lazy(fun(): Store<User, MACDoIFollowThisCollectionQueryWrapper> {
        // Branches are tested in order. A User assignable to GraphQLListContainer or to
        // FilmographyList gets the paginated parser; only when neither matches is the
        // single-object parser used.
        val parser =
            when {
                GraphQLListContainer::class.java.isAssignableFrom(User::class.java) ->
                    GraphQLPaginatedSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
                FilmographyList::class.java.isAssignableFrom(User::class.java) ->
                    GraphQLPaginatedSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
                else ->
                    GraphQLSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
            }


        // The shared ApolloApi base URL is overwritten each time this runs.
        ApolloApi.graphBaseUrl = graphBaseUrl

        val storeBuilder = StoreBuilder.parsedWithKey<MACDoIFollowThisCollectionQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Without a file system, no persister is set, so there is no disk cache or stale check.
        // With one, makeApolloListStorePersister backs the store, and networkBeforeStale refreshes
        // stale records first.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloListStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    })

    /**
     * Each invoke() reruns this block, so every call opens a new Store with its own memory cache and
     * sets the base URL again.
     */
    internal val macDoIFollowThisSeriesApolloStore: Store<User, MACDoIFollowThisSeriesQueryWrapper> by lazy {
        // List containers and filmographies are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<MACDoIFollowThisSeriesQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .let {
                    // With no file system the store gets no persister; persister() and
                    // networkBeforeStale() change the builder in place, so returning it keeps them.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloListStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * Calling invoke() runs this block anew: a fresh Store each time, with the ApolloApi base URL set
     * again before it opens.
     */
    internal val macFollowSerieApolloStore: Store<ResponseUserSocialActionContainer, MACFollowSerieOperationWrapper> by lazy {
        // List containers are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<MACFollowSerieOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .let {
                    // The persister is attached only when a file system exists. Network-before-stale
                    // refetches a stale disk record and serves the stale copy if that fetch fails.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * Each invoke() builds a separate Store, so cached results are shared only by callers holding the
     * same instance.
     */
    internal val macFollowUserApolloStore: Store<ResponseUserSocialActionContainer, MACFollowUserOperationWrapper> by lazy {
        // List containers are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        /**
         * The operation wrapper is the Store key: equal keys hit the memory cache and share an
         * in-flight fetch.
         */
        StoreBuilder
                .parsedWithKey<MACFollowUserOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .let {
                    // No persister is set without a file system.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * invoke() reruns this block each time, rebuilding the Store and setting the ApolloApi base URL
     * again.
     */
    internal val macFollowUserCollectionApolloStore: Store<ResponseUserSocialActionContainer, MACFollowUserCollectionOperationWrapper> by lazy {
        // List containers are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(ResponseUserSocialActionContainer::class.java)) {
            // Chosen only if ResponseUserSocialActionContainer is a GraphQLListContainer subtype; the
            // check is on fixed classes, so it always gives the same result.
            GraphQLPaginatedSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, ResponseUserSocialActionContainer::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<MACFollowUserCollectionOperationWrapper, BufferedSource, ResponseUserSocialActionContainer>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .let {
                    // The store is memory-only when getFileSystem() returns null.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * A new Store is made on every invoke(), and the base URL is set again before it opens.
     */
    internal val macFollowedCollectionsListApolloStore: Store<User, MACFollowedCollectionsListQueryWrapper> by lazy {
        // List containers and filmographies are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        /**
         * Fetcher output stays raw bytes until the parser above maps it to User.
         */
        StoreBuilder
            .parsedWithKey<MACFollowedCollectionsListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .let {
                // These builder calls mutate the builder, so the inner result can be dropped; without
                // a file system no persister or stale policy is set.
                GraphQLStore.fileSystem?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, makeApolloListStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
    }

    /**
     * Every invoke() runs this body again: new parser, new Store, base URL applied again.
     */
    internal val macFolloweesActionsListApolloStore: Store<User, MACFolloweesActionListQueryWrapper> by lazy {
        // List containers and filmographies are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            // Used unless User extends GraphQLListContainer or FilmographyList; both paginated
            // branches build the same parser.
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<MACFolloweesActionListQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .let {
                    // Disk persistence needs a file system. With one, a stale record triggers a
                    // network fetch first and is served only if that fetch fails.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloListStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * Stores are not cached here; each invoke() returns a new one with an empty memory cache.
     */
    internal val macFolloweesListApolloStore: Store<User, MACFolloweesListQueryWrapper> by lazy {
        // List containers and filmographies are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        /**
         * Keyed by MACFolloweesListQueryWrapper, so its equality decides cache hits and shared
         * in-flight requests.
         */
        StoreBuilder
                .parsedWithKey<MACFolloweesListQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .let {
                    // The store has no persister when getFileSystem() is null; otherwise it uses
                    // makeApolloListStorePersister with network-before-stale.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloListStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * invoke() builds a fresh Store each time and sets the ApolloApi base URL first.
     */
    internal val macFollowersListApolloStore: Store<User, MACFollowersListQueryWrapper> by lazy {
        // List containers and filmographies are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<MACFollowersListQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .let {
                    // The inner let's value is ignored: persister() and networkBeforeStale() update
                    // the builder itself, which is what gets returned. A null file system leaves the
                    // store memory-only.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloListStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * Not memoized: each invoke() creates another Store and sets the base URL again.
     */
    internal val macMetaInfoStore: Store<User, UserQueryWrapper> by lazy {
        // List containers are parsed with the paginated parser
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            // Picked only when User is a GraphQLListContainer subtype; otherwise the plain parser
            // reads the response.
            GraphQLPaginatedSourceParser(GraphQLStore.gson, User::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, User::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        StoreBuilder
                .parsedWithKey<UserQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .let {
                    // Skipped when no file system is available, leaving caching in memory only.
                    GraphQLStore.fileSystem?.let { fs ->
                        it.persister(GraphQLPersister.create(fs, makeApolloStorePersister)).networkBeforeStale()
                    }
                    it
                }
                .open()
    }

    /**
     * Each call builds and opens a new store, so separate instances never share a cache.
     */

    internal val macMovieSearchApolloStore by lazy(fun(): Store<SearchConnections, MACMovieSearchQueryWrapper> {
        // Chosen from the class of SearchConnections at runtime: a list container gets the
        // paginated parser, anything else gets the plain one.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
        }

        // Runs on every invoke, before the store opens.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACMovieSearchQueryWrapper, BufferedSource, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With no file system, the store gets no persister and networkBeforeStale is never
                // applied.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke builds a fresh store. ApolloListFetcher and makeApolloListStorePersister are kept as a pair
     * here.
     */

    internal val macOpinionListApolloStore by lazy(fun(): Store<User, MACOpinionListQueryWrapper> {
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            // Gives the same parser as the GraphQLListContainer branch, so a User matching either
            // check is read as paginated.
            FilmographyList::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // The base URL is set on each call, before the store is built.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACOpinionListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The network-before-stale policy is chained to the persister, so it applies only
                // when a file system exists.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Returns a new store on each invoke. Change ApolloListFetcher and makeApolloListStorePersister together.
     */

    internal val macPersonalCollectionsListApolloStore by lazy(fun(): Store<User, MACPersonalCollectionsListQueryWrapper> {
        // isAssignableFrom tests whether User is, or extends, the container type. The result is
        // fixed for the class, so every call takes the same branch.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // Set again whenever a store is built, with the same value the other providers use.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACPersonalCollectionsListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // Skipped when GraphQLStore.fileSystem is null, which leaves this store with no
                // disk layer.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke opens a separate store. The raw and parsed types are both SearchConnections, so the
     * parser maps the source into that same model.
     */

    internal val macProductionSearchApolloStore by lazy(fun(): Store<SearchConnections, MACProductionSearchQueryWrapper> {
        // List containers and FilmographyList subtypes get the paginated parser. Any other type
        // gets the single-object parser.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
        }

        // Called before the builder on every invoke.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACProductionSearchQueryWrapper, BufferedSource, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The persister and its network-before-stale policy are added together. This only
                // happens when a file system is available; otherwise there is no disk layer.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * This provider pairs ApolloFetcher with makeApolloStorePersister, not the list pair. Keep the two in step
     * when changing either.
     */

    internal val macSearchPlaceholderProductionListApolloStore by lazy(fun(): Store<SearchPlaceholderProduction, MACSearchPlaceholderProductionQueryWrapper> {
        // Only the GraphQLListContainer check is made here. A SearchPlaceholderProduction outside
        // that type gets the plain parser.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchPlaceholderProduction::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchPlaceholderProduction::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchPlaceholderProduction::class.java
                )
            }
        }

        // Set on each invoke, before the store is opened.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACSearchPlaceholderProductionQueryWrapper, BufferedSource, SearchPlaceholderProduction>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // A null fileSystem leaves the store without a persister, so networkBeforeStale is
                // not set either.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke returns a newly opened store keyed by MACSeenMoviesListQueryWrapper. Callers keep
     * the instance to reuse its cache.
     */

    internal val macSeenMoviesListApolloStore by lazy(fun(): Store<User, MACSeenMoviesListQueryWrapper> {
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            // Gives the same parser as the branch above, so the order of these two checks has no
            // effect.
            FilmographyList::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // Runs every time the store is built, before open.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACSeenMoviesListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // Disk persistence is optional. With a null file system, the store keeps no
                // on-disk copy.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * A new store is built on each invoke. The list fetcher and list persister must stay matched.
     */

    internal val macSeenSeriesListApolloStore by lazy(fun(): Store<User, MACSeenSeriesListQueryWrapper> {
        // The type test uses the class of User, not a fetched value, so every call takes the same
        // branch.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // Set again on each invoke, before the builder runs.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACSeenSeriesListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // networkBeforeStale is chained to the persister call, so it applies only when a
                // file system exists.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Builds a fresh SearchConnections store on each invoke. Its cache is not shared with earlier
     * instances.
     */

    internal val macSerieSearchApolloStore by lazy(fun(): Store<SearchConnections, MACSerieSearchQueryWrapper> {
        // The paginated parser is used when SearchConnections is a list container or a
        // FilmographyList. Otherwise the plain parser is used.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            FilmographyList::class.java.isAssignableFrom(SearchConnections::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchConnections::class.java
                )
            }
        }

        // Applied on every invoke, before the store opens.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACSerieSearchQueryWrapper, BufferedSource, SearchConnections>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With a file system, a stale persisted record goes to the network first. Without
                // one, no persister is attached.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Uses ApolloFetcher with makeApolloStorePersister rather than the list pair, though the model is User as
     * in the list providers.
     */

    internal val macSeriesProgressionApolloStore by lazy(fun(): Store<User, MACSeriesProgressionQueryWrapper> {
        // Only GraphQLListContainer is checked. Otherwise User gets the plain parser.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // Set on each invoke, before building.
        ApolloApi.graphBaseUrl = graphBaseUrl
        return StoreBuilder.parsedWithKey<MACSeriesProgressionQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // When fileSystem is null, there is no persister and no stale policy.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Passed wherever a store factory function is expected; the productions query wrapper is the Store
     * key and User the value.
     */
    internal val macSpeedNoterProductionsListApolloStore by lazy(fun(): Store<User, MACSpeedNoterProductionsListQueryWrapper> =
        GraphQLStore.makeApolloListStore<User, MACSpeedNoterProductionsListQueryWrapper>())

    /**
     * No state is kept here: every call goes back to the list factory, so hold the returned store
     * to share it.
     */
    internal val macSuggestedFolloweesListApolloStore by lazy(fun(): Store<User, MACSuggestedFolloweesListQueryWrapper> =
        GraphQLStore.makeApolloListStore<User, MACSuggestedFolloweesListQueryWrapper>())

    /**
     * Store keyed by the theaters list query wrapper, yielding the userTheaters list through the list factory.
     */
    internal val macTheatersListApolloStore by lazy(fun(): Store<TheatersList, MACTheatersListQueryWrapper> =
        GraphQLStore.makeApolloListStore<TheatersList, MACTheatersListQueryWrapper>())

    /**
     * Built with makeApolloStore rather than the list factory; the unfollow wrapper is the key and the
     * response container the value.
     */
    internal val macUnfollowSerieApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACUnfollowSerieOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowSerieOperationWrapper>())

    /**
     * Each call delegates to the factory again and nothing is cached in this object, so keep the
     * returned store to reuse it.
     */
    internal val macUnfollowUserApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACUnfollowUserOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowUserOperationWrapper>())

    /**
     * Same ResponseUserSocialActionContainer value type as the other unfollow stores; only the
     * operation wrapper used as key differs.
     */
    internal val macUnfollowUserCollectionApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACUnfollowUserCollectionOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUnfollowUserCollectionOperationWrapper>())

    /**
     * Values are Collection objects keyed by the update operation wrapper, built through the
     * single-item factory, not the list one.
     */
    internal val macUpdateCollectionApolloStore by lazy(fun(): Store<Collection, MACUpdateCollectionOperationWrapper> =
        GraphQLStore.makeApolloStore<Collection,
                MACUpdateCollectionOperationWrapper>())

    /**
     * The value type is the SharingPreferences class nested in MACConfidentialitySettingsQuery rather
     * than an app model, so changing that query's types changes this store.
     */
    internal val macUpdateConfidentialitySettingsApolloStore by lazy(fun(): Store<MACConfidentialitySettingsQuery.SharingPreferences, MACUpdateConfidentialitySettingsOperationWrapper> =
        GraphQLStore.makeApolloStore<MACConfidentialitySettingsQuery.SharingPreferences,
                MACUpdateConfidentialitySettingsOperationWrapper>())

    /**
     * Each invoke calls makeApolloStore anew; the object holds no store, so callers wanting one
     * shared instance must hold the result.
     */
    internal val macUpdateOpinionApolloStore by lazy(fun(): Store<ResponseUserSocialActionContainer, MACUpdateOpinionOperationWrapper> =
        GraphQLStore.makeApolloStore<ResponseUserSocialActionContainer,
                MACUpdateOpinionOperationWrapper>())

    /**
     * Each call builds and opens a new store for user action lists. Two returned stores do not share
     * cached entries.
     */
    val macUserActionsListApolloStore by lazy(fun(): Store<User, MACUserActionsListQueryWrapper> {

        // The paginated parser is used only when User is a GraphQLListContainer. Otherwise each
        // response parses as a single object.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<MACUserActionsListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // With no file system the store gets no persister and keeps nothing on disk.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Every call builds a separate store, so entries cached in one returned store are not seen by
     * another.
     */
    val macUserApolloStore by lazy(fun(): Store<User, UserQueryWrapper> {

        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        // Sets the shared ApolloApi base URL before the store is built. Every factory here sets
        // the same value.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder = StoreBuilder.parsedWithKey<UserQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // Disk caching is added only when GraphQLStore.fileSystem is set. The persisted form is
        // the raw String response.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke opens a fresh Store keyed by UserLightWithoutRelationQueryWrapper.
     */
    val macUserLightWithoutRelationApolloStore by lazy(fun(): Store<User, UserLightWithoutRelationQueryWrapper> {

        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        // The fetcher yields the raw String response and the parser turns it into a User. When a
        // persister is present, it stores that String.
        val storeBuilder =
            StoreBuilder.parsedWithKey<UserLightWithoutRelationQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // With networkBeforeStale, a stale disk entry goes to the network first. The stale copy is
        // served only if that fetch fails.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    val macUserTotalCountApolloStore by lazy(fun(): Store<User, MACUserTotalCountQueryWrapper> {

        // Both paginated branches build the same parser, so the FilmographyList check only widens
        // which model classes get it. Anything else goes through GraphQLSourceParser.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        // List queries use ApolloListFetcher. The key type must also fit ApolloListPathResolver,
        // whose keys are ApolloListQueryWrapper.
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACUserTotalCountQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Without a file system there is no disk cache, and every memory miss goes to the network.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloListPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Builds a new want-to-see movies store per call. The result type is User, not a list model.
     */
    val macWantToSeeMoviesListApolloStore by lazy(fun(): Store<User, MACWantToSeeMoviesListQueryWrapper> {

        // The checks run in order: GraphQLListContainer, then FilmographyList, then the
        // single-object parser as fallback.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACWantToSeeMoviesListQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // The disk path is the key's cacheKey, so two keys with equal cacheKey share one cache
        // entry.
        GraphQLStore.fileSystem?.let { fileSystem ->
            val persister = GraphQLPersister.create<MACWantToSeeMoviesListQueryWrapper>(fileSystem, ApolloListPathResolver)
            // Stale persisted data is refreshed from the network first and served only if that
            // fetch fails.
            storeBuilder.persister(persister).networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Same shape as the movies factory, keyed by MACWantToSeeSeriesListQueryWrapper.
     */
    val macWantToSeeSeriesListApolloStore by lazy(fun(): Store<User, MACWantToSeeSeriesListQueryWrapper> {

        // The parser is chosen once per store from the model class. The supertypes of User decide
        // whether pagination is parsed.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        // This is rewritten on every invoke, so the shared base URL is reset to this value
        // whenever any of these stores is built.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACWantToSeeSeriesListQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // The persister and networkBeforeStale are applied to the same builder before open(), so
        // the returned store carries them.
        GraphQLStore.fileSystem?.let { fileSystem ->
            val persister = GraphQLPersister.create<MACWantToSeeSeriesListQueryWrapper>(fileSystem, ApolloListPathResolver)
            storeBuilder.persister(persister).networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke returns a new store for single Movie queries, keyed by MovieApolloQueryWrapper.
     */
    val movieApolloStore by lazy(fun(): Store<Movie, MovieApolloQueryWrapper> {

        // The paginated parser applies only if Movie is a GraphQLListContainer. Otherwise the
        // plain single-object parser is used.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
            StoreBuilder.parsedWithKey<MovieApolloQueryWrapper, BufferedSource, Movie>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // The disk cache uses ApolloPathResolver, which takes ApolloQueryWrapper keys rather than
        // the list resolver's keys.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Both this factory and MovieApolloStoreFactory produce Movie, but each has its own key type and
     * builds its own store.
     */
    val movieBoxShowtimesApolloStore by lazy(fun(): Store<Movie, MovieBoxShowtimesQueryWrapper> {

        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = Movie::class.java
            )
        }

        // This is set before the builder, so the base URL is already in place when the returned
        // store first fetches.
        ApolloApi.graphBaseUrl = graphBaseUrl
        val storeBuilder =
            StoreBuilder.parsedWithKey<MovieBoxShowtimesQueryWrapper, BufferedSource, Movie>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // A null fileSystem leaves the store with only its in-memory cache.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * This store returns MoviesList results. Unlike the User and Movie single-query factories, it
     * pairs the list fetcher with the list path resolver.
     */
    val movieListApolloStore by lazy(fun(): Store<MoviesList, MovieListQueryWrapper> {

        // Both subtype checks lead to the same paginated parser. MoviesList is parsed as one plain
        // object only when it is neither type.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(MoviesList::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(MoviesList::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = MoviesList::class.java
            )
        }

        ApolloApi.graphBaseUrl = graphBaseUrl
        // The raw type is String, so ApolloListFetcher must hand over the response as text for
        // both the parser and the persister.
        val storeBuilder = StoreBuilder.parsedWithKey<MovieListQueryWrapper, BufferedSource, MoviesList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
        // When a file system is available, stale entries are refetched from the network before
        // being served.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloListPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    })

    /**
     * Each invoke builds a new Store for MovieAnalogy keyed by the query wrapper, so callers share a
     * cache only by reusing the returned instance.
     */
    internal val movieListSimilarApolloStore by lazy(fun(): Store<MovieAnalogy, MovieListSimilarQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(MovieAnalogy::class.java) ->
                GraphQLPaginatedSourceParser(GraphQLStore.gson, MovieAnalogy::class.java)
            // FilmographyList subtypes also take the paginated parser, the same one
            // GraphQLListContainer subtypes get.
            FilmographyList::class.java.isAssignableFrom(MovieAnalogy::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        MovieAnalogy::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, MovieAnalogy::class.java)
        }

        // This sets a global value again on every invoke, before the store opens.
        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieListSimilarQueryWrapper, BufferedSource, MovieAnalogy>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // With no file system no disk persister is set. Otherwise, stale records go to the
                // network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    internal val movieMetaInfoApolloStore by lazy(fun(): Store<Movie, MovieMetaInfoQueryWrapper> {
        // The class check depends only on Movie's type hierarchy, so every invoke picks the same
        // parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        // This sets a global value, and it runs before the store is built.
        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieMetaInfoQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This store uses the single-item persister, not the list one. With no file system
                // the store is opened without a persister.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each call returns a new Store keyed by MovieMoreInfoQueryWrapper, so it does not share a
     * cache with earlier instances.
     */
    internal val movieMoreInfoStore by lazy(fun(): Store<Movie, MovieMoreInfoQueryWrapper> {
        // Movie's hierarchy fixes which branch wins, so the parser is the same on every call.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieMoreInfoQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // A null file system leaves the store without a persister. Stale records are
                // fetched from the network before the stale copy is used.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke builds a separate Store keyed by the operation wrapper, with nothing shared
     * between calls.
     */
    internal val movieOperationApolloStore by lazy(fun(): Store<Movie, MovieOperationApolloQueryWrapper> {
        // The choice depends only on whether Movie subclasses GraphQLListContainer, so it never
        // varies at runtime.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieOperationApolloQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This uses the single-item persister. With no file system the store has no
                // persister; otherwise stale data waits for the network first.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    })

    internal val movieSelectionListStore by lazy(fun(): Store<Movie, MovieSelectionListQueryWrapper> {
        // Both list checks pick the same paginated parser for Movie. Only classes outside both
        // hierarchies fall to the plain parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(Movie::class.java) ->
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            FilmographyList::class.java.isAssignableFrom(Movie::class.java) ->
                    GraphQLPaginatedSourceParser(GraphQLStore.gson, Movie::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, Movie::class.java)
        }

        // This global base URL is set again on each invoke, before the store opens.
        ApolloApi.graphBaseUrl = graphBaseUrl

        // This pairs the list fetcher with makeApolloListStorePersister below, unlike single-Movie
        // stores.
        return StoreBuilder.parsedWithKey<MovieSelectionListQueryWrapper, BufferedSource, Movie>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The persister is added only when a file system exists. Stale records are
                // refreshed from the network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke returns a new Store of TheaterMovieShowtimeList keyed by
     * MovieShowtimesListQueryWrapper, so callers must keep the instance to keep its cache.
     */
    internal val movieShowtimesApolloListStore by lazy(fun(): Store<TheaterMovieShowtimeList, MovieShowtimesListQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterMovieShowtimeList::class.java) ->
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    TheaterMovieShowtimeList::class.java
                )
            // The FilmographyList check leads to the same paginated parser as
            // GraphQLListContainer, so a class in either hierarchy is parsed with pagination.
            FilmographyList::class.java.isAssignableFrom(TheaterMovieShowtimeList::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        TheaterMovieShowtimeList::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterMovieShowtimeList::class.java)
        }

        // The global base URL is reapplied here before the store is built.
        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieShowtimesListQueryWrapper, BufferedSource, TheaterMovieShowtimeList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The list persister matches ApolloListFetcher. With no file system no persister
                // is set; otherwise stale records hit the network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each call builds a new Store keyed by MovieTheaterShowtimesQueryWrapper, with no cache
     * shared between calls.
     */
    internal val movieTheaterShowtimeApolloStore by lazy(fun(): Store<TheaterShowtimeList, MovieTheaterShowtimesQueryWrapper> {
        // TheaterShowtimeList's type hierarchy alone decides between the paginated and plain
        // parser.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeList::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieTheaterShowtimesQueryWrapper, BufferedSource, TheaterShowtimeList>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // This uses the single-item persister even though the model is a list type. With
                // no file system the store has no persister.
                GraphQLStore.fileSystem?.let {
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * This builds a separate Store of TheaterShowtimeList keyed by TheaterShowtimesListQueryWrapper on
     * each call.
     */
    internal val movieTheaterShowtimeListApolloStore by lazy(fun(): Store<TheaterShowtimeList, TheaterShowtimesListQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeList::class.java) ->
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    TheaterShowtimeList::class.java
                )
            // FilmographyList subtypes get the same paginated parser as GraphQLListContainer
            // subtypes. Only a class in neither hierarchy gets the plain parser.
            FilmographyList::class.java.isAssignableFrom(TheaterShowtimeList::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        TheaterShowtimeList::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
        }

        // This global base URL is rewritten on every invoke, before the fetcher is attached.
        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<TheaterShowtimesListQueryWrapper, BufferedSource, TheaterShowtimeList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // This pairs the list persister with ApolloListFetcher, unlike the single-item
                // store for the same model. A null file system means no persister; otherwise stale
                // records go to the network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Each invoke returns a new Store keyed by MovieTheatersCountsQueryWrapper, and nothing is
     * cached across instances.
     */
    internal val movieTheatersCountsStore by lazy(fun(): Store<MovieTheatersCounts, MovieTheatersCountsQueryWrapper> {
        // MovieTheatersCounts' type hierarchy fixes this choice, so the parser never changes
        // between calls.
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(MovieTheatersCounts::class.java) -> GraphQLPaginatedSourceParser(GraphQLStore.gson, MovieTheatersCounts::class.java)
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, MovieTheatersCounts::class.java)
        }

        ApolloApi.graphBaseUrl = graphBaseUrl

        return StoreBuilder.parsedWithKey<MovieTheatersCountsQueryWrapper, BufferedSource, MovieTheatersCounts>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                GraphQLStore.fileSystem?.let {
                    // The persister is attached only when a file system exists. Stale records are
                    // then fetched from the network before the stale copy is used.
                    persister(GraphQLPersister.create(it, makeApolloStorePersister)).networkBeforeStale()
                }
            }
            .open()
    })

    /**
     * Builds a new Store on each call, so every caller's result has its own in-memory cache.
     */
    internal val starsSearchApolloStore by lazy(fun(): Store<SearchResults, StarsSearchQueryWrapper> =
            with(GraphQLStore) {
                // Paginated parser only if SearchResults extends GraphQLListContainer or
                // FilmographyList. The classes are fixed, so each call makes the same choice.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) ->
                                GraphQLPaginatedSourceParser<SearchResults>(gson, SearchResults::class.java)

                            FilmographyList::class.java.isAssignableFrom(SearchResults::class.java) ->
                                GraphQLPaginatedSourceParser<SearchResults>(gson, SearchResults::class.java)

                            else -> GraphQLSourceParser<SearchResults>(gson, SearchResults::class.java)
                        }
                ApolloApi.graphBaseUrl = graphBaseUrl
                StoreBuilder.parsedWithKey<StarsSearchQueryWrapper, BufferedSource, SearchResults>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // No fileSystem means no disk persister. Otherwise a stale record is
                            // refetched from the network first, and the stale copy is served if
                            // that fetch fails.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, makeApolloListStorePersister)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * Each call opens a separate Store with its own in-memory cache.
     */
    internal val svodProviderMovieListOriginalsStore by lazy(fun(): Store<SvodMovieList, SvodProviderMovieListOriginalsQueryWrapper> =
            with(GraphQLStore) {
                // SvodMovieList goes to the paginated parser when it is a GraphQLListContainer or
                // FilmographyList subtype, otherwise to the plain one.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SvodMovieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SvodMovieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)

                            else -> GraphQLSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)
                        }
                // Reset on every invoke. All of these factories pass the same URL, so keep them in
                // step.
                ApolloApi.graphBaseUrl = graphBaseUrl
                // The raw type is BufferedSource: ApolloListFetcher output feeds the parser, and
                // the persister stores that same raw form.
                StoreBuilder.parsedWithKey<SvodProviderMovieListOriginalsQueryWrapper, BufferedSource, SvodMovieList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, makeApolloListStorePersister)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * A new Store per call; cached results are not shared between Stores from separate calls.
     */
    internal val svodProviderSerieListOriginalsStore by lazy(fun(): Store<SvodSerieList, SvodProviderSeriesListOriginalsQueryWrapper> =
            with(GraphQLStore) {
                // Subtypes of GraphQLListContainer or FilmographyList are parsed as paginated
                // lists; other models use GraphQLSourceParser.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SvodSerieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SvodSerieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)

                            else -> GraphQLSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)
                        }
                ApolloApi.graphBaseUrl = graphBaseUrl
                StoreBuilder.parsedWithKey<SvodProviderSeriesListOriginalsQueryWrapper, BufferedSource, SvodSerieList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // Disk persistence only when fileSystem is non-null. With it,
                            // networkBeforeStale makes a stale entry hit the network first and
                            // fall back to disk on failure.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, makeApolloListStorePersister)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    internal val svodRecomMovieListApolloStore by lazy(fun(): Store<MoviesList, SvodRecomMovieListQueryWrapper> =
            with(GraphQLStore) {
                // Both list checks pick GraphQLPaginatedSourceParser for MoviesList; only a model
                // outside both hierarchies gets GraphQLSourceParser.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(MoviesList::class.java) ->
                                GraphQLPaginatedSourceParser<MoviesList>(gson, MoviesList::class.java)

                            FilmographyList::class.java.isAssignableFrom(MoviesList::class.java) ->
                                GraphQLPaginatedSourceParser<MoviesList>(gson, MoviesList::class.java)

                            else -> GraphQLSourceParser<MoviesList>(gson, MoviesList::class.java)
                        }
                // Runs on each invoke, before the store is built. Each of these factories sets
                // this same URL.
                ApolloApi.graphBaseUrl = graphBaseUrl
                StoreBuilder.parsedWithKey<SvodRecomMovieListQueryWrapper, BufferedSource, MoviesList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // A null fileSystem leaves the store memory-only. Otherwise stale
                            // persisted data is replaced by a network fetch, or returned if the
                            // fetch fails.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, makeApolloListStorePersister)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * Returns a newly opened Store each time; hold the instance to reuse its cache.
     */
    internal val svodRecomSeriesListApolloStore by lazy(fun(): Store<SeriesList, SvodRecomSerieListQueryWrapper> =
            with(GraphQLStore) {
                // Paginated parsing applies to SeriesList only if it extends GraphQLListContainer
                // or FilmographyList. The check uses fixed classes, so it never varies between
                // calls.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java) ->
                                GraphQLPaginatedSourceParser<SeriesList>(gson, SeriesList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SeriesList::class.java) ->
                                GraphQLPaginatedSourceParser<SeriesList>(gson, SeriesList::class.java)

                            else -> GraphQLSourceParser<SeriesList>(gson, SeriesList::class.java)
                        }
                ApolloApi.graphBaseUrl = graphBaseUrl
                StoreBuilder.parsedWithKey<SvodRecomSerieListQueryWrapper, BufferedSource, SeriesList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // The persister and networkBeforeStale apply only with a fileSystem. A
                            // stale record then triggers a network fetch first, with the stale
                            // copy as the fallback.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, makeApolloListStorePersister)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * A fresh Store per call, keyed by TheaterQueryWrapper.
     */
    internal val theaterApolloStore by lazy(fun(): Store<Theater, TheaterQueryWrapper> =
        with(GraphQLStore) {
            // Only GraphQLListContainer selects the paginated parser here; Theater is not checked
            // against FilmographyList.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.graphBaseUrl = graphBaseUrl
            StoreBuilder.parsedWithKey<TheaterQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // Without a fileSystem nothing is written to disk. With one, stale data is
                    // refetched before being served and is kept as the fallback if that fails.
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                makeApolloStorePersister
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Same Theater model as the other theater stores, but keyed by ShowtimeDatesQueryWrapper. This
     * Store's memory cache is separate from theirs.
     */
    internal val theaterForShowtimesApolloStore by lazy(fun(): Store<Theater, ShowtimeDatesQueryWrapper> =
        with(GraphQLStore) {
            // Theater takes the paginated parser only if it extends GraphQLListContainer;
            // otherwise it uses GraphQLSourceParser.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.graphBaseUrl = graphBaseUrl
            StoreBuilder.parsedWithKey<ShowtimeDatesQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // Disk persistence needs a non-null fileSystem. Stale entries then go to the
                    // network first.
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                makeApolloStorePersister
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Opens a new Store on each call; the key type is TheaterInfoQueryWrapper.
     */
    internal val theaterInfoApolloStore by lazy(fun(): Store<Theater, TheaterInfoQueryWrapper> =
        with(GraphQLStore) {
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            // Set again on every invoke. All these factories use one URL, so a change must go into
            // each of them.
            ApolloApi.graphBaseUrl = graphBaseUrl
            StoreBuilder.parsedWithKey<TheaterInfoQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // A null fileSystem means a memory cache only. Otherwise networkBeforeStale
                    // fetches before serving a stale record and falls back to it on error.
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                makeApolloStorePersister
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each call yields an independent Store keyed by TheaterMetaInfoQueryWrapper.
     */
    internal val theaterMetaInfoApolloStore by lazy(fun(): Store<Theater, TheaterMetaInfoQueryWrapper> =
        with(GraphQLStore) {
            // The class test is constant, so this always resolves the same way for Theater:
            // paginated only for a GraphQLListContainer subtype.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.graphBaseUrl = graphBaseUrl
            // Raw responses stay as BufferedSource until the parser turns them into Theater; the
            // persister stores that raw form.
            StoreBuilder.parsedWithKey<TheaterMetaInfoQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                makeApolloStorePersister
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each call builds a new Store, so its memory cache is not shared with stores from earlier calls.
     */

    internal val theaterPoiApolloStore by lazy(fun(): Store<Theater, TheaterPoiQueryWrapper> =
        GraphQLStore.run {
            // Theater gets the paginated parser only if it implements GraphQLListContainer;
            // otherwise the single-source parser is used.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, Theater::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, Theater::class.java)
                }
            }

            ApolloApi.graphBaseUrl = graphBaseUrl

            StoreBuilder.parsedWithKey<TheaterPoiQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // With a null fileSystem no persister is set and nothing is kept on disk.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, makeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each invoke builds a separate Store, and each Store has its own memory cache.
     */

    internal val theaterRestaurantApolloStore by lazy(fun(): Store<Theater, TheaterRestaurantQueryWrapper> =
        GraphQLStore.run {
            // The branch depends only on the Theater class, so every call picks the same parser.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, Theater::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, Theater::class.java)
                }
            }

            // This sets the URL on the shared ApolloApi, so it affects every store, not just this
            // one.
            ApolloApi.graphBaseUrl = graphBaseUrl

            StoreBuilder.parsedWithKey<TheaterRestaurantQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // The disk persister is added only when GraphQLStore has a file system.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, makeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each invoke returns a new Store keyed by TheaterShowtimesListQueryWrapper.
     */

    internal val theaterShowtimeListApolloStore by lazy(fun(): Store<TheaterShowtimeWithMovie, TheaterShowtimesListQueryWrapper> =
        GraphQLStore.run {
            // The first matching branch wins. Both list-type branches give the paginated parser,
            // so swapping them changes nothing.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeWithMovie::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
                FilmographyList::class.java.isAssignableFrom(TheaterShowtimeWithMovie::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
            }

            ApolloApi.graphBaseUrl = graphBaseUrl

            // The parser must turn AlloGraphPage<TheaterShowtimeWithMovie> into
            // TheaterShowtimeWithMovie.
            StoreBuilder.parsedWithKey<TheaterShowtimesListQueryWrapper, BufferedSource, TheaterShowtimeWithMovie>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .apply {
                    // When stored data is stale, the network is tried first. Stale disk data is
                    // returned only if that fetch fails.
                    fileSystem?.run {
                        // The list persister matches the list fetcher above. The single-item
                        // stores pair ApolloFetcher with makeApolloStorePersister instead.
                        persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each invoke returns a fresh Store with its own memory cache.
     */
    internal val theatersListStore by lazy(fun(): Store<TheatersList, TheatersListQueryWrapper> =
            GraphQLStore.run {
                // A type that implements GraphQLListContainer or FilmographyList is parsed as a
                // paginated list. Any other type is parsed as a single source.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, TheatersList::class.java)
                    }
                }

                // The URL is set before the store opens, so it is in place before the first fetch.
                ApolloApi.graphBaseUrl = graphBaseUrl

                StoreBuilder.parsedWithKey<TheatersListQueryWrapper, BufferedSource, TheatersList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // With no file system, results live only in memory.
                            fileSystem?.run {
                                // networkBeforeStale fetches from the network when stored data is
                                // stale, and falls back to that data only if the fetch fails.
                                persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * This builds a store with the same key and model types as TheatersListStore.
     */
    internal val theatersPOIListStore by lazy(fun(): Store<TheatersList, TheatersListQueryWrapper> =
            GraphQLStore.run {
                // This check runs on every invoke, but the answer depends only on TheatersList, so
                // the branch never changes.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(TheatersList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TheatersList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, TheatersList::class.java)
                    }
                }

                // This changes shared ApolloApi state, not state held by this store.
                ApolloApi.graphBaseUrl = graphBaseUrl

                StoreBuilder.parsedWithKey<TheatersListQueryWrapper, BufferedSource, TheatersList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // The persister is skipped when fileSystem is null.
                            fileSystem?.run {
                                // makeApolloListStorePersister goes with ApolloListFetcher. Mixing
                                // single and list variants breaks that pairing.
                                persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * Each invoke builds a separate Store keyed by TheatersSearchQueryWrapper.
     */
    internal val theatersSearchApolloStore by lazy(fun(): Store<SearchResults, TheatersSearchQueryWrapper> =
        GraphQLStore.run {
            // The paginated parser is used if SearchResults implements either list interface.
            // Otherwise the plain source parser is used.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
                }
                FilmographyList::class.java.isAssignableFrom(SearchResults::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, SearchResults::class.java)
                }
            }

            // This sets the shared base URL before the store is opened.
            ApolloApi.graphBaseUrl = graphBaseUrl

            StoreBuilder.parsedWithKey<TheatersSearchQueryWrapper, BufferedSource, SearchResults>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .apply {
                    // There is disk caching only when a file system exists. When stored data is
                    // stale, the network is tried first.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        })

    /**
     * Each invoke returns a new Store, so cached pages are not shared between instances.
     */
    internal val triviaApolloListStore by lazy(fun(): Store<TriviaList, TriviaListQueryWrapper> =
            GraphQLStore.run {
                // The branches are checked in order. Both list checks give the same parser, so
                // their order does not matter.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(TriviaList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TriviaList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(TriviaList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, TriviaList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, TriviaList::class.java)
                    }
                }

                ApolloApi.graphBaseUrl = graphBaseUrl

                // The raw type is AlloGraphPage<TriviaList>, and the parsed type is TriviaList.
                StoreBuilder.parsedWithKey<TriviaListQueryWrapper, BufferedSource, TriviaList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // Without fileSystem, no persister is set and nothing is kept on disk.
                            fileSystem?.run {
                                // Stale disk data is served only if the network fetch fails.
                                persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * Each invoke builds a distinct Store, and each has its own memory cache.
     */
    internal val userReviewApolloListStore by lazy(fun(): Store<UserReviewList, UserReviewListQueryWrapper> =
            GraphQLStore.run {
                // UserReviewList is parsed as paginated if it implements GraphQLListContainer or
                // FilmographyList. Otherwise it is parsed as a single source.
                val parser = when {
                    GraphQLListContainer::class.java.isAssignableFrom(UserReviewList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, UserReviewList::class.java)
                    }
                    FilmographyList::class.java.isAssignableFrom(UserReviewList::class.java) -> {
                        GraphQLPaginatedSourceParser(gson, UserReviewList::class.java)
                    }
                    else -> {
                        GraphQLSourceParser(gson, UserReviewList::class.java)
                    }
                }

                // This writes to ApolloApi, which all the stores here share, before the store is
                // opened.
                ApolloApi.graphBaseUrl = graphBaseUrl

                StoreBuilder.parsedWithKey<UserReviewListQueryWrapper, BufferedSource, UserReviewList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // A persister is attached only when GraphQLStore provides a file
                            // system.
                            fileSystem?.run {
                                // makeApolloListStorePersister pairs with ApolloListFetcher. With
                                // networkBeforeStale, stale data is refetched first.
                                persister(GraphQLPersister.create(this, makeApolloListStorePersister))
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            })

    /**
     * Each invoke returns a new Store keyed by MACReviewVotesQueryWrapper.
     */
    internal val userReviewVotesApolloStore by lazy(fun(): Store<User, MACReviewVotesQueryWrapper> =
        GraphQLStore.run {
            // Only the GraphQLListContainer check applies here. Any other User type gets
            // GraphQLSourceParser.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, User::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, User::class.java)
                }
            }

            ApolloApi.graphBaseUrl = graphBaseUrl

            // This is a single-item store: ApolloFetcher is paired with makeApolloStorePersister
            // below.
            StoreBuilder.parsedWithKey<MACReviewVotesQueryWrapper, BufferedSource, User>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // With a null fileSystem, no disk persister is set.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, makeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        })
}
