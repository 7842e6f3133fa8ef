package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Composable

/**
 * selected defaults to true. When false, most tokens change shade, and black and white swap:
 * background_white becomes black and background_black becomes white. Some tokens ignore the flag:
 * brand100, brand100b, account100, account100b, black_kijiji, grey700b and opacity.
 */
@Composable
fun background(selected: Boolean = true): Background {
    return Background(
        background_brand100 = DSColors.brand100,
        background_brand10 = if (selected) DSColors.brand10 else DSColors.grey700,
        background_brand_inter100 = if (selected) DSColors.brandInter100 else DSColors.grey700,
        background_brand10b = if (selected) DSColors.brand10 else DSColors.grey700,
        background_account100 = DSColors.account100,
        background_account10 = if (selected) DSColors.account10 else DSColors.grey700,
        background_white = if (selected) DSColors.white else DSColors.black,
        background_grey100a = if (selected) DSColors.grey100 else DSColors.grey700,
        background_grey100b = if (selected) DSColors.grey100 else DSColors.grey700,
        background_black = if (selected) DSColors.black else DSColors.white,
        background_black_kijiji = DSColors.black,
        background_grey700 = if (selected) DSColors.grey700 else DSColors.grey100,
        background_grey700b = DSColors.grey700,
        background_opacity = DSColors.opacity,
        background_white2 = if (selected) DSColors.white else DSColors.black,
        background_brand100b = DSColors.brand100,
        background_account100b = DSColors.account100,
        background_grey200 = if (selected) DSColors.grey200 else DSColors.grey600,
        background_grey100c = if (selected) DSColors.grey100 else DSColors.grey500
    )
}

/**
 * Only the two grey borders follow selected: grey200 becomes grey600 and grey700 becomes grey200.
 * The brand, account, success and error borders stay the same in both states.
 */
@Composable
fun border(selected: Boolean = true): Border {
    return Border(
        border_account100 = DSColors.account100,
        border_brand100 = DSColors.brand100,
        border_grey200 = if (selected) DSColors.grey200 else DSColors.grey600,
        border_grey700 = if (selected) DSColors.grey700 else DSColors.grey200,
        border_success = DSColors.success,
        border_error = DSColors.error
    )
}

/**
 * The *_important entries and content_secondary ignore selected, so each has one shade in both
 * states. content_primary and content_primary_reversed swap grey700 and grey100 when selected is
 * false.
 */
@Composable
fun content(selected: Boolean = true): Content {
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
