package com.gardenor.core.ads.mediation.nativead

import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAdConfig
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.mediation.models.EasyMediationArgs

/**
 * Listener is optional and defaults to none.
 */
@Suppress("UNCHECKED_CAST") // the mediated adapters (AdMob, DFP) deliver the ad type the listener takes
class EasyMediationNativeAdConfig(args: EasyMediationArgs,
    listener: EasyNativeAdListener<*>? = null) : EasyAbstractNativeAdConfig<EasyMediationArgs, Any>(args, listener as EasyNativeAdListener<Any>?)
