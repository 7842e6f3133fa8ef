package com.gardenor.core.ads.mediation.nativead

import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAdConfig
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.mediation.models.EasyMediationArgs

/**
 * Listener is optional and defaults to none.
 */
class EasyMediationNativeAdConfig(args: EasyMediationArgs,
    listener: EasyNativeAdListener<Any>? = null) : EasyAbstractNativeAdConfig<EasyMediationArgs, Any>(args, listener)
