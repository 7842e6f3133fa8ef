/*
 * Fetches episodes by passing the query wrapper held in params straight to the episode list
 * request, returning the GraphQL list container for the pageable base class to consume.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class EpisodePageableVM : GraphPageableVM<EpisodeListQueryWrapper, Episode>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Episode>> =
        Requester.episodeListApollo(params)
}
