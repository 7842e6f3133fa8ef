/*
 * Sets up the productions-list query for the paging base class with a user id, a fixed country and
 * a collection id. It keeps the builder inside a wrapper passed to super. It moves to the next
 * page by writing the cursor into that same builder, so each later build asks for the following
 * page.
 */
package com.galbelix.archibien.app.speednoter.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACSpeedNoterProductionsListQuery
import request.type.CountryCode

class MACSpeedNoterProductionsListQueryWrapper : ApolloListQueryWrapper<MACSpeedNoterProductionsListQuery.Data, MACSpeedNoterProductionsListQuery.Variables, MACSpeedNoterProductionsListQuery> {

    /**
     * The cast holds because each constructor here passes a
     * MACSpeedNoterProductionsListBuilderWrapper to super.
     */
    val builder: MACSpeedNoterProductionsListQuery.Builder
        get() = (builderWrapper as MACSpeedNoterProductionsListBuilderWrapper).builder

    constructor(builder: MACSpeedNoterProductionsListBuilderWrapper) : super(builder)

    /**
     * With no collection given, a fixed collection id is used.
     */
    constructor(userId: String?) :
            super(
                MACSpeedNoterProductionsListBuilderWrapper(MACSpeedNoterProductionsListQuery.builder()
                    .userId(userId)
                    .country(
                        CountryCode.safeValueOf("BRAZIL")
                    )
                    .collectionId("VXNlckNvbGxlY3Rpb246OTgxMQ=="))
            )

    /**
     * The caller chooses the collection through speedNoterId.
     */
    constructor(userId: String?, speedNoterId: String) :
            super(
                MACSpeedNoterProductionsListBuilderWrapper(
                    MACSpeedNoterProductionsListQuery.builder()
                        .userId(userId)
                        .country(
                            CountryCode.safeValueOf("BRAZIL")
                        )
                        .collectionId(speedNoterId))
            )

    /**
     * Only the after cursor set on the shared builder matters here; the query built on this line
     * is thrown away.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }
}
