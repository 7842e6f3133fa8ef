package com.galbelix.archibien.common.ads.composable

import androidx.compose.ui.unit.Dp

/**
 * Size reserved for a banner while it has not loaded.
 */
data class EasyBannerTypeParams(val height: Dp, val width: Dp)
