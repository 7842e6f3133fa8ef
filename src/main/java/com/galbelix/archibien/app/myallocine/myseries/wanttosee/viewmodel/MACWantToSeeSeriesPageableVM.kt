/*
 * Loads the want-to-see series list for the pageable view model base, with each item typed as
 * Series rather than Any.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.viewmodel

import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACWantToSeeSeriesPageableVM : GraphPageableVM<MACWantToSeeSeriesListQueryWrapper, Series>() {
	/**
	 * Passes the base's params as the query wrapper and unwraps the response to its typedList.
	 */
	override fun requestSingleData(): Single<GraphQLListContainer<Series>> {
		return Requester.macWantToSeeSeriesList(this.params).map { it.typedList }
	}
}
