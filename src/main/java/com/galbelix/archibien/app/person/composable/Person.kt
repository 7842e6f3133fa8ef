/*
 * Draws a person entry from a PersonItemState in two layouts, plus a loading placeholder.
 * PersonCell stacks a round picture over a name and a second line in a 100dp-wide card.
 * PersonCellLoading draws shimmerEffect boxes with the same widths and spacing as that card.
 * PersonCreditLine puts the name and second line side by side in one row. Both cells with state
 * pass it to actionClick.
 */
package com.galbelix.archibien.app.person.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.app.person.state.PersonItemState
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image

@Composable
fun PersonCell(
    state: PersonItemState<*>,
) {
    // clip comes before actionClick, so actionClick and everything after it are drawn inside the
    // radius_8 shape. The 100dp width equals the picture size, so the picture spans the full card
    // and the texts are cut to that width.
    Column(
        modifier = Modifier
            .clip(shape = DSTheme.shapes.radius_8)
            .width(100.dp)
            .actionClick(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            data = state.picture, modifier = Modifier
                .size(100.dp)
                .clip(CircleShape),
        )
        // orEmpty turns a null name into an empty string. The text is one line and ends in an
        // ellipsis when it is wider than 100dp. Its padding separates it from the picture above
        // (spacing_8) and from the second line below (spacing_4).
        Text(
            text = state.name.orEmpty(),
            modifier = Modifier.padding(top = spacing_8, bottom = spacing_4),
            color = DSTheme.colors.content.content_primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_label_bold,
        )
        // A null secondLine is also shown as an empty string, in the secondary colour and a
        // smaller style than the name.
        Text(
            text = state.secondLine.orEmpty(),
            color = DSTheme.colors.content.content_secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_small_medium,
        )
    }
}

/**
 * Takes no state and has no click. It keeps PersonCell's column width, clip and alignment, so the
 * placeholder takes about the same space as the loaded cell.
 */
@Composable
fun PersonCellLoading() {
    Column(
        modifier = Modifier
            .clip(shape = DSTheme.shapes.radius_8)
            .width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This circle has the same size and clip as the picture in PersonCell.
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .shimmerEffect(),
        )
        // This bar stands in for the name line and uses the same top and bottom padding as the
        // name text. Padding comes before the size, clip and shimmer, so only the 100x20dp bar
        // shimmers and the gaps stay empty.
        Box(
            modifier = Modifier
                .padding(
                    top = spacing_8,
                    bottom = spacing_4,
                )
                .width(100.dp)
                .height(20.dp)
                .clip(DSTheme.shapes.radius_8)
                .shimmerEffect(),
        )
        // This shorter 50x15dp bar stands in for the second line.
        Box(
            modifier = Modifier
                .padding(
                    bottom = spacing_4,
                )
                .width(50.dp)
                .height(15.dp)
                .clip(DSTheme.shapes.radius_8)
                .shimmerEffect(),
        )
    }
}

@Composable
fun PersonCreditLine(
    state: PersonItemState<*>,
) {
    // Padding comes after actionClick, so the vertical spacing_8 inset lies inside the area that
    // actionClick wraps.
    Row(
        modifier = Modifier
            .clip(DSTheme.shapes.radius_4)
            .actionClick(state)
            .padding(vertical = spacing_8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The end padding keeps a spacing_8 gap between the name and the second line.
        Text(
            text = state.name.orEmpty(),
            modifier = Modifier.padding(end = spacing_8),
            color = DSTheme.colors.content.content_primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_label_bold,
        )
        // In this row the second line uses the same bold label style as the name.
        Text(
            text = state.secondLine.orEmpty(),
            color = DSTheme.colors.content.content_secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DSTheme.typography.body_label_bold,
        )
    }
}
