/*
 * Binds the native ad slot to DFP. The layout chosen at construction picks the view provider, and
 * each load's arguments are wrapped with the inherited listener so that results reach the base
 * compositor's handling.
 */
package com.galbelix.archibien.base.ads.nativead

import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig

class DfpNativeAdViewCompositor(
    binding: ViewNativeAdCommonBinding,
    private val adsLayout: EasyNativeAdLayout,
) : BaseNativeAdViewCompositor<EasyDfpNativeArgs>(binding) {

    override fun nativeLayout(): EasyNativeAdLayout {
        return adsLayout
    }

    override fun dfpConfig(data: EasyDfpNativeArgs): EasyDfpNativeAdConfig? {
        return EasyDfpNativeAdConfig(data, nativeAdListener)
    }
}
