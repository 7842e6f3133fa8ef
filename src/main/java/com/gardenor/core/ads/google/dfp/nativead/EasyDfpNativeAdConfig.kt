/*
 * Holds the Ad Manager args and an optional native-ad listener, null by default, for the shared
 * native-ad base.
 */
package com.gardenor.core.ads.google.dfp.nativead

import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.easy.nativead.EasyAbstractNativeAdConfig
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs

class EasyDfpNativeAdConfig(
    args: EasyDfpArgs,
    listener: EasyNativeAdListener<NativeAd>? = null,
) : EasyAbstractNativeAdConfig<EasyDfpArgs, NativeAd>(args, listener)
