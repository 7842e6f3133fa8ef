/*
 * Exposes the generated personal-collections query builder through ApolloQueryBuilder for the
 * personal list query wrapper.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACPersonalCollectionsListQuery

class MACPersonalCollectionsListBuilderWrapper(val builder: MACPersonalCollectionsListQuery.Builder) :
        ApolloQueryBuilder<MACPersonalCollectionsListQuery.Data, MACPersonalCollectionsListQuery.Variables,MACPersonalCollectionsListQuery> {
   /**
    * Inside run, build() targets the Apollo builder, so this method does not call itself.
    */
   override fun build(): MACPersonalCollectionsListQuery = builder.run { build() }
}
