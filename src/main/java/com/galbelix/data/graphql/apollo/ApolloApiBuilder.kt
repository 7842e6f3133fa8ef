/*
 * Builds the GraphQL Retrofit service from the shared base OkHttp builder, adding
 * GraphQLInterceptor, and returns calls as RxJava2 types.
 */
package com.galbelix.data.graphql.apollo

import com.galbelix.data.common.ApiBuilder
import com.galbelix.data.graphql.GraphQLInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApolloApiBuilder : ApiBuilder() {
    fun buildApi(): ApolloGraphQL {
        val clientBuilder = createBaseHttpBuilder()

        clientBuilder.addInterceptor(GraphQLInterceptor())

        val client = clientBuilder.build()

        registerForTests(client)

        // ApolloApi.graphBaseUrl is read only here, on the first build, so later changes to it do
        // not reach the already-built service.
        return Retrofit.Builder()
            .baseUrl(ApolloApi.graphBaseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApolloGraphQL::class.java)
    }
}
