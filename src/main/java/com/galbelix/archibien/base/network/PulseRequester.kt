/*
 * Requests a native ad from the ad SDK on each subscription and exposes it as a Single.
 * PulseCallback passes the SDK result to the emitter, and the page and format ids come from
 * integer resources.
 */
package com.galbelix.archibien.base.network

import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.base.extensions.applicationContext
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager
import com.gardenor.core.ads.smart.models.EasySmartArgs

import io.reactivex.Single
import io.reactivex.SingleEmitter

class PulseRequester {

    var pulseAdCallBack: PulseCallback? = null

    fun getPulseAd(): Single<NativeAdSmartResponse> {
        return Single.create { emitter: SingleEmitter<NativeAdSmartResponse> ->
            pulseAdCallBack = PulseCallback(emitter)
            val args: EasySmartArgs = EasySmartArgs.Builder.with(
                applicationContext.resources.getInteger(R.integer.pulse_page_id),
                applicationContext.resources.getInteger(R.integer.pulse_format_id)
            ).build()
            EasySmartQueriesManager.get().request(args, pulseAdCallBack)
        }
    }
}
