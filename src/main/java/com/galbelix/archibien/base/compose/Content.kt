package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Every field is a read-only Color, so an instance never changes after it is built. content()
 * returns a new instance on each call, with selected=false picking the alternate shades.
 */
@Stable
data class Content(
    /// *Brand*
    val content_brand: Color,
    /// *Brand 10%*
    val content_brand10: Color,
    /// *Brand Interaction*
    val content_brand_inter: Color,
    /// *Account*
    val content_account: Color,
    /// *Primary*
    val content_primary: Color,
    /// *Primary important*
    val content_primary_important: Color,
    /// *Secondary*
    val content_secondary: Color,
    /// *Tertiary*
    val content_tertiary: Color,
    /// *Tertiary important*
    val content_tertiary_important: Color,
    /// *Primary reversed*
    val content_primary_reversed: Color,
    /// *Primary reversed important*
    val content_primary_reversed_important: Color,

    //*** Icons ****/
    /// *Icon*
    val content_icon: Color,
    /// *Brand Icon*
    val content_brand_icon: Color,
    /// *Account Icon*
    val content_account_icon: Color,

    //*** Affinity ****/
    ///  *Very good*
    val content_affinity_very_good: Color,
    /// *Good*
    val content_affinity_good: Color,
    /// *Not bad*
    val content_affinity_not_bad: Color,
    /// *Bad*
    val content_affinity_bad: Color,
    //*** Status ****/
    ///  *Information*
    val content_information: Color,
    /// *Error*
    val content_error: Color,
    /// *Success*
    val content_success: Color,
)
