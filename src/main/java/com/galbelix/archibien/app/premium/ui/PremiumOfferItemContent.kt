/*
 * Lays out one premium offer as a row: a left column stacks the billing info, offer price and
 * billing period, and a right column holds a bordered discount badge above an optional
 * call-to-action button. All text comes from the SkuDetailUiState passed in and all colors from
 * DSTheme. A click on the button goes straight to the state's onCtaClicked.
 */
package com.galbelix.archibien.app.premium.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTheme

/**
 * IntrinsicSize.Min sets the row's height to its tallest child's minimum intrinsic height. This
 * gives the right column a bounded height, so its weighted Spacer can stretch; without it the
 * button would not sit at the bottom.
 */
@Composable
fun PremiumOfferItemContent(skuDetailUiState: PremiumActivity.SkuDetailUiState) = Row(
    modifier = Modifier
        .padding(16.dp)
        .height(IntrinsicSize.Min),

    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // weight(1f) lets this column take all the width left after the right column is measured, so
    // long texts wrap here instead of squeezing the badge.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = skuDetailUiState.billingInfo,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_callout_medium,
        )
        Text(
            text = skuDetailUiState.offerPrice,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.display_headline,
        )
        Text(
            text = skuDetailUiState.billingPeriod,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_small_bold,
        )
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Surface(
            modifier = Modifier
                .padding(bottom = 4.dp),
            shape = RoundedCornerShape(4.dp),
            color = DSTheme.colors.background.background_primary,
            border = BorderStroke(1.dp, DSTheme.colors.border.border_brand),
        ) {
            Text(
                text = skuDetailUiState.offerDiscount,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_label_medium,
            )
        }
        // Pushes the DSButton to the bottom
        Spacer(modifier = Modifier.weight(1f))
        // With a null ctaLabel no button is drawn, and the Spacer still fills the space below the
        // badge.
        if (skuDetailUiState.ctaLabel != null) {
            DSButton(
                text = skuDetailUiState.ctaLabel,
                size = ButtonSize.SMALL,
                type = ButtonType.BRAND,
                onActionClicked = skuDetailUiState.onCtaClicked
            )
        }
    }
}
