/*
 * Wraps the confidentiality settings query as an ApolloQueryWrapper from a
 * MACConfidentialitySettingsBuilderWrapper, and gives callers back the generated builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACConfidentialitySettingsQuery

class MACConfidentialitySettingsQueryWrapper(
    builder: MACConfidentialitySettingsBuilderWrapper
) : ApolloQueryWrapper<MACConfidentialitySettingsQuery.Data, MACConfidentialitySettingsQuery.Variables, MACConfidentialitySettingsQuery>(
    builder
) {
    /**
     * The user id goes into the query's id variable, not a field called userId.
     */
    constructor(userId: String) : this(
        MACConfidentialitySettingsBuilderWrapper(MACConfidentialitySettingsQuery.builder().id(userId))
    )

    /**
     * The cast relies on both constructors passing a MACConfidentialitySettingsBuilderWrapper to
     * the superclass.
     */
    val builder: MACConfidentialitySettingsQuery.Builder get() = (builderWrapper as MACConfidentialitySettingsBuilderWrapper).builder
}
