/*
 * Draws the rounded footer row of a production page from a ProductionFooterState and reports
 * impressions of the streaming providers it shows. ProductionPageFooter reads the type, action,
 * icon, label and provider logos from the state. It draws nothing when the type is NONE. Otherwise
 * it picks background and text colors by whether the type is SVOD. When logos are shown in SVOD
 * mode, a launched effect splits the production's best-pack providers into premium and replay
 * groups. It then sends one GA4 event for each non-empty group through
 * ga4FooterScreenImpressionTagging.
 */
package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.production.state.ProductionFooterState
import com.galbelix.archibien.app.production.state.ProductionFooterType
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SvodProvidersRoundItem
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemSize
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemType

@Composable
fun ProductionPageFooter(
    modifier: Modifier = Modifier,
    state: ProductionFooterState,
) {
    // Keyless remember keeps the holders from the first composition. Later recompositions read
    // their current values, but a different state object passed in later is not picked up.
    val typeState = remember { state.type }
    val actionState = remember { state.action }

    // With NONE the composable emits nothing: no row, no click handling and no impression events.
    if (typeState.value != ProductionFooterType.NONE) {
        val type = typeState.value
        val backgroundColor = if (type == ProductionFooterType.SVOD) {
            DSTheme.colors.background.background_secondary
        } else {
            DSTheme.colors.background.background_brand
        }

        // Padding comes last in the chain, so the rounded background, the clip and actionClick all
        // cover the full area, including the 16 dp inset.
        Row(
            modifier = modifier
                .background(backgroundColor, DSTheme.shapes.radius_16)
                .clip(DSTheme.shapes.radius_16)
                .actionClick(actionState.value, state)
                .padding(spacing_16),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconState = remember { state.icon }
            val labelState = remember { state.label }

            // The icon tint always uses the content color for the brand background, even when the
            // SVOD type draws the secondary background.
            iconState.value?.let { icon ->
                DSIconImg(
                    icon,
                    24.dp,
                    24.dp,
                    iconTint = contentColorFor(DSTheme.colors.background.background_brand),
                )
            }

            // The label is a string resource id resolved here. SVOD uses the primary content color
            // to contrast with its secondary background.
            labelState.value?.let { label ->
                Text(
                    text = stringResource(id = label),
                    color = if (typeState.value == ProductionFooterType.SVOD) {
                        DSTheme.colors.content.content_primary
                    } else {
                        contentColorFor(DSTheme.colors.background.background_brand)
                    },
                    style = DSTheme.typography.body_caption_bold,
                )
            }

            // The logo row appears only in SVOD mode with at least one logo, in the three-item
            // extra-small layout.
            val svodProviders = remember { state.svodProvidersLogo }
            if (svodProviders.isNotEmpty() && typeState.value == ProductionFooterType.SVOD) {
                SvodProvidersRoundItem(
                    providersPictureList = svodProviders,
                    type = SvodProvidersRoundItemType.THREE_ITEMS,
                    size = SvodProvidersRoundItemSize.XSMALL)
                // The effect is keyed on a list that is remembered once, so it runs each time this
                // branch enters composition. If the type leaves SVOD and comes back, the events
                // are sent again.
                LaunchedEffect(svodProviders) {
                    if (svodProviders.isNotEmpty()) {
                        // Events are built from the production's bestPackProviders, not from the
                        // logo list. A null production gives null lists and sends no event.
                        val production = state.production.value
                        // Premium and replay providers are tagged as separate events
                        val premiumProviders = production?.bestPackProviders?.filter { !it.isReplayProvider }
                        val replayProviders = production?.bestPackProviders?.filter { it.isReplayProvider }
                        // For example, providers [A premium, B replay, C premium] send
                        // svod_premium_impression with A and C, then replay_premium_impression
                        // with B.
                        if (!premiumProviders.isNullOrEmpty()) {
                            ga4FooterScreenImpressionTagging(production, premiumProviders)
                        }
                        if (!replayProviders.isNullOrEmpty()) {
                            ga4FooterScreenImpressionTagging(production, replayProviders, false)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a GA4 event whose name depends on isSvodProviders. Its parameters are the provider list
 * bundle, plus movie_entity or series_entity chosen by the production's runtime type. Any other
 * type, or null, adds no entity key. A new TaggingModule is created for each call.
 */
private fun ga4FooterScreenImpressionTagging(production: Production?, providers: List<SvodProvider>, isSvodProviders : Boolean = true) {
    TaggingModule().tag(
        GA4Tagger(
            screenOrLabelName = if (isSvodProviders) "svod_premium_impression" else "replay_premium_impression",
            parameters = bundleOf().apply {
                putAll(
                    providers.ga4ParametersSvodProviderList()
                )
                when (production) {
                    is Movie -> putString("movie_entity", production.ga4EntityName())
                    is Series -> putString("series_entity", production.ga4EntityName())
                }
            },
            type = GA4Tagger.GA4TaggerType.EVENT
        )
    )
}
