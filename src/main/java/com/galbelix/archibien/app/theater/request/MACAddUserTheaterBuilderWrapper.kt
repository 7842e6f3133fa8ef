/*
 * Adapts the generated add-user-theater mutation builder to the ApolloQueryBuilder interface, so
 * generic wrapper code can produce the mutation through build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddUserTheaterMutation

class MACAddUserTheaterBuilderWrapper(val builder: MACAddUserTheaterMutation.Builder) : ApolloQueryBuilder<MACAddUserTheaterMutation.Data, MACAddUserTheaterMutation.Variables, MACAddUserTheaterMutation> {
    override fun build(): MACAddUserTheaterMutation {
        return builder.build()
    }
}
