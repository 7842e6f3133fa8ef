package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResult
import com.galbelix.archibien.app.myallocine.macCommunity.model.ProductionTypeAdapter
import com.galbelix.archibien.app.search.adapter.SearchTypeAdapter
import com.galbelix.archibien.app.stats.model.api.Distribution
import com.galbelix.archibien.app.stats.model.api.DistributionTypeAdapter
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.adapter.MultipleTypesBaseGraphObjectAdapter
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.galbelix.archibien.base.network.store.apollo.ApolloGsonExclusionStrategy
import com.galbelix.data.graphql.adapter.CalendarDateTypeAdapter
import com.galbelix.data.graphql.adapter.DateTypeAdapter
import com.galbelix.data.graphql.adapter.DurationTypeAdapter
import com.galbelix.data.graphql.adapter.UserSharingPreferencesInputAdapter
import com.galbelix.data.model.CalendarDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.threeten.bp.Duration
import request.type.UserSharingPreferencesInput
import java.util.Date

/**
 * Builds the Gson used by the GraphQL parsers. Date and duration formats come from GraphQLStore,
 * so both parsing and persisted data depend on them.
 */
internal object GraphQLStoreGsonFactory : () -> Gson {
    override fun invoke() = with(GraphQLStore) {

        // registerTypeAdapter matches the exact declared type only, so subclasses of these types
        // are not routed to these adapters. MultipleTypesBaseGraphModelObject fields must be
        // declared with that type to reach their adapter.
        val builder = GsonBuilder()
            .registerTypeAdapter(UserSharingPreferencesInput::class.java, UserSharingPreferencesInputAdapter())
            .registerTypeAdapter(Date::class.java, DateTypeAdapter(dateTimeFormat))
            .registerTypeAdapter(Duration::class.java, DurationTypeAdapter(durationFormat))
            .registerTypeAdapter(CalendarDate::class.java, CalendarDateTypeAdapter(CalendarDate.GRAPH_API_FORMAT, CalendarDate.GRAP_API_FORMAT_YYYY_MM, CalendarDate.GRAP_API_FORMAT_YYYY))
            .registerTypeAdapter(Distribution::class.java, DistributionTypeAdapter())
            .registerTypeAdapter(Production::class.java, ProductionTypeAdapter())
            .registerTypeAdapter(MultipleTypesBaseGraphModelObject::class.java, MultipleTypesBaseGraphObjectAdapter())
            .registerTypeAdapter(SearchResult::class.java, SearchTypeAdapter())
        // The exclusion strategy applies to both reading and writing. Fields it skips are never
        // filled from a response and never written to the disk cache.
        builder.setExclusionStrategies(ApolloGsonExclusionStrategy())

        builder.create()
    }
}
