/*
 * Supplies one page of seen series to the generic GraphQL pageable list: each request sends the
 * inherited params to Requester.macSeenSeriesList and unwraps the typed list container from the
 * response.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel

import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class MACSeenSeriesPageableVM : GraphPageableVM<MACSeenSeriesListQueryWrapper, Series>() {

    override fun requestSingleData(): Single<GraphQLListContainer<Series>> {
        return Requester.macSeenSeriesList(params).map { it.typedList }
    }
}
