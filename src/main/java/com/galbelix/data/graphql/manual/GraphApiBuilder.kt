/*
 * Builds the Retrofit client for the GraphQL endpoint. It takes the base OkHttp builder from
 * ApiBuilder, adds a GraphQLInterceptor, then points Retrofit at ApolloApi.graphBaseUrl with
 * RxJava2 call adapters and creates the GraphQL interface.
 */
package com.galbelix.data.graphql.manual

import com.galbelix.data.common.ApiBuilder
import com.galbelix.data.graphql.GraphQLInterceptor
import com.galbelix.data.graphql.apollo.ApolloApi
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.mock.NetworkBehavior

object GraphApiBuilder: ApiBuilder() {

    /**
     * Network behavior with a fixed two-second delay, for simulated responses with retrofit-mock.
     */
    private fun getMockBehaviorDelegate(): NetworkBehavior {
        return NetworkBehavior.create()
            .apply {
                setDelay(2, TimeUnit.SECONDS)
            }
    }

    /**
     * No converter factory is added, so the interface works on raw OkHttp RequestBody and
     * ResponseBody types.
     */
    internal fun createGraphQL(): GraphQL {
        //Create base OkHttpClient
        val builder: OkHttpClient.Builder = createBaseHttpBuilder()

        //interceptor
        builder.addInterceptor(GraphQLInterceptor())

        // Setup retrofit
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ApolloApi.graphBaseUrl)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Create the Retrofit instances of each API related class.
        return retrofit.create(GraphQL::class.java)
    }
}
