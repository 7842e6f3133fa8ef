/*
 * Pairs a native ad layout with a Single that later supplies the DFP native arguments for it.
 */
package com.galbelix.archibien.base.ads.adapter

import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import io.reactivex.Single

data class NativeAdConfig(
    val nativeLayout: EasyNativeAdLayout,
    val nativeArgs: Single<EasyDfpNativeArgs>,
)
