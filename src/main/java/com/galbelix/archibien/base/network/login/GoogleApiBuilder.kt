/*
 * Builds a Connect service aimed at the public Google APIs host, using ApiBuilder's base client
 * without the account interceptor and a default Gson, which leaves null properties out of request
 * bodies.
 */
package com.galbelix.archibien.base.network.login

import com.galbelix.data.common.ApiBuilder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GoogleApiBuilder: ApiBuilder() {
    /**
     * The trailing slash matters: Retrofit requires it, and relative paths such as oauth2/v4/token
     * are appended after it.
     */
    val GOOGLE_ENDPOINT = "https://www.googleapis.com/"

    internal fun createGoogleApi(): Connect {
        val clientBuilder = createBaseHttpBuilder()

        val retrofit = Retrofit.Builder()
            .baseUrl(GOOGLE_ENDPOINT)

        val client = clientBuilder.build()
        registerForTests(client)

        val servicesApi = retrofit
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create<Connect>(Connect::class.java)

        return servicesApi
    }
}
