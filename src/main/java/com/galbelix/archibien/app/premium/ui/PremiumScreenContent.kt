/*
 * Builds the premium screen as one vertically scrolling lazy column, centred horizontally and
 * inset by the padding passed to invoke. Its items come in a fixed order: back header, plans
 * title, feature list, offers, then subscription terms. The offers item is added only when SKU
 * details are present, and the header draws nothing without a back dispatcher. The horizontal
 * padding and the tablet flag come from the constructor and only set the spacing around the
 * features and terms.
 */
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTheme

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
            // The features get 16dp of top padding on tablets and none on phones, with 16dp below
            // in both cases.
            item {
                activity.PremiumFeatures(
                    Modifier
                        .padding(horizontal = horPadding, vertical = 0.dp)
                        .padding(
                            top = if (isTablet) 16.dp else 0.dp, bottom = 16.dp
                        )
                )
            }
            // A null map leaves out the offers item entirely, while an empty non-null map still
            // adds it.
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

// Back arrow, when the screen has a dispatcher to go back with.
@Composable
private fun LazyItemScope.PremiumHeader(dispatcher: OnBackPressedDispatcher?) {
    // A null dispatcher leaves this item empty rather than removing it, so the column keeps the
    // same number of items.
    dispatcher?.let { PremiumScreenBackItem(it) }
}

// Title of the plans page.
@Composable
private fun SubscriptionPlans() = Text(
    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 24.dp),
    text = stringResource(R.string.premium_offers_pageTitle),
    style = DSTheme.typography.display_title,
    color = DSTheme.colors.content.content_primary
)

