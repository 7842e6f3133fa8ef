package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.series.state.SeriesHeaderSectionState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import com.galbelix.archibien.old.data.DataManager

// Placeholder header shown while the series data is loading
@Composable
internal fun SeriesPageHeaderLoading() {
    Column(modifier = Modifier.fillMaxSize()) {
        // Pushes the placeholders down by toolBarHeight so they are not drawn under the toolbar.
        Spacer(modifier = Modifier.height(toolBarHeight))
        Row(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing_16),
            verticalAlignment = Alignment.Top
        ) {
            ShimmerItem(
                width = 120.dp,
                shape = DSTheme.shapes.radius_16,
            )
            Column(modifier = Modifier.fillMaxHeight()) {
                ShimmerItem(textStyle = DSTheme.typography.display_subtitle)
                // The end paddings of 24 and then 48 make each caption placeholder shorter than
                // the one above.
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    textStyle = DSTheme.typography.body_caption_medium,
                )
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_48),
                    textStyle = DSTheme.typography.body_caption_medium,
                )
            }
        }
    }
}

/**
 * Pill row under the series header. It currently holds only the warning pill, which opens the
 * "reviewBombing" sheet when tapped.
 */
@Composable
private fun SeriesPageHeaderPills(state: SeriesHeaderSectionState, bottomSheetState: BottomSheetState) {
    // remember has no keys, so the object first read from state.internalId is kept across
    // recompositions. Reading it through the delegate still recomposes this pill when its value
    // changes.
    val internalId by remember { state.internalId }
    val context = LocalContext.current
    val isTablet = DeviceConfig.isTablet(context)
    // On phones the pills are inset by spacing_16. On tablets they start flush at 0.dp.
    val paddingStart = when {
        isTablet -> 0.dp
        else -> spacing_16
    }

    Row(
        modifier = Modifier
            .padding(
                start = paddingStart,
                bottom = spacing_16
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.Top
    ) {
        // A null list and a list without this id both mean no pill. The Row is still composed, so
        // its bottom padding is kept even when empty.
        if (DataManager.emergencyRatingsSeries?.contains(internalId) == true) {
            val warningText = stringResource(com.galbelix.archibien.R.string.pill_warning_review_bombing_text)
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                leadingIcon = DSIcon.Info,
                iconColor = DSTheme.colors.content.content_information,
                text = warningText,
                onClick = {
                    bottomSheetState.openSheet("reviewBombing")
                },
            )
        }
    }
}
