/*
 * Adapts the ad SDK's native-ad callbacks to a SingleEmitter, so success becomes onSuccess and
 * failures become SecureException errors.
 */
package com.galbelix.archibien.base.network

import android.util.Log

import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.old.secure.callback.SecureException
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult

import io.reactivex.SingleEmitter

class PulseCallback(var emitter: SingleEmitter<NativeAdSmartResponse>) :
    EasyOnSmartNativeResult<NativeAdSmartResponse>(NativeAdSmartResponse::class.java) {

    /**
     * A null result is emitted as an error, so the Single always terminates.
     */
    override fun onSmartNativeSuccess(result: NativeAdSmartResponse?) {
        result?.let {
            emitter.onSuccess(it)
        } ?: emitter.onError(SecureException("Native ad result is null"))
    }

    /**
     * Only the message is carried over. A null message becomes the text "null" through toString.
     * If the emitter throws while delivering, the exception is logged and not rethrown.
     */
    override fun onSmartNativeError(e: Exception) {
        try {
            emitter.onError(SecureException(e.message.toString()))
        } catch (e: Exception) {
            Log.e("UndeliverableException", "UndeliverableException", e)
        }
    }

}
