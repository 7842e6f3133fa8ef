/*
 * Shows a native ad inside a placeholder box in Compose. NativeAd waits for state.metaInfo to emit
 * a non-null value, builds ad arguments from it, inflates the ad view through view binding and
 * hands it to DfpNativeAdViewCompositor. The compositor's load callback writes isNativeLoaded,
 * which NativeAdPlaceholder reads to switch the box from a reserved height to the ad's own height.
 */
package com.galbelix.archibien.common.ads.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.common.ads.state.NativeAdState
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding

@Composable
fun NativeAd(modifier: Modifier = Modifier, state: NativeAdState) {
    // Starts true for premium users, so the 250dp reservation is skipped for them from the first
    // frame.
    var isNativeLoaded: Boolean by remember {
        mutableStateOf(PremiumManager.isPremium())
    }

    val isMcDoNativeAds = state.isMcDoNativeAds

    NativeAdPlaceholder(
        isNativeLoaded = isNativeLoaded,
        adsComposable = {
            state.metaInfo.collectAsState(null).value?.let { resume ->
                val context = LocalContext.current
                // No keys are given, so the arguments are built from the first non-null resume and
                // kept across recompositions.
                val nativeArgs = remember {
                    state.nativeArgs(context, resume)
                }
                AndroidViewBinding(factory = ViewNativeAdCommonBinding::inflate,
                    modifier = modifier.fillMaxWidth(),
                    update = {
                        DfpNativeAdViewCompositor(this, EasyNativeAdLayout.CARD_LIST).apply {
                            start(SingleJustConfig(nativeArgs))
                            // Reports the load result back into Compose state; a true value drops
                            // the fixed height so the box sizes to its content.
                            onNativeAdLoaded = { isNativeLoaded = it }
                        }
                    })
            }
        },
        isMcDoNativeAds = isMcDoNativeAds
    )
}

@Composable
fun NativeAdPlaceholder(
    isNativeLoaded: Boolean,
    adsComposable: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    isMcDoNativeAds: Boolean = false
) {
    // Height rules: not loaded and not McDo gives 250dp; loaded gives the minimum intrinsic
    // height; not loaded with McDo sets no height.
    Box(modifier = modifier
        .fillMaxWidth()
        .conditional(!isNativeLoaded &&!isMcDoNativeAds) {
            height(250.dp)
        }
        .conditional(isNativeLoaded) {
            height(IntrinsicSize.Min)
        },
        contentAlignment = Alignment.Center) {
        // Box stacks children in order, so the ad drawn after the placeholder image lies over it.
        if (!isMcDoNativeAds) {
            Image(data = R.drawable.ic_pub_placeholder, contentScale = ContentScale.None)
        }
        adsComposable()
    }
}
