package com.galbelix.archibien.app.myallocine.mycollections.personal.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACPersonalCollectionsListQuery

class MACPersonalCollectionsListQueryWrapper(builder: MACPersonalCollectionsListBuilderWrapper) :
        ApolloListQueryWrapper<MACPersonalCollectionsListQuery.Data, MACPersonalCollectionsListQuery.Variables,MACPersonalCollectionsListQuery>(builder) {

    /**
     * The cast holds because the primary constructor only accepts a
     * MACPersonalCollectionsListBuilderWrapper.
     */
    val builder get() = (builderWrapper as MACPersonalCollectionsListBuilderWrapper).builder

    /**
     * Builds the query with a given [userId].
     */
    constructor(userId : String) :
            this(MACPersonalCollectionsListBuilderWrapper(MACPersonalCollectionsListQuery.builder().userId(userId)))

    /**
     * Builds the query with a given [userId] and a list of [entitiesId].
     */
    constructor(userId: String, entitiesId: List<String>):
            this(MACPersonalCollectionsListBuilderWrapper(MACPersonalCollectionsListQuery.builder().userId(userId).entityId(entitiesId)))

    /**
     * Builds the query with a given [userId], [collectionId] and a list of [entitiesId].
     */
    constructor(userId: String, collectionId: String, entitiesId: List<String>):
            this(MACPersonalCollectionsListBuilderWrapper(MACPersonalCollectionsListQuery.builder().userId(userId).collectionId(collectionId).entityId(entitiesId)))

    /**
     * after() changes the shared builder, so later builds keep the userId and any collection or
     * entity filters and add this cursor. A null cursor is passed on unchanged.
     */
    override fun setNextCursor(cursor: String?) {

            // Add the next cursor to the query.
            builder.after(cursor).build()

    }


}
