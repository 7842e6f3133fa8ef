package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs

/**
 * Binds the native ad of BaseScopedListItemDataComposable into the [ViewNativeAdCommonBinding]
 */
class BaseScopedListItemDataComposableNativeAdBinder(
    private val nativeConfig: MutableState<NativeAdConfig?>,
    private val nativeArgs: MutableState<EasyDfpNativeArgs?>,
    private val isNativeLoaded: MutableState<Boolean>,
) : (ViewNativeAdCommonBinding) -> Unit {
    override fun invoke(binding: ViewNativeAdCommonBinding) {
        // Skips binding while either the config or the args are still null, leaving isNativeLoaded
        // unchanged.
        if (nativeConfig.value != null && nativeArgs.value != null) {
            // A new compositor is created and started on every invocation.
            val compositor = DfpNativeAdViewCompositor(
                binding,
                nativeConfig.value!!.nativeLayout
            )
            compositor.start(
                SingleJustConfig(
                    nativeArgs.value!!
                )
            )
            // The loaded flag follows the callback value and can go back to false on a failed
            // load.
            compositor.setOnNativeAdLoaded {
                isNativeLoaded.value = it
            }
        }
    }
}
