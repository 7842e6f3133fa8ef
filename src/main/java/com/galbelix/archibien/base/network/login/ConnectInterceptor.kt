package com.galbelix.archibien.base.network.login

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in account's token with every account call. */
class ConnectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        MACLoginManager.galbelixToken?.let { builder.addHeader("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
