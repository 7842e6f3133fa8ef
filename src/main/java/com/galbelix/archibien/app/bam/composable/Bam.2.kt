package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.bam.viewmodel.MACBamVM
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DSTheme

@Composable
private fun BamCardUserRowLoading() {
    // Weighted boxes split the width left after both spacers 2:1:1, e.g. 300dp left gives 150, 75
    // and 75dp. IntrinsicSize.Min makes the row as tall as its tallest child, here 40dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // clip comes before shimmerEffect so the shimmer is drawn only inside the rounded shape;
        // swapping them would paint the shimmer as a full rectangle.
        Box(modifier = Modifier
            .height(40.dp)
            .weight(2f)
            .clip(DSTheme.shapes.radius_8)
            .shimmerEffect())

        Spacer(modifier = Modifier.width(spacing_8))

        Box(modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .clip(DSTheme.shapes.radius_100)
            .shimmerEffect())

        Spacer(modifier = Modifier.width(spacing_8))

        Box(modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .clip(DSTheme.shapes.radius_100)
            .shimmerEffect())
    }
}

@Composable
@Preview
fun BamPreview() {
    Bam(
        vm = MACBamVM(),
        production = Production()
    )
}
