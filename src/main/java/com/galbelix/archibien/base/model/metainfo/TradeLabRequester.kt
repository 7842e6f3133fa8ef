/*
 * Holds one lazily built Retrofit client for the tracking endpoint, using Gson for response
 * parsing and the RxJava2 call adapter so service methods return Single.
 */
package com.galbelix.archibien.base.model.metainfo

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TradeLabRequester {
    val TRADELAB_ENDPOINT = "https://its.tradelab.fr/"

    /**
     * Built on first access and then reused; lazy's default synchronized mode builds it only once,
     * even across threads.
     */
    val tradeLab: TradeLabService by lazy {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val httpClient = OkHttpClient.Builder().addInterceptor(loggingInterceptor)

        val retrofit = Retrofit.Builder()
                .baseUrl(TRADELAB_ENDPOINT)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        retrofit.create(TradeLabService::class.java)

    }
}
