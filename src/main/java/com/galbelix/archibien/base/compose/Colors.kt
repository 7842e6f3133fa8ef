/*
 * Three composable factories build the Background, Border and Content token sets from the DSColors
 * palette, each taking a selected flag that defaults to true. Every token is either a fixed
 * palette color or a conditional that picks one shade when selected and another when not. The flag
 * is read separately by each factory, so a caller passes it to every set it needs; each call
 * builds a fresh object and no state is shared between them.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Composable

/**
 * selected defaults to true. When false, most tokens change shade, and black and white swap:
 * background_primary becomes black and background_primary_reversed becomes white. Some tokens ignore
 * the flag: brand, brand_icon, account, account_icon, primary_reversed_important,
 * secondary_reversed_important and opacity.
 */
@Composable
fun background(selected: Boolean = true): Background {
    // With selected false, background_secondary turns grey700 while background_secondary_reversed
    // turns grey100, so each normal and reversed pair trades shades; the two shimmer colors move
    // from grey200 and grey100 to the darker grey600 and grey500.
    return Background(
        background_brand = DSColors.brand100,
        background_brand10 = if (selected) DSColors.brand10 else DSColors.grey700,
        background_brand_header = if (selected) DSColors.brandInter100 else DSColors.grey700,
        background_brand_d10 = if (selected) DSColors.brand10 else DSColors.grey700,
        background_account = DSColors.account100,
        background_account_10 = if (selected) DSColors.account10 else DSColors.grey700,
        background_primary = if (selected) DSColors.white else DSColors.black,
        background_secondary = if (selected) DSColors.grey100 else DSColors.grey700,
        background_secondary_important = if (selected) DSColors.grey100 else DSColors.grey700,
        background_primary_reversed = if (selected) DSColors.black else DSColors.white,
        background_primary_reversed_important = DSColors.black,
        background_secondary_reversed = if (selected) DSColors.grey700 else DSColors.grey100,
        background_secondary_reversed_important = DSColors.grey700,
        background_opacity = DSColors.opacity,
        background_icon = if (selected) DSColors.white else DSColors.black,
        background_brand_icon = DSColors.brand100,
        background_account_icon = DSColors.account100,
        background_shimmer_effect_first_color = if (selected) DSColors.grey200 else DSColors.grey600,
        background_shimmer_effect_second_color = if (selected) DSColors.grey100 else DSColors.grey500
    )
}

/**
 * Only border_primary and border_primary_reversed follow the flag; account, brand, success and
 * error borders stay the same in both states.
 */
@Composable
fun border(selected: Boolean = true): Border {
    // Unselected, border_primary_reversed becomes grey200, the same shade border_primary has when
    // selected.
    return Border(
        border_account = DSColors.account100,
        border_brand = DSColors.brand100,
        border_primary = if (selected) DSColors.grey200 else DSColors.grey600,
        border_primary_reversed = if (selected) DSColors.grey700 else DSColors.grey200,
        border_success = DSColors.success,
        border_error = DSColors.error
    )
}

/**
 * Here the flag touches only primary, tertiary, primary_reversed and icon, while brand, account,
 * secondary, affinity and status colors stay fixed.
 */
@Composable
fun content(selected: Boolean = true): Content {
    // Each *_important token keeps the selected shade, e.g. content_primary_important stays
    // grey700 while content_primary becomes grey100 when unselected; content_icon always matches
    // content_primary.
    return Content(
        content_brand = DSColors.brand100,
        content_brand10 = DSColors.brand10,
        content_brand_inter = DSColors.brandInter100,
        content_account = DSColors.account100,
        content_primary = if (selected) DSColors.grey700 else DSColors.grey100,
        content_primary_important = DSColors.grey700,
        content_secondary = DSColors.grey400,
        content_tertiary = if (selected) DSColors.grey200 else DSColors.grey600,
        content_tertiary_important = DSColors.grey200,
        content_primary_reversed = if (selected) DSColors.grey100 else DSColors.grey700,
        content_primary_reversed_important = DSColors.grey100,
        content_icon = if (selected) DSColors.grey700 else DSColors.grey100,
        content_brand_icon = DSColors.black,
        content_account_icon = DSColors.white,
        content_affinity_very_good = DSColors.veryGood,
        content_affinity_good = DSColors.good,
        content_affinity_not_bad = DSColors.notBad,
        content_affinity_bad = DSColors.bad,
        content_information = DSColors.information,
        content_error = DSColors.error,
        content_success = DSColors.success
    )
}
