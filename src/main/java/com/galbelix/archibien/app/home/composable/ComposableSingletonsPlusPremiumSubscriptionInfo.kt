@file:Suppress("FunctionName")

package com.galbelix.archibien.app.home.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.plus.viewmodel.PlusPageState
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Each lambda is created once and shared by every caller.
 */
object `ComposableSingletons$PlusPremiumSubscriptionInfoKt` {
    internal val `lambda-1`:
            @Composable
            () -> Unit =
        @Composable {
            // Padded 8dp horizontally and 4dp vertically.
            Text(
                text = stringResource(id = R.string.premium_member_subscribtion_management_state),
                modifier =
                    androidx.compose.ui.Modifier.padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                color = DSTheme.colors.content.content_primary_important,
                style = DSTheme.typography.body_label_medium,
            )
        }

    internal val `lambda-2`:
            @Composable
            () -> Unit =
        @Composable {
            // The PlusPageState is not remembered, so each run of this lambda builds a fresh
            // default one.
            PlusPremiumSubscriptionInfo(PlusPageState())
        }
}
