/*
 * Wraps an OperationQuery for ApolloQueryWrapper, and its secondary constructor fills in the
 * builder's variables. The code defaults to EMERGENCE and the target may be null. The logged-in
 * flag is read from MACLoginManager once, when the wrapper is constructed, and the country comes
 * from CountryCode.safeValueOf with a fixed name.
 */
package com.galbelix.archibien.base.ads.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.OperationQuery
import request.type.CountryCode
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode

class OperationQueryWrapper (builder: OperationBuilderWrapper) : ApolloQueryWrapper<OperationQuery.Data, OperationQuery.Variables, OperationQuery>(builder) {

    constructor(code: SpecialOperationCode = SpecialOperationCode.EMERGENCE, target: SpecialOperationTargetCode? = null) : this(
        OperationBuilderWrapper(OperationQuery.builder()
            .code(code)
            .target(target)
            .isLogged(MACLoginManager.isLoggedIn())
            .country(CountryCode.safeValueOf("BRAZIL")))
    )
    /**
     * Exposes the wrapped OperationQuery.Builder by casting builderWrapper to
     * OperationBuilderWrapper, so callers can change variables after construction; a
     * builderWrapper of another type makes the cast throw ClassCastException.
     */
    val builder: OperationQuery.Builder
        get() = (builderWrapper as OperationBuilderWrapper).builder
}
