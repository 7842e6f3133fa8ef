/*
 * Renders a collection card, which is a clickable column with an image area at a 1.75
 * width-to-height ratio and a caption below it, plus a shimmer placeholder for a card that is
 * still loading. CardItemCollection takes everything from CollectionItemState. Whether posters
 * exist picks a poster mosaic or an empty-state title. isSelectable decides whether a radio button
 * sits over the image area, and isSelected().value drives both that button and the caption.
 * CollectionCardLoading sizes its shimmer from the COLLECTION card parameters and uses the same
 * radius_16 shape as the card.
 */
package com.galbelix.archibien.app.myallocine.collection.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.state.CollectionItemState
import com.galbelix.archibien.app.myallocine.compose.MACCardItemCaption
import com.galbelix.archibien.app.myallocine.compose.MosaicImagesCard
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSRadioButton
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.RadioButtonType
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.cardParams

@Composable
fun CardItemCollection(
    state: CollectionItemState,
    modifier: Modifier = Modifier
) {

    // The click handler sits on the whole column, so the image area and the caption share one
    // target. actionClick receives the state's collectionClickAction together with the state
    // itself.
    Column(
        modifier = modifier.actionClick(
            state.collectionClickAction,
            state
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (state.posters.isNotEmpty()) {
            // BoxWithConstraints exposes maxWidth and maxHeight, and MosaicImagesCard uses them to
            // lay out the posters. With aspectRatio 1.75f, a card 350dp wide gets a box 200dp
            // high.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.75f)
                    .background(
                        DSTheme.colors.background.background_primary
                    )
                    .clip(
                        DSTheme.shapes.radius_16
                    )
            ) {
                MosaicImagesCard(state.posters, maxWidth, maxHeight)

                if (state.isSelectable()) {
                    // The button only mirrors isSelected().value, because its own onClick does
                    // nothing. It is scaled 1.5 times and pinned to the bottom-start corner over
                    // the mosaic.
                    DSRadioButton(
                        selected = state.isSelected().value,
                        onClick = { },
                        modifier = Modifier
                            .scale(1.5f)
                            .align(Alignment.BottomStart),
                        type = RadioButtonType.ACCOUNT
                    )
                }
            }
        } else {
            // With no posters, this box keeps the same width and 1.75 ratio as a filled card. It
            // shows a centered empty-state title on the secondary background instead of images.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.75f)
                    .background(DSTheme.colors.background.background_secondary, DSTheme.shapes.radius_16)
                    .clip(DSTheme.shapes.radius_16),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.mac_profile_collection_card_empty_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_label_bold,
                    textAlign = TextAlign.Center
                )

                // This is the same selection overlay as in the poster branch, so selectable cards
                // show the button whether or not they have posters.
                if (state.isSelectable()) {
                    DSRadioButton(
                        selected = state.isSelected().value,
                        onClick = { },
                        modifier = Modifier
                            .scale(1.5f)
                            .align(Alignment.BottomStart),
                        type = RadioButtonType.ACCOUNT
                    )
                }
            }
        }

        // Title + Subtitle
        MACCardItemCaption(
            title = null,
            titleStr = state.captionTitleStr,
            subtitle = state.captionSubtitle,
            isSelected = state.isSelected().value
        )
    }
}

@Composable
fun CollectionCardLoading(modifier: Modifier = Modifier) {
    // The shimmer takes its width and height from cardParams for DSCardSize.COLLECTION. It draws a
    // 1dp border in the reversed content color and is clipped to radius_16, matching the card's
    // corner shape.
    ShimmerItem(
        modifier = modifier
            .border(
                width = 1.dp,
                color = DSTheme.colors.content.content_primary_reversed,
                shape = DSTheme.shapes.radius_16
            ),
        width = cardParams(size = DSCardSize.COLLECTION).width,
        height = cardParams(size = DSCardSize.COLLECTION).height,
        clipValue = DSTheme.shapes.radius_16
    )
}
