package com.galbelix.archibien.app.premium.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.SkuDetails

/**
 * Builds the premium screen as one scrolling column; the offers entry depends on SKU details
 * having been loaded.
 */
internal class PremiumScreenContent(
    private val skusWithSkuDetails: Map<String, SkuDetails>?,
    private val dispatcher: OnBackPressedDispatcher?,
    private val activity: PremiumActivity,
    private val horPadding: Dp,
    private val isTablet: Boolean,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                PremiumHeader(dispatcher)
            }
            item {
                SubscriptionPlans()
            }
            item {
                // Bottom padding is always 16dp. Top padding is 16dp only on tablets.
                activity.PremiumFeatures(
                    Modifier
                        .padding(horizontal = horPadding, vertical = 0.dp)
                        .padding(
                            top = if (isTablet) 16.dp else 0.dp, bottom = 16.dp
                        )
                )
            }
            // While the map is null, no offers item is added. The list then goes straight from
            // features to terms, and gains the item once details arrive.
            skusWithSkuDetails?.let { map ->
                item {
                    activity.PremiumOffers(
                        map
                    )
                }
            }
            item {
                activity.SubscriptionTerms(
                    Modifier.padding(horizontal = horPadding, vertical = 0.dp)
                )
            }
        }
    }
}
