/*
 * Loads several headed credit and casting lists, picking the Requester call for each query by the
 * wrapper's runtime type. The three casting subclasses share one CastingListQuery and differ only
 * in how each page is filtered: rows with an actor, rows with a dubbing voice, or rows with an
 * original voice. On the kept voice rows, the other role fields are cleared so only one role stays
 * set per row.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.archibien.base.list.requester.MultiQueriesListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import io.reactivex.Single

class CreditMultiQueriesListDataSource(
        queries: List<Pair<BaseGraphQLRequestList, BlockHeader>>
) : MultiQueriesListDataSource<Any, BaseGraphQLRequestList>(queries) {
    override fun singleQuery(queryWrapper: BaseGraphQLRequestList): Single<out GraphQLListContainer<out Any>> {
        // Branch order matters: the three casting subclasses must be tested before
        // CastingListQueryWrapper, which would also match them. Any type left unmatched must be a
        // CreditsListQueryWrapper, or the cast throws ClassCastException.
        return when (queryWrapper) {
            is DirectionCreditListQueryWrapper -> Requester.directionCreditsList(queryWrapper)
            is SeriesDirectionCreditListQueryWrapper -> Requester.seriesDirectionCreditsList(queryWrapper)
            is CastingActorListQueryWrapper -> {
                // Keeps only rows with an actor, rebuilding the container with the response's
                // totalCount and pageInfo so paging continues from the same server cursor.
                Requester.castingList(queryWrapper).map {
                    GraphQLListContainer.createGraphQLListContainerFromList(it.dataList.filter { data -> data.actor != null }, it.totalCount, it.pageInfo)
                }
            }
            is CastingDubbedVoiceActorListQueryWrapper -> {
                // Keeps rows with a dubbing voice actor; for example, a row with both actor and
                // voiceActor set stays, but loses its actor.
                Requester.castingList(queryWrapper).map { castingList ->
                    GraphQLListContainer.createGraphQLListContainerFromList(castingList.dataList
                            .filter {
                                it.voiceActor != null
                            }
                            .apply {
                                // apply returns the filtered list itself, after mutating each kept
                                // Cast in place so only its voice role remains set.
                                forEach { it.actor = null }
                            },
                            castingList.totalCount,
                            castingList.pageInfo)
                }
            }
            is CastingOriginalVoiceActorListQueryWrapper -> {
                // Keeps rows with an original voice actor and clears both other role fields on
                // them.
                Requester.castingList(queryWrapper).map { castingList ->
                    GraphQLListContainer.createGraphQLListContainerFromList(castingList.dataList
                            .filter {
                                it.originalVoiceActor != null
                            }
                            .apply {
                                forEach {
                                    // seule la voix originale reste renseignée
                                    it.actor = null
                                    it.voiceActor = null
                                }
                            },
                            castingList.totalCount,
                            castingList.pageInfo)
                }
            }
            is CastingListQueryWrapper -> Requester.castingList(queryWrapper)
            else -> Requester.creditsList(queryWrapper as CreditsListQueryWrapper)
        }
    }
}
