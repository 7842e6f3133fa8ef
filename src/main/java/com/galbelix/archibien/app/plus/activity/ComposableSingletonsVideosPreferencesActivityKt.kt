package com.galbelix.archibien.app.plus.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Holds the top bar and tip lambdas as single shared instances, so every caller reuses the same
 * content.
 */
object ComposableSingletonsVideosPreferencesActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        DSTopAppBar(
            stringResource(R.string.premium_offers_benefit_video_title)
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.premium_promocard_offer_tip),
            modifier = Modifier.padding(
                horizontal = 8.dp, vertical = 4.dp
            ),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_label_medium
        )
    }
}
