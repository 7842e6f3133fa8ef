/*
 * Plugs TriviaListDataSource into BasePagingListVM, so the generic paging code fetches Trivia
 * pages for the given query wrapper.
 */
package com.galbelix.archibien.app.trivia.viewmodel

import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.trivia.request.TriviaListDataSource
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class TriviaPagingListVM (queryWrapper: TriviaListQueryWrapper) : BasePagingListVM<Trivia, TriviaListQueryWrapper, TriviaListDataSource>(queryWrapper) {
    /**
     * Builds a new data source around the wrapper passed in each time the base asks for one.
     */
    override fun getDatasource(queryWrapper: TriviaListQueryWrapper) = TriviaListDataSource(queryWrapper)
}
