/*
 * Fetches the device advertising ID and limit-ad-tracking flag, trying the Jetpack ads identifier
 * client first and falling back to the Google Play services client, both run on the IO dispatcher.
 * The suspend entry point can also be wrapped as a ListenableFuture for non-coroutine callers.
 */
package com.gardenor.core.ads.util

import android.content.Context
import android.util.Log
import androidx.ads.identifier.AdvertisingIdNotAvailableException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

private const val TAG = "AdIdentifier"

/**
 * Retrieves advertising identifier.
 * @return The advertising identifier
 */
suspend fun Context.getAdvertisingIdInfo(): AdvertisingIdInfo {
    // AdvertisingIdNotAvailableException falls back quietly, other exceptions are logged as
    // warnings first, and anything the fallback throws reaches the caller.
    return try {
        getJetpackAdInfo()
    } catch (e: AdvertisingIdNotAvailableException) {
        getGoogleAdInfo()
    } catch (e: Exception) {
        Log.w(TAG, e)
        getGoogleAdInfo()
    }
}

/**
 * Retrieves advertising identifier asynchronously.
 * @param scope The scope used to execute the async task
 * @return A task that return The advertising identifier
 */
@JvmOverloads
fun Context.getAdvertisingIdInfoTask(scope: CoroutineScope = GlobalScope): ListenableFuture<AdvertisingIdInfo> {
    // Failures inside the async block complete the returned future exceptionally; with the default
    // GlobalScope the work is not tied to any lifecycle.
    return scope.async { getAdvertisingIdInfo() }.asListenableFuture()
}

private suspend fun Context.getGoogleAdInfo(): AdvertisingIdInfo = withContext(Dispatchers.IO) {
    try {
        AdvertisingIdClient.getAdvertisingIdInfo(this@getGoogleAdInfo)
    } catch (exception: Exception) {
        // Client exceptions are wrapped with the cause kept, while a null ID below throws without
        // one.
        throw EasyNoAdvertisingInfoIdAvailable(exception)
    }
        .let { info ->
            info.id
                ?.let { id -> info.isLimitAdTrackingEnabled
                    .let { AdvertisingIdInfo(id, it) }
                }
        }
        ?: throw EasyNoAdvertisingInfoIdAvailable()
}

private suspend fun Context.getJetpackAdInfo(): AdvertisingIdInfo = withContext(Dispatchers.IO) {
    // await suspends until the Jetpack future completes, and a null result becomes the same no-ID
    // exception.
    androidx.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this@getJetpackAdInfo)
        .await()
        ?.let { AdvertisingIdInfo(it.id, it.isLimitAdTrackingEnabled) }
        ?: throw EasyNoAdvertisingInfoIdAvailable()
}
