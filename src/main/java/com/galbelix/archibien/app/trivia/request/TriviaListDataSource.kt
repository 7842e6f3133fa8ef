/*
 * Feeds trivia pages to the generic paging data source. Each singleQuery call sends the given
 * query wrapper through Requester's Apollo trivia request and returns one response container as a
 * Single.
 */
package com.galbelix.archibien.app.trivia.request

import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class TriviaListDataSource(queryWrapper : TriviaListQueryWrapper) : BaseListDataSource<Trivia, TriviaListQueryWrapper>(queryWrapper) {
    /**
     * Uses the wrapper argument as passed, so any cursor already set on its builder goes with this
     * request.
     */
    override fun singleQuery(queryWrapper: TriviaListQueryWrapper): Single<out GraphQLListContainer<out Trivia>> = Requester.triviaListApollo(queryWrapper)
}
