/*
 * Builds the OEmbedApi instance using the shared HTTP setup from ApiBuilder. It adds Gson parsing
 * and RxJava2 call adaptation.
 */
package com.galbelix.archibien.base.network.oembed

import com.galbelix.data.common.ApiBuilder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OembedApiBuilder : ApiBuilder() {

    // Every endpoint of OEmbedApi uses an absolute URL, so the base URL only satisfies Retrofit
    internal fun createOEmbed(): OEmbedApi {
        val httpClient = createBaseHttpBuilder()
        val builder = Retrofit.Builder()
                .baseUrl("https://profile.example/api/app/11/")

        // This client instance is both handed to registerForTests and used by Retrofit.
        val client = httpClient.build()
        registerForTests(client)

        val retrofit = builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        // Retrofit returns a runtime implementation of the interface, and every call on it builds
        // a request.
        return retrofit.create(OEmbedApi::class.java)
    }
}
