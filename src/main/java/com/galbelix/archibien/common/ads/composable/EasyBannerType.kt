package com.galbelix.archibien.common.ads.composable

/**
 * Chooses which fixed placeholder dimensions typeParams returns.
 */
enum class EasyBannerType {
    BANNER,
    RECTANGLE,
}
