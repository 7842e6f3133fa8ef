/*
 * Renders festival selection cards in Compose. SelectionCell turns a SelectionItemState into a
 * bordered card with a click target, a one-line award and edition caption, a round picture and two
 * text lines. SelectionCellLoading draws a shimmering placeholder shaped like the compact card.
 * SelectionByFestivalItem stacks an optional header above full-width vertical-list cells, and
 * SelectionByFestivalLoading stands in for it with one full-width placeholder. Wherever the state
 * is a StarSelectionItemState, its production-or-person entity, poster and production title
 * replace the generic entity, image and name.
 */
package com.galbelix.archibien.app.selection.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.R
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.app.selection.state.StarSelectionItemState
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DSCard
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.app.selection.model.SelectionByFestival

/**
 * Draws one selection card. isVerticalList switches the card to SELECTION_LARGE and changes the
 * caption format, while fillMaxWidth is passed straight to DSCard.
 */
@Composable
fun SelectionCell(
    state: SelectionItemState,
    fillMaxWidth: Boolean = false,
    isVerticalList: Boolean = false
) {
    // Picks the entity handed to actionClick. Star states use productionOrPersonEntity. Other
    // states use their entity, except that a Production becomes null, so only the state travels
    // with the click in that case.
    val archibienEntity = when (state) {
        is StarSelectionItemState -> {
            state.productionOrPersonEntity
        }
        else -> {
            when (state.entity) {
                is Production -> null
                else -> state.entity
            }
        }
    }
    // Builds the caption suffix. In a vertical list, editionNumber 3 gives " - " plus the
    // edition_number_title text formatted with 3, then " - " plus the edition. A null
    // editionNumber gives just " - " plus the edition. Otherwise the suffix is " - festivalName
    // edition", with nulls turned into empty strings, so two nulls leave " -  ".
    val edition = if (isVerticalList) {
        "${if (state.editionNumber != null) " - ${stringResource(
            R.string.edition_number_title,
            state.editionNumber
        )}" else ""} - ${
            state.edition ?: ""
        }"
    } else {
        " - ${state.festivalName ?: ""} ${state.edition ?: ""}"
    }
    // hasWon is nullable, and only true picks the won label; both false and null fall to
    // hasNotWon.
    val awardLabel = stringResource(
        if (state.hasWon == true) R.string.star_awards_hasWon
        else R.string.star_awards_hasNotWon
    )
    // The clip is applied before actionClick, and the brand border marks won selections only.
    DSCard(
        modifier = Modifier
            .clip(DSTheme.shapes.radius_16)
            .actionClick(archibienEntity, state),
        cardSize = if (isVerticalList) DSCardSize.SELECTION_LARGE else DSCardSize.SELECTION,
        fillMaxWidth = fillMaxWidth,
        paddingValues = PaddingValues(spacing_12),
        borderColor = if (state.hasWon == true) DSTheme.colors.border.border_brand else DSTheme.colors.border.border_primary
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing_4),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A won caption splits into the label framed by two laurel images, followed by the
                // edition as a separate text. The label here has no line limit; only the edition
                // is cut to one ellipsized line.
                if (state.hasWon == true) {
                    Image(painterResource(R.drawable.illustrations_laurier_left))
                    Text(
                        text = awardLabel,
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_label_medium
                    )
                    Image(painterResource(R.drawable.illustrations_laurier_right))
                    Text(
                        text = edition,
                        color = DSTheme.colors.content.content_secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_medium
                    )
                } else {
                    // A caption that has not won joins the label and edition into one string, cut
                    // to a single ellipsized line.
                    Text(
                        text = awardLabel + edition,
                        color = DSTheme.colors.content.content_secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_label_medium
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing_8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Star states show the production poster instead of the state image, drawn as a
                // 40dp circle with a 1dp border.
                Image(
                    data = if (state is StarSelectionItemState) state.getProductionPoster() else state.image,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = DSTheme.colors.border.border_primary,
                            shape = CircleShape
                        ),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing_4),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing selection name shows "-" so the bold line keeps its height.
                    Text(
                        text = state.selectionName ?: "-",
                        color = DSTheme.colors.content.content_primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_text_bold
                    )
                    // The second line is the production title for star states and the name
                    // otherwise. A null in either case shows as empty text.
                    Text(
                        text = (if (state is StarSelectionItemState) state.getProductionTitle() else state.name)
                            ?: "",
                        color = DSTheme.colors.content.content_secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium
                    )
                }
            }
        }
    }
}

@Composable
fun SelectionCellLoading(fillMaxWidth: Boolean = false) {
    // The loading placeholder always uses the SELECTION size, even where the loaded cell would be
    // SELECTION_LARGE.
    DSCard(
        cardSize = DSCardSize.SELECTION,
        fillMaxWidth = fillMaxWidth,
        paddingValues = PaddingValues(spacing_12),
    ) {
    // fillMaxHeight with Center arrangement centers the placeholder rows vertically inside the
    // fixed-size card.
    Column(
      modifier = Modifier.fillMaxHeight(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      // Mirrors the loaded cell's picture-plus-two-lines row, so the layout stays in place when
      // data arrives.
      Row(
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically,

        ) {

        //picture
        Box(
          modifier = Modifier.size(40.dp)
            .clip(CircleShape)
            .clip(DSTheme.shapes.radius_8)
            .shimmerEffect()

        )

        //title & subtitle
        Column(
          verticalArrangement = Arrangement.spacedBy(spacing_4),
          horizontalAlignment = Alignment.Start,
        ) {

          // This bar stands in for the bold selection name and spans the remaining width.
          Box(
            modifier = Modifier
              .height(20.dp)
              .fillMaxWidth()
              .clip(DSTheme.shapes.radius_8)
              .shimmerEffect()
          )

          // A shorter, fixed 50dp bar stands in for the secondary name line.
          Box(
            modifier = Modifier
              .height(15.dp)
              .width(50.dp)
              .clip(DSTheme.shapes.radius_8)
              .shimmerEffect()
          )

        }

      }
    }
    }
}

/** One festival block: its header, then its selections, one per line. */
@Composable
fun SelectionByFestivalItem(selectionByFestival: SelectionByFestival) {
    // Header and cells share the 8dp vertical spacing.
    Column(verticalArrangement = Arrangement.spacedBy(spacing_8), horizontalAlignment = Alignment.Start) {
        // The header text is drawn only when a header exists.
        selectionByFestival.header?.let {
            Text(text = it.title, color = DSTheme.colors.content.content_primary, style = DSTheme.typography.body_text_bold)
        }
        // A null selection list leaves just the header. Each entry is wrapped in a new
        // SelectionItemState and drawn as a full-width vertical-list cell.
        selectionByFestival.selectionList?.forEach {
            SelectionCell(SelectionItemState(it), fillMaxWidth = true, isVerticalList = true)
        }
    }
}

/**
 * Shows a single full-width placeholder, whatever the number of selections the loaded block will
 * hold.
 */
@Composable
fun SelectionByFestivalLoading() = SelectionCellLoading(fillMaxWidth = true)

