/*
 * Draws a bordered, rounded footer row whose layout depends on a FooterType. Its texts, labels and
 * provider logos come from LiveData on a ComposeFooterVM, observed as Compose state so the footer
 * recomposes whenever one changes. A leading badge (ticket icon, pill or tag) is chosen by type,
 * and a weighted text column takes the remaining width. The trailing slot holds a clickable
 * button, or for SVOD a clickable row of provider logos. Each observed value is null until its
 * LiveData emits, and a null value simply drops its element.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.viewmodel.ComposeFooterVM

import kotlin.collections.emptyList

@Composable
fun <D> DSFooter(
    modifier: Modifier = Modifier,
    type: FooterType,
    vm: ComposeFooterVM<D>,
) {
    val title by vm.title.observeAsState()
    val description by vm.description.observeAsState()
    val buttonLabel by vm.buttonLabel.observeAsState()
    val alertingPillsLabel by vm.pillsLabel.observeAsState()
    val presaleTagLabel by vm.tagLabel.observeAsState()
    val svodProviders by vm.svodProvidersLogo.observeAsState()

    // The title colour is derived from this same background_primary fill through contentColorFor,
    // so a change to the surface colour should be matched there.
    Surface(
        modifier = modifier,
        shape = DSTheme.shapes.radius_4,
        color = DSTheme.colors.background.background_primary,
        border = BorderStroke(1.dp, DSTheme.colors.border.border_primary)
    ) {
        // spacedBy adds spacing_8 only between the children actually present, so a missing badge
        // leaves no extra gap.
        Row(
            modifier = Modifier.padding(horizontal = spacing_8, vertical = spacing_4),
            horizontalArrangement = Arrangement.spacedBy(spacing_8),
            verticalAlignment = Alignment.CenterVertically
            ) {
            if (type == FooterType.SHOWTIME) {
                DSIconImg(DSIcon.Ticket, 24.dp, 24.dp)
            }

            // ALERTING shows its pill only once pillsLabel has a value; until then the text column
            // is the first child.
            if (type == FooterType.ALERTING) {
                alertingPillsLabel?.let {
                    DSPills(
                        label = it,
                        size = PillsSize.SMALL,
                        type = PillsType.PRIMARY
                    )
                }
            }
            if (type == FooterType.PRESALE) {
                presaleTagLabel?.let {
                    Tag(
                        bgColor = DSTheme.colors.background.background_secondary_reversed_important,
                        label = it,
                        labelColor = DSTheme.colors.background.background_secondary_reversed_important.contentColorFor()
                    )
                }
            }

            // weight(1f) gives the column all the width left by the badge and trailing element, so
            // long text is cut to one line with an ellipsis instead of pushing the button off the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    Text(
                        text = it,
                        style = DSTheme.typography.body_caption_bold,
                        color = DSTheme.colors.background.background_primary.contentColorFor(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Only SHOWTIME shows the description line; other types observe it but never
                // display it.
                if (type == FooterType.SHOWTIME) {
                    description?.let {
                        Text(
                            text = it,
                            style = DSTheme.typography.body_label_medium,
                            color = DSTheme.colors.content.content_secondary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // Every type except SVOD gets a button: ALERTING uses the ACCOUNT style, while
            // SHOWTIME and PRESALE use BRAND, and clicks go through buttonClickAction.
            if (type != FooterType.SVOD) {
                DSButton(
                    modifier = Modifier.actionClick(vm.buttonClickAction, vm),
                    type = if (type == FooterType.ALERTING) ButtonType.ACCOUNT else ButtonType.BRAND,
                    text = buttonLabel ?: 0,
                    size = ButtonSize.SMALL
                )
            }
            // For SVOD the logo row appears only when the list is non-null and non-empty, so an
            // empty list leaves the trailing slot blank.
            if (type == FooterType.SVOD) {
                svodProviders?.let {
                    if (it.isNotEmpty()) {
                        SvodProvidersRoundItem(
                            modifier = Modifier.actionClick(vm.providersClickAction, vm),
                            providersPictureList = svodProviders ?: emptyList(),
                            type = SvodProvidersRoundItemType.THREE_ITEMS,
                            size = SvodProvidersRoundItemSize.SMALL
                        )
                    }
                }
            }
        }
    }
}
