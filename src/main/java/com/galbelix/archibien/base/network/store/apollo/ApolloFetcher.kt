package com.galbelix.archibien.base.network.store.apollo

import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import com.galbelix.data.model.MediaTypes
import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSource

/** Posts the key's Apollo operation (query text and variables) to the GraphQL endpoint. */
class ApolloFetcher<K : ApolloQueryWrapper<*, *, *>> : Fetcher<BufferedSource, K> {
    override fun fetch(key: K): Single<BufferedSource> = key.finalQuery.let { query ->
        val body = GraphQLStore.gson.toJson(QueryHolder(query.queryDocument(), query.variables().valueMap() as Map<String, Any>))
        ApolloApi.api.query("Bearer ${MACLoginManager.graphToken ?: GraphQLStore.DEFAULT_GRAPH_TOKEN}", body.toRequestBody(MediaTypes.JSON))
            .inMainThread()
            .map { it.source() }
    }
}
