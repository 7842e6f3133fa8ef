/*
 * Sends fire-and-forget GET requests through one lazily built OkHttp client, traced by Firebase
 * Performance. Results are only logged and never returned to the caller. The vararg and Iterable
 * overloads pass each URL to the single-URL version. That version drops null or empty input,
 * enqueues the call asynchronously and closes each response.
 */
@file:JvmName("NetworkUtil")

package com.gardenor.util.network

import android.util.Log
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val TAG = "NetworkUtil"

/**
 * Built on first access and shared by every hit call; reads and connects each time out after 15
 * seconds.
 */
@get:VisibleForTesting
@get:RestrictTo(RestrictTo.Scope.LIBRARY)
val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .readTimeout(15L, TimeUnit.SECONDS)
        .connectTimeout(15L, TimeUnit.SECONDS)
        .build()
}

fun hit(url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }

    try {
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(
            Request.Builder().url(url).build()),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.w(TAG, "Error while hitting url $url", e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        Log.w(TAG, "Error while hitting url $url, message ${response.message}")
                    }
                    // Closing hands the connection back to the client; the body is never read.
                    response.close()
                }
            })
    } catch (e: IllegalArgumentException) {
        // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse, such as
        // one with no http or https scheme, so the bad URL is logged instead of crashing the
        // caller.
        Log.w(TAG, "Error while building url $url", e)
    }
}

fun hit(vararg urls: String) {
    urls.forEach { hit(url = it) }
}

fun hit(urls: Iterable<String>?) {
    // A null collection is ignored, just as a null single URL is.
    urls?.forEach { hit(it) }
}
