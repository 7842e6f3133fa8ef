package com.galbelix.archibien.common.ads.composable

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.common.composable.Image
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

@Composable
fun EasyBannerContainerWithPlaceholder(
    state: EasyDfpBannerContainerState,
    modifier: Modifier = Modifier,
    type: EasyBannerType = EasyBannerType.BANNER,
) {
    val context = LocalContext.current
    val isPremium = PremiumManager.isPremium()
    val height = typeParams(type = type, context = context).height
    val width = typeParams(type = type, context = context).width
    // Exactly one of the two conditional modifiers below applies, since this is the negation of
    // the second condition.
    val showPlaceholder = !state.isBannerLoaded && !isPremium
    Box(
        modifier = modifier
            .conditional(showPlaceholder) {
                // Reserves the type's fixed size while no banner is loaded.
                height(height).width(width)
            }
            .conditional(state.isBannerLoaded || isPremium) {
                // Loaded or premium: height follows the content's minimum intrinsic height
                // instead.
                height(IntrinsicSize.Min)
            },
        contentAlignment = Alignment.Center,
    ) {
        // Later Box children draw on top, so a loaded banner covers the placeholder image.
        if (!isPremium) {
            Image(R.drawable.ic_pub_placeholder, contentScale = ContentScale.None)
        }
        if (state.isBannerLoaded) {
            EasyBannerContainer(state)
        }
    }
}

@Composable
private fun typeParams(type: EasyBannerType, context: Context): EasyBannerTypeParams {
    return when (type) {
        // Tablets get a larger box: 1536×320 dp versus 640×100 dp.
        EasyBannerType.BANNER -> {
            EasyBannerTypeParams(
                height = if (context.isTablet) 320.dp else 100.dp,
                width = if (context.isTablet) 1536.dp else 640.dp,
            )
        }
        EasyBannerType.RECTANGLE -> {
            EasyBannerTypeParams(height = 250.dp, width = 300.dp)
        }
    }
}
