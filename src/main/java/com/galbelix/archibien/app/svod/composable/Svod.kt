/*
 * Renders two Compose cards for subscription video providers and sends GA4 analytics events for
 * one of them. SvodCanalMetaProviders shows a rounded banner with provider pictures, a title, a
 * brand logo and a chevron. Tapping it opens a link read from string resources and then tags a
 * click. A one-time effect tags an impression, and both events go through the private
 * ga4MetaproviderTagging helper. SvodProviderHorizontalItem draws a single provider tile from a
 * SvodProductState and forwards taps as a ProviderClick action, and a preview renders that tile
 * inside the theme.
 */
package com.galbelix.archibien.app.svod.composable

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.toGA4ValuesName
import com.galbelix.archibien.app.svod.action.ProviderClick
import com.galbelix.archibien.app.svod.state.SvodProductState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SvodProvidersRoundItem
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemSize
import com.galbelix.archibien.common.composable.SvodProvidersRoundItemType

/**
 * The providers list feeds both the round pictures and the comma-joined analytics value, and
 * ga4EntityBundle is merged into every event this card sends.
 */
@Composable
fun SvodCanalMetaProviders(
    providers: List<SvodProvider>,
    ga4EntityBundle: Bundle? = bundleOf(),
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .clip(shape = DSTheme.shapes.radius_8)
            .clickable {
                // The link opens before the click is tagged, and the click event reuses the same
                // providers and entity bundle as the impression, so both events carry matching
                // parameters.
                context.startUri(context.getString(R.string.svod_canal_meta_providers_link))
                ga4MetaproviderTagging("meta_provider_click", providers, ga4EntityBundle)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // SpaceBetween across the full width keeps the pictures-and-text group at the start and
        // pushes the chevron to the end.
        Row(
            modifier = Modifier
                .clip(shape = DSTheme.shapes.radius_8)
                .background(color = DSTheme.colors.background.background_secondary_reversed_important)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Only each provider's image cell is passed, in the order of the providers list.
                SvodProvidersRoundItem(
                    providersPictureList = providers.map { it.imageCellDisplay },
                    size = SvodProvidersRoundItemSize.SMALL,
                    type = SvodProvidersRoundItemType.THREE_ITEMS,
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.svod_meta_providers_card_title),
                        style = DSTheme.typography.body_caption_medium,
                        color = DSTheme.colors.content.content_primary_reversed_important,
                    )
                    // The fixed 16 dp height with FillHeight lets the logo's width follow its own
                    // aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.brand_canal_meta_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .height(16.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }
            DSIconImg(
                icon = DSIcon.ChevronForward,
                width = 18.dp,
                height = 18.dp,
                iconTint = DSTheme.colors.content.content_primary_reversed_important,
            )
        }
    }
    // Keyed on Unit, so the impression is sent once when the card enters composition, not on every
    // recomposition. A later change to providers alone does not send it again.
    LaunchedEffect(Unit) {
        ga4MetaproviderTagging("meta_provider_impression", providers, ga4EntityBundle)
    }
}

@Composable
fun SvodProviderHorizontalItem(
    state: SvodProductState,
) {
    // The clip on the outer Box gives the whole tile rounded corners.
    Box(
        modifier = Modifier
            .clip(
                shape = DSTheme.shapes.radius_8,
            ),
    ) {
        // actionClick attaches a ProviderClick together with the tile's state, so what a tap does
        // is decided behind that extension rather than here.
        Column(
            modifier = Modifier
                .actionClick(ProviderClick(), state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = state.image),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(shape = DSTheme.shapes.radius_8),
            )
            // Crunchyroll gets its name from a localized string resource instead of state.title,
            // and every other provider shows its title as given.
            Text(
                text = if (state.data == SvodProvider.CRUNCHYROLL) stringResource(id = R.string.crunchyroll_title) else state.title,
                modifier = Modifier
                    .padding(top = 8.dp),
                style = DSTheme.typography.body_caption_bold,
                color = DSTheme.colors.content.content_primary,
            )
            // isReplayProvider chooses between the free-replay wording and the by-subscription
            // wording for the subtitle.
            Text(
                text = if (state.isReplayProvider) stringResource(id = R.string.replay_free_title) else stringResource(
                    id = R.string.svod_by_subcription_title,
                ),
                modifier = Modifier
                    .padding(top = 4.dp),
                style = DSTheme.typography.body_label_medium,
                color = DSTheme.colors.content.content_secondary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SvodProviderPreview() {
    // The preview uses a state with no production, so only the provider fields drive what is
    // drawn.
    val state = SvodProductState(
        svodProvider = SvodProvider.NETFLIX,
        production = null,
    )
    DSTheme {
        SvodProviderHorizontalItem(state = state)
    }
}

// --- Tagging ------------------------------------------------------------------------------
private fun ga4MetaproviderTagging(
    ga4events: String,
    providers: List<SvodProvider>,
    ga4EntityBundle: Bundle?,
) {
    // Each call creates a new TaggingModule and sends an EVENT-type GA4Tagger named after the
    // ga4events string.
    TaggingModule().tag(
        GA4Tagger(
            screenOrLabelName = ga4events,
            parameters = bundleOf().apply {
                // The entity bundle is copied in first, so the two fixed keys written after it
                // replace any keys of the same name it holds.
                putAll(ga4EntityBundle)
                // For two providers this gives their GA4 value names joined by a comma with no
                // spaces, and an empty list gives an empty string.
                putString("svod_providers", providers.joinToString(",") { it.toGA4ValuesName() })
                // The metaprovider value is the same on every event, whichever providers are
                // passed.
                putString("metaprovider", "mycanal")
            },
            type = GA4Tagger.GA4TaggerType.EVENT,
        ),
    )
}
