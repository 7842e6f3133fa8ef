/*
 * Builds a new Connect service on every call from ApiBuilder's base HTTP client plus
 * ConnectInterceptor, with the base URL read from resources, a Gson that writes nulls, and the
 * RxJava2 call adapter.
 */
package com.galbelix.archibien.base.network.login

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.data.common.ApiBuilder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ConnectApiBuilder: ApiBuilder() {
    // Account API base URL: a setting (string resource), pointed at the local stand-in server.
    private val CONNECT_ENDPOINT get() = applicationContext.getString(R.string.GLOBAL_base_url) + "api/"

    internal fun createConnect(): Connect {
        val clientBuilder = createBaseHttpBuilder().apply {
            // The interceptor goes on this builder only, so requests from GoogleApiBuilder's
            // client never pass through it.
            addInterceptor(ConnectInterceptor())
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(CONNECT_ENDPOINT)

        val client = clientBuilder.build()
        registerForTests(client)

        val servicesApi = retrofit
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create<Connect>(Connect::class.java)

        return servicesApi
    }
}
