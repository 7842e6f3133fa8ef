/*
 * Renders a rounded, bordered card for a ProductOfferVODState, with a one-line title and a format
 * line at the top and a bottom row holding an optional price block and an optional button. Each
 * value is read from the state inside remember, and the price block and the button are each drawn
 * only when their value is non-null. If both are null, the bottom row stays empty. The button's
 * click is wired through actionClick, which receives the state's buttonClickAction together with
 * the state itself.
 */
package com.galbelix.archibien.app.productlist.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.state.ProductOfferVODState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun VODProductOffer(
    state: ProductOfferVODState
) {
    // remember is keyed on the state, so these five values are read again whenever a different
    // state is passed while this call stays in the composition.
    val title = remember(state) { state.title }
    val format = remember(state) { state.format }
    val price = remember(state) { state.price }
    val buttonText = remember(state) { state.buttonText }
    // vod is read only by the button's modifier, so it has no effect when buttonText is null.
    val vod = remember(state) { state.buttonClickAction }

    // This outer clip uses the same radius_16 shape as the inner border, so content drawn inside
    // cannot spill past the rounded corners.
    Box(
        Modifier.clip(DSTheme.shapes.radius_16),
        contentAlignment = Alignment.TopStart
    ){
        // The border comes before padding in the chain, so it is drawn on the outer edge and the
        // 16 spacing falls inside it. heightIn caps the whole card at 118.dp, including that
        // padding.
        Box(
            Modifier
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = DSTheme.colors.border.border_primary
                    ),
                    shape = DSTheme.shapes.radius_16
                )
                .fillMaxWidth()
                .heightIn(max = 118.dp)
                .padding(spacing_16),
            contentAlignment = Alignment.TopStart,
        ) {
            // SpaceBetween keeps the title block at the top and the price/button row at the
            // bottom, with any spare height placed between them.
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {
                    // A long title is cut to one line with an ellipsis. The format text below has
                    // no line limit, so only the 118.dp cap bounds how far it can wrap.
                    Text(
                        text = title,
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_text_bold
                    )
                    Text(
                        text = format,
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_medium
                    )
                }

                // With both children present, the price sits at the start and the button at the
                // end. If price is null, the button is the only child, and SpaceBetween places it
                // at the start.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    if (price != null) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,

                            ) {
                            // This fixed label from resources sits above the price value, which
                            // uses the larger display_title style.
                            Text(
                                text = stringResource(id = R.string.vod_price_title),
                                color = DSTheme.colors.content.content_secondary,
                                style = DSTheme.typography.body_small_regular
                            )
                            Text(
                                text = price,
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.display_title
                            )
                        }
                    }

                    if (buttonText != null) {
                        // Clicks are routed through actionClick with both vod and the full state.
                        DSButton(
                            modifier = Modifier.actionClick(vod, state),
                            textStr = buttonText,
                            size = ButtonSize.MEDIUM,
                            type = ButtonType.BRAND
                        )
                    }
                }
            }
        }
    }
}
