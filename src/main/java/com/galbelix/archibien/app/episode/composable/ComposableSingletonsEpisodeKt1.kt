package com.galbelix.archibien.app.episode.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShimmerItem

// Shimmer placeholder for the episode content
internal val composableSingletonsEpisodeKt1: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(spacing_4),
        horizontalAlignment = Alignment.Start
    ) {
        // Each typography style gives its bar the height of the text it stands in for.
        ShimmerItem(
            width = 50.dp,
            style = DSTheme.typography.body_label_bold
        )
        ShimmerItem(
            width = 200.dp,
            style = DSTheme.typography.body_text_bold
        )
        // The gap before the tall block doubles: spacing_4 from spacedBy plus this spacer.
        Spacer(Modifier.height(spacing_4))
        // Width is left to ShimmerItem's default.
        ShimmerItem(
            height = 35.dp
        )
    }
}
