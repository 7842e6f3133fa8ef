/*
 * Runs a chain of optional adapters that each add to an Ad Manager request builder, and returns
 * the finished builder either as a suspend result or through a listener. The suspend path gathers
 * adapters from the args and applies them in sequence. The listener paths launch that work in a
 * coroutine scope and call back on the main dispatcher.
 */
package com.gardenor.core.ads.google.dfp.adapters

import androidx.annotation.MainThread
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface EasyAdRequestAdapter {
    suspend fun completeRequest(
        adRequestBuilder: AdManagerAdRequest.Builder,
        args: EasyDfpArgs,
    ): AdManagerAdRequest.Builder

    interface Listener {
        @MainThread
        fun onRequestCompleted(adRequestBuilder: AdManagerAdRequest.Builder)
    }

    companion object {
        suspend fun completeRequest(args: EasyDfpArgs): AdManagerAdRequest.Builder {
            // The order is fixed: prebid, then amazon, then each non-null criteo adapter. With
            // none set, the fold returns args.adRequestBuilder untouched.
            val adapters = buildList<EasyAdRequestAdapter> {
                args.prebidAdapter?.let(::add)
                args.amazonAdapter?.let(::add)
                args.criteoAdapters?.filterNotNullTo(this)
            }

            // Each adapter completes the builder returned by the previous one
            return adapters.fold(args.adRequestBuilder) { builder, adapter ->
                adapter.completeRequest(builder, args)
            }
        }

        /**
         * The work is tied to the process lifecycle scope rather than to the caller's.
         */
        @JvmStatic
        @Deprecated("Use the version with scope")
        fun completeRequest(
            args: EasyDfpArgs,
            listener: Listener,
        ) = completeRequest(
            scope = ProcessLifecycleOwner.get().lifecycleScope,
            args = args,
            listener = listener,
        )

        @JvmStatic
        fun completeRequest(
            scope: CoroutineScope,
            args: EasyDfpArgs,
            listener: Listener,
        ) {
            // Returns at once. If the scope is cancelled before the chain finishes, the listener
            // is not called.
            scope.launch {
                val adRequestBuilder = completeRequest(args)
                withContext(Dispatchers.Main) {
                    listener.onRequestCompleted(adRequestBuilder)
                }
            }
        }
    }
}
