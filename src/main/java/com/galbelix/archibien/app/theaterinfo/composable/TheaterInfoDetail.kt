/*
 * Composable pieces for a theater detail screen: a section title, a header with a round poster,
 * the name and the address, and row items for fares, loyalty cards and miscellaneous info. Each
 * function only draws the model it is given with DSTheme colors and typography, and holds no state
 * of its own. The row items share one layout: 16 horizontal padding, a bold caption label, and a
 * 1dp divider at the bottom (conditional for loyalty cards). The caller sets the order of the rows
 * and the numbering of the loyalty cards, and the miscellaneous row can open WebViewActivity.
 */
package com.galbelix.archibien.app.theaterinfo.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.app.theaterinfo.model.MiscellaneousInfo
import com.galbelix.archibien.app.theaterinfo.model.TheaterFare
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.webview.WebViewActivity
import com.galbelix.archibien.R

/**
 * Larger top padding (24) than bottom (16) separates the new section from the content above it.
 */
@Composable
fun TheaterInfoSectionTitle(title: String) {
    Text(
        modifier = Modifier.padding(start = spacing_16, top = spacing_24, bottom = spacing_16),
        text = title,
        color = DSTheme.colors.content.content_primary,
        style = DSTheme.typography.display_subtitle
    )
}

@Composable
fun TheaterMoreInfoHeader(name: String, address: String, poster: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One placeholder drawable covers loading, failure and null data, so the 64-unit circle is
        // never blank; Crop fills the clipped circle without letterboxing.
        AsyncImage(
            modifier = Modifier
                .size(spacing_64)
                .clip(CircleShape),
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(poster)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.poster_placeholder),
            error = painterResource(R.drawable.poster_placeholder),
            fallback = painterResource(R.drawable.poster_placeholder),
            contentDescription = stringResource(R.string.content_description_icon),
            contentScale = ContentScale.Crop
        )

        // The name is held to one ellipsized line, while the address below has no line limit and
        // wraps centered, so long addresses stay fully visible.
        Text(
            modifier = Modifier.padding(start = spacing_40, top = spacing_8, end = spacing_40),
            text = name,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_text_bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            modifier = Modifier.padding(start = spacing_40, top = spacing_4, end = spacing_40),
            textAlign = TextAlign.Center,
            text = address,
            color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_label_medium,
        )
    }
}

@Composable
fun TheaterInfoFares(fare: TheaterFare) {
    Column(
        modifier = Modifier
            .padding(start = spacing_16, end = spacing_16)
    ) {
        // SpaceBetween pins the fare label to the left edge and the price to the right edge.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {

            // A null fare name becomes empty text, so the price Text still has the same place in
            // the Row.
            val label: String = fare.name ?: ""
            Text(
                text = label,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption_bold
            )

            // Compute minimum price display
            val minPriceDisplay = fare.prices
                ?.sortedBy { it?.price?.toFloat() }
                ?.firstOrNull()
                ?.displayPrice
                ?: ""
            // minPriceDisplay is the displayPrice of the entry that sorts first by price converted
            // with toFloat. For prices 12.5 and 9, the entry with 9 is picked and its preformatted
            // displayPrice is shown, not the number. A null or empty prices list, or a null
            // displayPrice, shows empty text.
            Text(
                text = minPriceDisplay,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption_bold
            )
        }
        // The comment line is drawn only when it is non-null, so fares without one have no extra
        // 8-unit gap above the divider.
        fare.comment?.let {
            Text(
                modifier = Modifier.padding(top = spacing_8),
                text = it,
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_caption_medium
            )
        }


        // Every fare gets a divider, including the last one in a list.
        Divider(
            modifier = Modifier.padding(top = spacing_8),
            color = DSTheme.colors.border.border_primary,
            thickness = 1.dp
        )
    }
}


@Composable
fun TheaterInfoLoyaltyCard(loyaltyCard: LoyaltyCard, index: Int, totalCount: Int) {
    Column(
        modifier = Modifier
            .padding(start = spacing_16, end = spacing_16)
    ) {
        Text(
            text = loyaltyCard.name,
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_caption_bold
        )

        // The divider is dropped only when index equals totalCount. Callers that number cards 1
        // through totalCount get no line under the last card: with totalCount 3, cards 1 and 2 get
        // dividers and card 3 does not.
        if (index != totalCount) {
            Divider(
                modifier = Modifier.padding(top = spacing_8),
                color = DSTheme.colors.border.border_primary,
                thickness = 1.dp
            )
        }
    }
}

@Composable
fun TheaterInfoMiscellaneous(miscellaneous: MiscellaneousInfo) {
    // The context is read here, during composition, because the clickable lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(start = spacing_16, end = spacing_16)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // miscellaneous.first is always shown on the left.
            Text(
                text = miscellaneous.first,
                color = DSTheme.colors.content.content_primary,
                style = DSTheme.typography.body_caption_bold
            )

            // A null and an empty URL both count as absent. When a URL is present, the PMR icon
            // replaces miscellaneous.second on the right, so second is shown only for entries
            // without an accessibility link.
            if (miscellaneous.accessibilityPlatformUrl.isNullOrEmpty().not()) {
                DSIconImg(
                    icon = DSIcon.PMR,
                    width = 16.dp,
                    height = 16.dp
                )
            } else {
                Text(
                    text = miscellaneous.second,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_caption_bold
                )
            }
        }

        // The same URL check adds a tappable link row under the label, so the icon and the link
        // always appear together.
        if (miscellaneous.accessibilityPlatformUrl.isNullOrEmpty().not()) {

            Row(modifier = Modifier.padding(top = spacing_8).clickable {
                // A tap anywhere in the row, text or arrow, passes the URL to
                // WebViewActivity.startActivity with the context captured above.
                WebViewActivity.startActivity(context, miscellaneous.accessibilityPlatformUrl)
            }, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both the text and the arrow tint take their color from contentColorFor on the
                // primary background, so the link reads as one colored unit.
                val contentColor = contentColorFor(DSTheme.colors.background.background_primary)
                Text(
                    text = stringResource(R.string.acces_libre_informations_button_title),
                    color = contentColor,
                    style = DSTheme.typography.body_caption_bold
                )

                DSIconImg(
                    icon = DSIcon.ArrowForward,
                    width = 16.dp,
                    height = 16.dp,
                    modifier = Modifier.padding(spacing_4),
                    iconTint = contentColorFor(DSTheme.colors.background.background_primary)
                )
            }
        }

        // Every miscellaneous entry ends with a divider, whether or not it has a link row.
        Divider(
            modifier = Modifier.padding(top = spacing_8),
            color = DSTheme.colors.border.border_primary,
            thickness = 1.dp
        )
    }
}
