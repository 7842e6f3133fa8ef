package com.galbelix.archibien.base.network.autocomplete

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the autocomplete service for JSON answers. */
class AppProfileInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
