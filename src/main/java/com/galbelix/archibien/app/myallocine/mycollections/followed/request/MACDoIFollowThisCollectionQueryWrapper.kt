/*
 * Wraps the query that checks whether a user follows a collection. The user ID and collection ID
 * go into the generated builder, and the wrapper around that builder is handed to the list-query
 * base.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACDoIFollowThisCollectionQuery

class MACDoIFollowThisCollectionQueryWrapper(builder: MACDoIFollowThisCollectionBuilderWrapper) : ApolloListQueryWrapper<MACDoIFollowThisCollectionQuery.Data, MACDoIFollowThisCollectionQuery.Variables,MACDoIFollowThisCollectionQuery>(builder) {
    /**
     * The cast holds because the primary constructor only accepts this wrapper type.
     */
    val builder get() = (builderWrapper as MACDoIFollowThisCollectionBuilderWrapper).builder
    constructor(userId: String,collectionId:String) :
            this(MACDoIFollowThisCollectionBuilderWrapper(MACDoIFollowThisCollectionQuery.builder().userId(userId).id(collectionId)))
    override fun setNextCursor(cursor: String?) {
        builder.build()
    }
}
