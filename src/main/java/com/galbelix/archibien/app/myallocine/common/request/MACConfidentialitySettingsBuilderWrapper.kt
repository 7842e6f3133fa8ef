/*
 * Adapts a generated MACConfidentialitySettingsQuery.Builder to the ApolloQueryBuilder interface,
 * and its build() returns whatever that wrapped builder builds.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACConfidentialitySettingsQuery

class MACConfidentialitySettingsBuilderWrapper(
    val builder: MACConfidentialitySettingsQuery.Builder
) : ApolloQueryBuilder<MACConfidentialitySettingsQuery.Data, MACConfidentialitySettingsQuery.Variables, MACConfidentialitySettingsQuery> {
    override fun build(): MACConfidentialitySettingsQuery = builder.build()
}
