/*
 * Supplies pages of the want-to-see series list to the shared list paging base. The base hands it
 * a query wrapper, the query runs through Requester, and each response is unwrapped into a list
 * container.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.request

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACSerieListWantToSeeDataSource(queryWrapper : MACWantToSeeSeriesListQueryWrapper) : BaseListDataSource<Any, MACWantToSeeSeriesListQueryWrapper>(queryWrapper) {

	override fun singleQuery(queryWrapper: MACWantToSeeSeriesListQueryWrapper): Single<out GraphQLListContainer<out Any>> {
		// Mapping to typedList turns the raw response into the GraphQLListContainer the base
		// expects, with items typed only as Any.
		return Requester.macWantToSeeSeriesList(queryWrapper).map { it.typedList }
	}

}
