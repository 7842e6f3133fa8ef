/*
 * Resolves MetaInfo for app entities as RxJava Singles. Identifiers in several forms (entity,
 * legacy, graph id config, raw graph id) converge on the model-type dispatcher, which picks a
 * per-type function. Each per-type function puts the identifier's graphId into a query wrapper,
 * fetches it through the matching GraphQLStore store and maps the response with metaInfo().
 * Unsupported model types and blank graph ids give SingleUtil.empty() and make no request. The
 * object keeps no fields, so calls share no state here.
 */
package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.episode.request.EpisodeMetaInfoQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.person.request.StarApolloQueryWapper
import com.galbelix.archibien.app.season.request.SeasonMetaInfoQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesMetaInfoQueryWrapper
import com.galbelix.archibien.app.theater.request.TheaterMetaInfoQueryWrapper
import com.galbelix.archibien.app.video.request.VideoQueryWrapper
import com.galbelix.archibien.base.extensions.SingleUtil
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.network.model.CollectionIdentifier
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.androidsdk.utils.MetaModel
import io.reactivex.Single

object MetaInfoRequester {
    
    /**
     * Routing depends on the model type inside the entity's legacyId, not on anything read from
     * the graph id at this point.
     */
    fun metaInfo(entityId: EntityIdentifier): Single<MetaInfo> = metaInfo(entityId.legacyId)

    fun metaInfo(legacyId: LegacyIdentifier): Single<MetaInfo> = metaInfo(legacyId.modelType, legacyId.internalId)

    /**
     * A new EntityIdentifier is built from the internalId and modelType pair, and the per-type
     * functions read only its graphId.
     */
    fun metaInfo(modelType: MetaModel.MODEL_TYPE, internalId: String): Single<MetaInfo> {
        val identifier = EntityIdentifier(internalId, modelType)
        // For example, tvserie goes to seriesMetaInfo and person goes to starMetaInfo; a type with
        // no branch falls to else and returns SingleUtil.empty() without calling a store.
        return when (modelType) {
            MetaModel.MODEL_TYPE.movie -> movieMetaInfo(identifier)
            MetaModel.MODEL_TYPE.tvserie -> seriesMetaInfo(identifier)
            MetaModel.MODEL_TYPE.season -> seasonMetaInfo(identifier)
            MetaModel.MODEL_TYPE.episode -> episodeMetaInfo(identifier)
            MetaModel.MODEL_TYPE.theater -> theaterMetaInfo(identifier)
            MetaModel.MODEL_TYPE.person -> starMetaInfo(identifier)
            MetaModel.MODEL_TYPE.media -> videoMetaInfo(identifier)
            MetaModel.MODEL_TYPE.news -> newsMetaInfo(identifier)
            else -> SingleUtil.empty()
        }
    }

    fun metaInfo(graphIdConfig: GraphIdConfig): Single<MetaInfo> = metaInfo(graphIdConfig.graphId)

    /**
     * Null, empty and whitespace-only ids all stop at the blank check; any other id is wrapped and
     * sent through the entity overload, so it reaches the dispatcher via legacyId.
     */
    fun metaInfo(graphId: String?): Single<MetaInfo> {
        if (graphId.isNullOrBlank()) return SingleUtil.empty()

        return metaInfo(EntityIdentifier(graphId))
    }

    /**
     * The dispatcher has no branch for collections, so callers must call this directly with a
     * CollectionIdentifier.
     */
    fun collectionMetaInfo(collectionIdentifier: CollectionIdentifier): Single<MetaInfo> =
        collectionMetaInfo(MACCollectionQueryWrapper(collectionIdentifier.graphId))

    /**
     * Store errors pass through map unchanged, and metaInfo() runs only on a successful result.
     * The same holds for every request overload below.
     */
    fun collectionMetaInfo(request: MACCollectionQueryWrapper): Single<MetaInfo> =
        GraphQLStore.macCollectionMetaInfoApolloStore.get(request).map { it.metaInfo() }

    fun episodeMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        episodeMetaInfo(EpisodeMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun episodeMetaInfo(request: EpisodeMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.episodeMetaInfoApolloStore.get(request).map { it.metaInfo() }

    /**
     * No model-type branch leads here, so the dispatcher never reaches this function and it runs
     * only when called by name.
     */
    fun macMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        macMetaInfo(UserQueryWrapper(entityIdentifier.graphId))

    fun macMetaInfo(request: UserQueryWrapper): Single<MetaInfo> =
        GraphQLStore.macMetaInfoStore.get(request).map { it.metaInfo() }

    fun movieMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        movieMetaInfo(MovieMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun movieMetaInfo(request: MovieMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.movieMetaInfoApolloStore.get(request).map { it.metaInfo() }

    fun newsMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        newsMetaInfo(NewsQueryWrapper(entityIdentifier.graphId))

    fun newsMetaInfo(request: NewsQueryWrapper): Single<MetaInfo> =
        GraphQLStore.newsApolloStore.get(request).map { it.metaInfo() }

    fun seasonMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        seasonMetaInfo(SeasonMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun seasonMetaInfo(request: SeasonMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.seasonMetaInfoApolloStore.get(request).map { it.metaInfo() }

    fun seriesMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        seriesMetaInfo(SeriesMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun seriesMetaInfo(request: SeriesMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.seriesMetaInfoApolloStore.get(request).map { it.metaInfo() }

    /**
     * This uses the movie query wrapper and movieMetaInfoApolloStore, so for the same graph id it
     * yields the same MetaInfo as movieMetaInfo.
     */
    fun showtimeMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        showtimeMetaInfo(MovieMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun showtimeMetaInfo(request: MovieMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.movieMetaInfoApolloStore.get(request).map { it.metaInfo() }

    /**
     * The dispatcher sends the person model type here, with the graph id wrapped in
     * StarApolloQueryWapper.
     */
    fun starMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        starMetaInfo(StarApolloQueryWapper(entityIdentifier.graphId))

    fun starMetaInfo(request: StarApolloQueryWapper): Single<MetaInfo> =
        GraphQLStore.starApolloStore.get(request).map { it.metaInfo() }

    fun theaterMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        theaterMetaInfo(TheaterMetaInfoQueryWrapper(entityIdentifier.graphId))

    fun theaterMetaInfo(request: TheaterMetaInfoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.theaterMetaInfoApolloStore.get(request).map { it.metaInfo() }

    /**
     * The dispatcher sends the media model type here, so media entities get their MetaInfo through
     * the video query.
     */
    fun videoMetaInfo(entityIdentifier: EntityIdentifier): Single<MetaInfo> =
        videoMetaInfo(VideoQueryWrapper(entityIdentifier.graphId))

    /**
     * This reads from videoApolloStore, which is a different store from the news and movie stores
     * used above.
     */
    fun videoMetaInfo(request: VideoQueryWrapper): Single<MetaInfo> =
        GraphQLStore.videoApolloStore.get(request).map { it.metaInfo() }
}
