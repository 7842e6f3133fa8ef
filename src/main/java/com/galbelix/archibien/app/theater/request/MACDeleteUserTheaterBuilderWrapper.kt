/*
 * Adapts the generated delete-user-theater mutation builder to the ApolloQueryBuilder interface,
 * so generic wrapper code can produce the mutation by calling build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteUserTheaterMutation

class MACDeleteUserTheaterBuilderWrapper(val builder: MACDeleteUserTheaterMutation.Builder) :
    ApolloQueryBuilder<MACDeleteUserTheaterMutation.Data, MACDeleteUserTheaterMutation.Variables, MACDeleteUserTheaterMutation> {
    override fun build(): MACDeleteUserTheaterMutation = builder.build()
}
