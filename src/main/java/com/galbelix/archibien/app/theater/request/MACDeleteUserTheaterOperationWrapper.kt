/*
 * Wraps the delete-user-theater mutation for the shared Apollo query machinery, taking either a
 * ready builder wrapper or a theater input.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteUserTheaterMutation
import request.type.UserTheaterInput

class MACDeleteUserTheaterOperationWrapper(
    builder: MACDeleteUserTheaterBuilderWrapper
) : ApolloQueryWrapper<MACDeleteUserTheaterMutation.Data, MACDeleteUserTheaterMutation.Variables, MACDeleteUserTheaterMutation>(builder) {

    /**
     * Puts the given theater input on a new mutation builder and wraps it, mirroring the
     * add-user-theater wrapper's convenience constructor.
     */
    constructor(theater: UserTheaterInput) : this(
        MACDeleteUserTheaterBuilderWrapper(
            MACDeleteUserTheaterMutation.builder().theater(theater)
        )
    )
}
