package com.gardenor.core.ads.easy.nativead

/**
 * Config for a native ad
 *
 * @param Args the type of the args passed to the ad adapter for loading
 * @param AdType the type of the ad object given to the wrapper
 * @property args the arguments passed to the ad adapter for loading the ad
 * @property listener anonymous [listener] to every loading event of the ad adapter, useful to write extra logic around it
 */
open class EasyAbstractNativeAdConfig<Args : Any, AdType>(
    val args: Args,
    val listener: EasyNativeAdListener<AdType>? = null,
)
