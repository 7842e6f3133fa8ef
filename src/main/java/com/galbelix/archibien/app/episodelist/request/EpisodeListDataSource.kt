/*
 * Binds the base list data source to episodes. Each query hands the wrapper, with whatever cursor
 * it holds, to Requester.episodeListApollo, which returns a Single list container.
 */
package com.galbelix.archibien.app.episodelist.request

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class EpisodeListDataSource(queryWrapper: EpisodeListQueryWrapper): BaseListDataSource<Episode, EpisodeListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: EpisodeListQueryWrapper): Single<out GraphQLListContainer<out Episode>> = Requester.episodeListApollo(queryWrapper)
}
