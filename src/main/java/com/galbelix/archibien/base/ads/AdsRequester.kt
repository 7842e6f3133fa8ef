/*
 * Fetches an ad Operation for a wrapped query from the shared GraphQL operation store, returning
 * it as an RxJava Single.
 */
package com.galbelix.archibien.base.ads

import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.network.store.GraphQLStore

import io.reactivex.Single

object AdsRequester {

    fun operation(operationRequest: OperationQueryWrapper): Single<Operation> {
        return GraphQLStore.operationApolloStore.get(operationRequest)
    }

}
