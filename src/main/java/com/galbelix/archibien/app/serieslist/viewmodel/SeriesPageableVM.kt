/*
 * A pageable series list loaded through GraphQL. GraphPageableVM supplies params, a
 * SerieListQueryWrapper, and requestSingleData passes them to Requester.seriesListApollo, whose
 * Single emits one list container or an error.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SeriesPageableVM : GraphPageableVM<SerieListQueryWrapper, Series>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Series>> = Requester.seriesListApollo(params)
}
