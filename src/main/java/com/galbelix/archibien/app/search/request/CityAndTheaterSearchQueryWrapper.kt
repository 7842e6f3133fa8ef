/*
 * Wraps the city-and-theater search for the shared Apollo query code, keeping its builder
 * reachable for later variable changes.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.CityAndTheaterSearchQuery
import request.type.CountryCode

class CityAndTheaterSearchQueryWrapper(builder: CityAndTheaterSearchBuilderWrapper) :
	ApolloQueryWrapper<CityAndTheaterSearchQuery.Data, CityAndTheaterSearchQuery.Variables, CityAndTheaterSearchQuery>(
		builder
	) {

	/**
	 * The country filter is a one-item list holding a fixed country code.
	 */
	constructor(search: String) : this(
		CityAndTheaterSearchBuilderWrapper(
			CityAndTheaterSearchQuery.builder()
				.search(search)
				.country(listOf(CountryCode.safeValueOf("BRAZIL")))
		)
	)

	/**
	 * The cast holds because the primary constructor only accepts a
	 * CityAndTheaterSearchBuilderWrapper.
	 */
	val builder: CityAndTheaterSearchQuery.Builder
		get() = (builderWrapper as CityAndTheaterSearchBuilderWrapper).builder
}
