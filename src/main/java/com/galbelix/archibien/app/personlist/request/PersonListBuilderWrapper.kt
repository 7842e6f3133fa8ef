/*
 * Adapts a generated PersonListQuery builder to ApolloQueryBuilder, so a list wrapper can build
 * the query on demand.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.PersonListQuery

class PersonListBuilderWrapper(val builder: PersonListQuery.Builder) : ApolloQueryBuilder<PersonListQuery.Data, PersonListQuery.Variables, PersonListQuery> {

    override fun build(): PersonListQuery = builder.build()
}
