/*
 * Wraps the collection query for paged list loading; the String constructor fixes the collection
 * id and country, and later pages reuse the same builder through setNextCursor.
 */
package com.galbelix.archibien.app.myallocine.collection.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACCollectionQuery
import request.type.CountryCode

@StabilityInferred(parameters = 1)
class MACCollectionQueryWrapper: ApolloListQueryWrapper<MACCollectionQuery.Data, MACCollectionQuery.Variables, MACCollectionQuery> {
    /**
     * The cast holds because both constructors hand a MACCollectionBuilderWrapper to super.
     */
    val builder: MACCollectionQuery.Builder
        get() = (builderWrapper as MACCollectionBuilderWrapper).builder

    constructor(collectionId: String): this(
        MACCollectionBuilderWrapper(
            MACCollectionQuery.builder()
                .collectionId(collectionId)
                .country(CountryCode.safeValueOf("BRAZIL"))))

    constructor(builder: MACCollectionBuilderWrapper) : super(builder)

    override fun setNextCursor(cursor: String?) {
        // Sets the after cursor on the shared builder, so the next page starts from that cursor.
        builder.after(cursor).build()
    }
}
