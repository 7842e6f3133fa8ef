/*
 * Exposes the generated followed-collections query builder through ApolloQueryBuilder so that a
 * query wrapper can build it.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACFollowedCollectionsListQuery

/**
 * Builder of [MACFollowedCollectionsListQuery].
 */
class MACFollowedCollectionsListBuilderWrapper(val builder: MACFollowedCollectionsListQuery.Builder): ApolloQueryBuilder<MACFollowedCollectionsListQuery.Data, MACFollowedCollectionsListQuery.Variables,MACFollowedCollectionsListQuery> {
   /**
    * Inside run, build() calls the Apollo builder rather than this method.
    */
   override fun build(): MACFollowedCollectionsListQuery = builder.run { build() }
}
