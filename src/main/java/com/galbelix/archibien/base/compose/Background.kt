/*
 * Holds Compose colors for backgrounds: brand, account, primary and secondary surfaces with
 * reversed and important variants, icon fills, and a two-color shimmer pair.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class Background(
    val background_brand: Color,
    val background_brand10: Color,
    val background_brand_header: Color,
    val background_brand_d10: Color,

    val background_account: Color,
    val background_account_10: Color,

    val background_primary: Color,
    val background_secondary: Color,
    val background_secondary_important: Color,
    val background_primary_reversed: Color,
    val background_primary_reversed_important: Color,
    val background_secondary_reversed: Color,
    val background_secondary_reversed_important: Color,
    val background_opacity: Color,


    val background_icon: Color,
    val background_brand_icon: Color,
    val background_account_icon: Color,

    val background_shimmer_effect_first_color: Color,
    val background_shimmer_effect_second_color: Color
)
