/*
 * Draws a warning card about unusual ratings. A rounded box outlined in the warning color holds a
 * row with a warning icon and a text column, with a bold primary title above a smaller secondary
 * message. The file annotation sets the JVM class name to ProductionRatingsPageVMKt for Java
 * callers.
 */
@file:JvmName("ProductionRatingsPageVMKt")

package com.galbelix.archibien.app.stats.viewmodel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme

@Composable
fun UnusualRatingsWarningMessage() {
    // Clip and border share the radius_8 shape, so the outline follows the clipped rounded
    // corners.
    Box(
        modifier = Modifier
            .clip(shape = DSTheme.shapes.radius_8)
            .border(1.dp, DSColors.warning, DSTheme.shapes.radius_8),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only vertical padding is set here. Horizontal space comes from the icon's start padding
        // and the column's end padding, which are 12 on each outer side.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(vertical = spacing_12),
        ) {
            // A null content description marks the icon as decorative because the title beside it
            // carries the meaning. Its tint matches the border.
            Icon(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing_12, end = spacing_8),
                tint = DSColors.warning,
            )

            // Stacks the title and the message with 4 dp between them.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.padding(end = spacing_12),
            ) {
                Text(
                    text = stringResource(id = R.string.reviews_bombing_title),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_label_bold,
                )

                // The secondary color and the smaller style give the message less emphasis than
                // the title.
                Text(
                    text = stringResource(id = R.string.reviews_bombing_movie_title),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_small_medium,
                )
            }
        }
    }
}
