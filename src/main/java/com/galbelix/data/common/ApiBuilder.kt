/*
 * Prepares an OkHttp client builder that callers finish and build. createBaseHttpBuilder runs
 * calls on the shared thread pool, adds a user-agent interceptor, sets timeouts, then appends a
 * logging interceptor. registerForTests hooks a built client into the Espresso idling resource.
 */
package com.galbelix.data.common

import com.galbelix.data.common.test.OkHttpGlobalIdlingResource
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class ApiBuilder  {

    private val CONNECT_TIMEOUT_MILLIS = 30_000 // 30s
    private val READ_TIMEOUT_MILLIS = 20_000 // 20s

    fun createBaseHttpBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Every client made from this builder draws its threads from the one shared executor.
        builder.dispatcher(Dispatcher(ThreadPoolProvider.threadPoolExecutor))
        builder.addInterceptor(UserAgentInterceptor("androidapp/0.0.1"))
        addTimeout(builder)
        addLoggingInterceptor(builder)
        return builder
    }

    fun addTimeout(builder: OkHttpClient.Builder) {
        builder.connectTimeout(CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
    }

    fun addLoggingInterceptor(builder: OkHttpClient.Builder) {
        val interceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor stays in the chain but logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.interceptors().add(interceptor)
    }

    fun registerForTests(client: OkHttpClient) {
        OkHttpGlobalIdlingResource.register(client)
    }
}
