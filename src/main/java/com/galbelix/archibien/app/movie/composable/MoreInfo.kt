/*
 * Draws the "more info" cells for a movie: a row holding a column of label/value lines with
 * divider rules, plus a shimmer placeholder version used while loading. MovieMoreInfoCell keeps
 * only the Pair entries of its untyped list and passes each to MovieMoreInfoLine. That line
 * resolves the Int as a string resource for the label and shows the String as the value. Both cell
 * versions use a min-intrinsic-height row, so the vertical divider spans the column of lines.
 */
package com.galbelix.archibien.app.movie.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun MoreInfoCellLoading(
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so fillMaxHeight
    // on the vertical divider matches the column instead of stretching to the parent's
    // constraints.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(end = spacing_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the column all the width left over after the 1.dp vertical divider.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = spacing_8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The placeholder always shows three lines, whatever number of lines the loaded cell
            // will have.
            repeat(3) {
                MoreInfoLineLoading()
                Divider(
                    modifier = Modifier.padding(bottom = spacing_4),
                    thickness = 1.dp,
                    color = DSTheme.colors.border.border_primary
                )
            }
        }
        // Unlike the loaded cell, this divider is drawn unconditionally, since the placeholder
        // receives no index or total.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(width = 1.dp),
            color = DSTheme.colors.border.border_primary
        )
    }
}

@Composable
fun MoreInfoLineLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after height and before clip, so the bottom spacing_4 gap sits inside the
        // 15.dp and the visible shimmer bar is 15.dp minus spacing_4 tall.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(15.dp)
                .padding(bottom = spacing_4)
                .clip(DSTheme.shapes.radius_8)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .padding(bottom = spacing_4)
                .clip(DSTheme.shapes.radius_8)
                .shimmerEffect()
        )
    }
}


@Composable
fun MovieMoreInfoCell(
    modifier: Modifier,
    infoCell: List<*>,
    index: Int,
    total: Int,
) {
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(end = spacing_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = spacing_8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Entries that are not Pairs are dropped without notice, and an empty or all-invalid
            // list renders an empty column.
            infoCell.filterIsInstance<Pair<Int, String>>().forEach { info ->
                MovieMoreInfoLine(info)
                Divider(
                    modifier = Modifier.padding(bottom = spacing_4),
                    thickness = 1.dp,
                    color = DSTheme.colors.border.border_primary
                )
            }
        }
        // Vertical separator between cells, omitted after the last one
        if (index < total - 1) {
            // For example, with total 3, indices 0 and 1 draw this divider and index 2 does not;
            // with total 1, it is never drawn.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width = 1.dp),
                color = DSTheme.colors.border.border_primary
            )
        }
    }
}

@Composable
fun MovieMoreInfoLine(info: Pair<Int, String>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // info.first is passed to stringResource, so it must be a valid string resource id.
        Text(
            modifier = Modifier.padding(bottom = spacing_4),
            text = stringResource(id = info.first), color = DSTheme.colors.content.content_secondary,
            style = DSTheme.typography.body_small_medium,
        )
        Text(
            modifier = Modifier.padding(bottom = spacing_4),
            text = info.second, color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_text_bold,
        )
    }
}
