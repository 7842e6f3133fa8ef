/*
 * Builds the Disqus Retrofit client: the base HTTP builder gets a DisqusInterceptor, Gson gets the
 * Disqus date pattern, and Retrofit joins both with the RxJava 2 call adapter.
 */
package com.galbelix.archibien.base.network.disqus

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.data.common.ApiBuilder
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DisqusApiBuilder : ApiBuilder() {

    /**
     * Computed once, when the object is first used; being a var it can be reassigned, and
     * createDisqus reads whatever value is current at each call.
     */
    var DISQUS_ENDPOINT = applicationContext.getString(R.string.GLOBAL_base_url) + "disqus/"

    internal fun createDisqus(): Disqus {
        val httpBuilder = createBaseHttpBuilder()
        httpBuilder.addInterceptor(DisqusInterceptor())

        val gsonBuilder = GsonBuilder().setDateFormat(ReadableFormat.disqusDateFormat.toPattern())

        return Retrofit.Builder().baseUrl(DISQUS_ENDPOINT)
            .client(httpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Disqus::class.java)
    }
}
