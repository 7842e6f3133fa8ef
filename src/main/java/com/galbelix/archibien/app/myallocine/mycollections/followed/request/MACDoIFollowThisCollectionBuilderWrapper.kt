/*
 * Exposes the generated follow-check query builder through ApolloQueryBuilder.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACDoIFollowThisCollectionQuery

class MACDoIFollowThisCollectionBuilderWrapper(val builder: MACDoIFollowThisCollectionQuery.Builder): ApolloQueryBuilder<MACDoIFollowThisCollectionQuery.Data, MACDoIFollowThisCollectionQuery.Variables,MACDoIFollowThisCollectionQuery> {
   /**
    * Inside run, build() resolves to the Apollo builder rather than this method, so it does not
    * recurse.
    */
   override fun build(): MACDoIFollowThisCollectionQuery = builder.run { build() }
}
