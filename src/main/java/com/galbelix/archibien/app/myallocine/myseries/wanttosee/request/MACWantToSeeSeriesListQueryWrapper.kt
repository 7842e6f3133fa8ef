/*
 * Holds the parameters of the want-to-see series query and moves paging forward by setting a
 * cursor on the builder it wraps.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACWantToSeeSeriesListQuery
import request.type.CountryCode

class MACWantToSeeSeriesListQueryWrapper(builder : MACWantToSeeSeriesListBuilderWrapper) : ApolloListQueryWrapper<MACWantToSeeSeriesListQuery.Data, MACWantToSeeSeriesListQuery.Variables, MACWantToSeeSeriesListQuery>(builder)
{
	/**
	 * A null id becomes an empty user id, while serieId may stay null. The country is fixed, and
	 * the login flag is read once, at construction.
	 */
	constructor(id : String?, serieId : String? = null) : this(
			MACWantToSeeSeriesListBuilderWrapper(
					MACWantToSeeSeriesListQuery.builder()
							.userId(id ?: "")
							.serieId(serieId)
							.country(CountryCode.safeValueOf("BRAZIL"))
							.isLogged(MACLoginManager.isLoggedIn())
			)
	)

	fun getBuilder(): MACWantToSeeSeriesListQuery.Builder {
		// The cast holds because the only constructor of the base is fed a
		// MACWantToSeeSeriesListBuilderWrapper.
		return (builderWrapper as MACWantToSeeSeriesListBuilderWrapper).builder
	}

	override fun setNextCursor(cursor: String?) {
		// Sets the after cursor on the shared builder and drops the built query, so the next build
		// carries the cursor.
		getBuilder().after(cursor).build()
	}
}
