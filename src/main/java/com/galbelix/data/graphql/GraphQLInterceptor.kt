/*
 * An OkHttp interceptor that rebuilds each request with JSON content-type and gzip headers. When
 * Google Play services were available at construction, it also adds an AC-Auth-Token header
 * holding the Firebase Messaging token. The token is fetched once by blocking on an asynchronous
 * Firebase task, then cached in a shared field so later requests reuse it.
 */
package com.galbelix.data.graphql

import android.util.Log
import com.galbelix.data.common.AppHolder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class GraphQLInterceptor : Interceptor {

    var token: String? = null
    /**
     * Computed once when the interceptor is created, and isGmsAvailable is derived from it at the
     * same time.
     */
    var gmsStatus: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppHolder.APP)
    var isGmsAvailable: Boolean = gmsStatus == ConnectionResult.SUCCESS

    // Fetches the current Firebase Messaging token
    private suspend fun newToken() = suspendCoroutine<String?> { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                if (task.isSuccessful) {
                    cont.resume(task.result)
                } else {
                    val exception = task.exception
                    cont.resumeWithException(exception ?: Exception("Unknown error"))
                }
            }
        })
    }

    /**
     * Synchronized so that concurrent requests don't each start a fetch. runBlocking holds the
     * calling network thread until Firebase completes. On failure the exception goes to
     * Crashlytics and an empty string is returned, so the next request retries.
     */
    @Synchronized
    fun getInstanceIdToken(): String {
        if (token == null || token.isNullOrEmpty()) {
            try {
                runBlocking {
                    token = newToken()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return token ?: ""
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url: HttpUrl = chain.request().url
        val builder: Request.Builder = chain.request().newBuilder().url(url)

        builder.addHeader("Content-Type", "application/json; charset=utf-8")
        builder.addHeader("Accept-Encoding", "gzip")

        if (isGmsAvailable) {
            builder.addHeader("AC-Auth-Token", getInstanceIdToken())
        } else {
            Log.e("Mobile Service", "No Mobile Service Available")
        }
        return chain.proceed(builder.build())
    }

}
