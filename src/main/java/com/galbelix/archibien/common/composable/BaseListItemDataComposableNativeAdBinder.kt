package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.ads.adapter.NativeAdConfig
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs

/**
 * Binds the native ad of BaseListItemDataComposable into the [ViewNativeAdCommonBinding]
 */
class BaseListItemDataComposableNativeAdBinder(
    private val nativeConfig: MutableState<NativeAdConfig?>,
    private val nativeArgs: MutableState<EasyDfpNativeArgs?>,
    private val isNativeLoaded: MutableState<Boolean>,
) : (ViewNativeAdCommonBinding) -> Unit {
    override fun invoke(binding: ViewNativeAdCommonBinding) {
        // Nothing is bound while either state is null, and isNativeLoaded keeps its previous
        // value.
        if (nativeConfig.value != null && nativeArgs.value != null) {
            // Each call builds and starts a new compositor for this binding.
            DfpNativeAdViewCompositor(binding, nativeConfig.value!!.nativeLayout).also { compositor ->
                compositor.start(
                    SingleJustConfig(nativeArgs.value!!)
                )
                // Mirrors the callback value, so a failed load can reset the flag to false.
                compositor.setOnNativeAdLoaded {
                    isNativeLoaded.value = it
                }
            }
        }
    }
}
