/*
 * Fetches raw GraphQL responses for a Store. The request key is serialized to JSON with
 * GraphQLStore's Gson and posted with a bearer header built from the default token, and the
 * response body's source is returned for parsing later.
 */
package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.data.graphql.manual.Api
import com.galbelix.data.model.MediaTypes
import com.nytimes.android.external.store3.base.Fetcher

import io.reactivex.Single

import okhttp3.RequestBody

import okio.BufferedSource

class GraphQLFetcher<K : Any> : Fetcher<BufferedSource, K> {

    /**
     * Gson serializes the whole key, so every field of K becomes part of the request body.
     */
    override fun fetch(request: K): Single<BufferedSource> {
        val key = "Bearer ${GraphQLStore.DEFAULT_GRAPH_TOKEN}"
        return Api.graphQL.query(key, RequestBody.create(MediaTypes.JSON, GraphQLStore.gson.toJson(request)))
            .inMainThread()
            .map { it.source() }
    }
}
