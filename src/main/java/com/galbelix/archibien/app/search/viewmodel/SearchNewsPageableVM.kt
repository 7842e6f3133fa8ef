/*
 * Runs the news search for GraphPageableVM by overriding only requestSingleData, with
 * NewsSearchQueryWrapper as the query type.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.app.search.request.NewsSearchQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SearchNewsPageableVM : GraphPageableVM<NewsSearchQueryWrapper, Any>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> {
        // Passes the inherited params to Requester and casts the result to the base return type
        // with Any items.
        return Requester.newsSearch(params) as Single<out GraphQLListContainer<out Any>>
    }
}
