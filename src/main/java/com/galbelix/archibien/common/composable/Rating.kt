/*
 * Shows a rating as one horizontal row: a star bar drawn from the numeric rate, then a small
 * primary pill showing the same rate as text. The star colour arrives as a colour resource id. The
 * caller's modifier applies only to the outer row, not to the stars or the pill.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun DSRatingPillItem(
    rate: Float,
    @ColorRes colorStar: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8 dp end padding is what separates the stars from the pill.
        DSRatingBarStar(
            modifier = Modifier.padding(end = spacing_8),
            rating = rate,
            spaceBetween = 1.dp,
            colorStar = colorStar
        )
        // The label comes from Float.toString, so 4f shows as "4.0" and 4.25f shows as "4.25".
        DSPills(
            label = rate.toString(),
            size = PillsSize.SMALL,
            type = PillsType.PRIMARY
        )
    }
}
