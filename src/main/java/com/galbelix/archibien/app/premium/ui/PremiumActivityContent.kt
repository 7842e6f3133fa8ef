/*
 * Redraws the activity's premium screen whenever the billing lifecycle's SKU details change,
 * passing an empty value while the LiveData holds none.
 */
package com.galbelix.archibien.app.premium.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

internal class PremiumActivityContent(private val activity: PremiumActivity) {

    @Composable
    operator fun invoke() {
        val data by activity.billingClientLifecycle.skusWithSkuDetails.observeAsState()
        activity.PremiumScreen(data.orEmpty())
    }
}
