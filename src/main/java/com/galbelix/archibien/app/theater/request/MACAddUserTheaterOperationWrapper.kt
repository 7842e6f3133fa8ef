/*
 * Wraps the add-user-theater mutation for the shared Apollo query machinery, taking either a ready
 * builder wrapper or a theater input.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddUserTheaterMutation
import request.type.UserTheaterInput

class MACAddUserTheaterOperationWrapper(
    builder: MACAddUserTheaterBuilderWrapper
) : ApolloQueryWrapper<MACAddUserTheaterMutation.Data, MACAddUserTheaterMutation.Variables, MACAddUserTheaterMutation>(builder) {

    /**
     * Puts the given theater input on a new mutation builder and wraps it, so callers need not
     * assemble the builder wrapper themselves.
     */
    constructor(theater: UserTheaterInput) : this(
        MACAddUserTheaterBuilderWrapper(
            MACAddUserTheaterMutation.builder().theater(theater)
        )
    )
}
