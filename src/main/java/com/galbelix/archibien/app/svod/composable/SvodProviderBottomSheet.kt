/*
 * Renders a sheet with a title above a centered, wrapping grid of 64dp provider logos. It picks
 * its provider list from the nullable state, either the best-pack providers of a Production or the
 * data's svodProviders. Each entry becomes a clickable image that dispatches a
 * ClickSpecificProviderButton action through actionClick, together with that same state.
 */
package com.galbelix.archibien.app.svod.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DSTheme

/**
 * A null state renders only the title and an empty row. The only state this function remembers is
 * the scroll position.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun SvodProviderBottomSheet(state: SvodProviderBottomSheetState?) {

    Box(modifier = Modifier.padding(spacing_12), contentAlignment = Alignment.TopStart) {
        // Vertical scrolling keeps the lower logo rows reachable when the wrapped rows are taller
        // than the available space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.svod_offers_discover_title),
                style = DSTheme.typography.body_callout_bold,
                color = DSTheme.colors.content.content_primary
            )

            // With the tablet limit at Int.MAX_VALUE, rows wrap only when width runs out. On
            // phones, eight providers give two rows of four, and nine give a third row holding
            // one.
            FlowRow(
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(top = spacing_8),
                // Tablets keep every provider on one row, phones wrap after four
                maxItemsInEachRow = if (LocalContext.current.isTablet) Int.MAX_VALUE else 4
            ) {
                // The best-pack flag is checked first, so when it is set the data must be a
                // Production, or the cast throws ClassCastException. Only without the flag is
                // svodProviders read, and a null state or null data yields null and no logos.
                val listProviders = when {
                    state != null && state.useBestPackProviders -> {
                        (state.data as Production).bestPackProviders
                    }

                    state != null -> {
                        state.data?.svodProviders
                    }

                    else -> {
                        null
                    }
                }
                // Each provider gets its own box with 2dp side padding, so adjacent logos in a row
                // sit 4dp apart.
                listProviders?.forEach { provider ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .padding(bottom = spacing_4),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The action is built per provider, so a tap reports which provider was
                        // chosen.
                        val action = ClickSpecificProviderButton(provider = provider)
                        // The state!! passed to actionClick cannot fail here: this loop runs only
                        // when listProviders is non-null, which the when above allows only for a
                        // non-null state.
                        Image(
                            painter = painterResource(provider.image),
                            contentDescription = null,
                            modifier = Modifier
                                .size(64.dp)
                                .clip(DSTheme.shapes.radius_8)
                                .actionClick(action = action, state = state!!),
                        )
                    }
                }
            }
        }
    }
}
