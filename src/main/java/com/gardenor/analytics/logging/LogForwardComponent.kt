/*
 * Forwards each analytics hit to an HTTP server as a one-element list, sent asynchronously through
 * a Retrofit service that is built on first use. init stores the application context, which the
 * host helpers in LogForwardUtil read to resolve the default server. The host stays null until
 * setHost parses a valid address; until then every log call throws and the exception is caught.
 * isErrorLogged lets only the first failure after each setHost produce a warning.
 */
package com.gardenor.analytics.logging

import android.content.Context
import android.util.Log
import androidx.annotation.RestrictTo
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.components.LoggingComponent
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class LogForwardComponent : LoggingComponent {
    internal lateinit var context: Context
        private set
    /**
     * Null until setHost succeeds; while null, log fails in requireNotNull and the catch block
     * handles it.
     */
    internal var host: HttpUrl? = null
    override val name = NAME
    /**
     * One-shot warning gate: setHost sets it to true, and whichever failure path reports first
     * sets it to false.
     */
    internal var isErrorLogged = true
    private val json: Json by lazy { Json { ignoreUnknownKeys = true } }
    /**
     * Created on the first log call, with 15-second connect and read timeouts; JSON parsing
     * ignores unknown fields.
     */
    private val service: Service by lazy {
        Retrofit.Builder()
                .baseUrl("http://www.example.com/") // Placeholder, the service is always called with an absolute url
                .client(OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory("application/json".toMediaType().let { contentType ->
                    json.asConverterFactory(contentType)
                })
                .build()
                .create(Service::class.java)
    }

    override fun init(context: Context) {
        // getHost later reads the default server string from this context.
        this.context = context.applicationContext
        if (TagConfig.DEBUG) {
            // A server address saved in the preferences overrides the default one
            val sharedPreferences = context.getSharedPreferences("analytics", Context.MODE_PRIVATE)
            // Evaluating the default through getHost already stores the resource address; setHost
            // then replaces it with the saved value if one exists.
            sharedPreferences.getString("analyticsServer", Logging.getHost())?.let { Logging.setHost(it) }
        }
    }

    override fun log(hit: Hit) {
        try {
            // enqueue returns immediately and the outcome arrives in a callback; a null host
            // throws before enqueue and is handled by the catch block.
            service.sendHits(requireNotNull(host), listOf(hit)).enqueue(object : Callback<Unit> {
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    // HTTP error statuses arrive here rather than in onFailure, so they are
                    // checked separately.
                    if (!response.isSuccessful && isErrorLogged) {
                        isErrorLogged = false
                        Log.w(TAG, "Error while logging tag : ${response.message()}")
                    }
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    if (isErrorLogged) {
                        isErrorLogged = false
                        Log.w(TAG, "Error while logging tag", t)
                    }
                }
            })
        } catch (e: Exception) {
            // Covers synchronous failures such as a missing host.
            if (isErrorLogged) {
                isErrorLogged = false
                Log.w(TAG, "Error while logging tag", e)
            }
        }
    }

    internal companion object {
        const val NAME = "LogForward"
        const val TAG = "Logging"
        private const val TIMEOUT_SECONDS = 15L
    }
}
