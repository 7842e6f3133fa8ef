package com.galbelix.archibien.base.network

import android.util.Log

import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.old.secure.callback.SecureException
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult

import io.reactivex.SingleEmitter

class PulseCallback(var emitter: SingleEmitter<NativeAdSmartResponse>) :
    EasyOnSmartNativeResult<NativeAdSmartResponse>(NativeAdSmartResponse::class.java) {

    /**
     * A null result emits nothing, so the Single stays pending.
     */
    override fun onSmartNativeSuccess(result: NativeAdSmartResponse?) {
        result?.let {
            emitter.onSuccess(it)
        }
    }

    override fun onSmartNativeError(e: Exception) {
        try {
            // Only the message is kept. A null message becomes the text "null".
            emitter.onError(SecureException(e.message.toString()))
        } catch (e: Exception) {
            // Logs the error when the emitter cannot deliver it, instead of letting it propagate.
            Log.e("UndeliverableException", "UndeliverableException", e)
        }
    }

}
