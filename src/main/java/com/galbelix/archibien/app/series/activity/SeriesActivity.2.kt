package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.composable.BroadcastEpisodeHorizontalItem
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastListPagingVM
import com.galbelix.archibien.app.series.state.SeriesBroadcastSectionState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.header.actions.ClickOnHeader

private const val BOTTOM_SHEET_UNFOLLOW_TAG = "unfollow"
private const val BOTTOM_SHEET_BAM_RATING_TAG = "bam_rating"
private const val BOTTOM_SHEET_REVIEW_TAG = "review"
private const val BOTTOM_SHEET_TRIVIA_TAG = "trivia"
private const val BOTTOM_SHEET_SYNOPSIS_TAG = "synopsis"
const val BOTTOM_SHEET_SHARE_TAG = "share"
private const val BOTTOM_SHEET_REVIEW_BOMBING_TAG = "reviewBombing"
private const val BOTTOM_SHEET_ADD_TO_COLLECTION = "add_to_collection"
private const val BOTTOM_SHEET_EPISODE_TAG = "episode"

@Composable
fun BroadcastSection(
    modifier: Modifier = Modifier,
    state: SeriesBroadcastSectionState,
) {
    // The State is remembered once, and reading it through the delegate makes this composable
    // follow later changes of the series id. While the id is null, the section draws nothing.
    val seriesId by remember { state.seriesId }
    seriesId?.let { serieId ->
        val queryWrapper = BroadcasListQueryWrapper(serieId)
        val broadcastListVM = BroadcastListPagingVM(queryWrapper)
        broadcastListVM.start()
        val title = stringResource(R.string.tvshow_broadcast_title)
        val header = BlockHeader(title)
        val loadState = remember { broadcastListVM.loadState }
        // The section is hidden only when loading ends with no broadcasts. Every other load state,
        // including an in-progress load, keeps the header and list on screen.
        if (loadState.value != LoadState.EMPTY) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is wrapped once and remembered, so recompositions hand actionClick
                // the same action object and the same header payload.
                val headerAction by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing_16,
                            top = spacing_16,
                            end = spacing_16,
                        )
                        .actionClick(
                            data = headerAction,
                            state,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The title is drawn from the same string resource as the header payload, so
                    // the visible text matches what the click carries.
                    Text(
                        stringResource(R.string.tvshow_broadcast_title),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_callout_bold,
                    )
                    DSIconImg(
                        icon = DSIcon.ChevronForward,
                        height = 16.dp,
                        width = 16.dp,
                        iconTint = DSTheme.colors.content.content_secondary,
                    )
                }
                // The 16 horizontal spacing is content padding, so the first item lines up with
                // the header text while the row scrolls edge to edge.
                BaseHorizontalTypedList(
                    pagingVM = broadcastListVM,
                    modifier = Modifier.padding(top = spacing_8),
                    contentPadding = PaddingValues(
                        vertical = 0.dp,
                        horizontal = spacing_16,
                    ),
                ) { episode, _, _ ->
                    BroadcastEpisodeHorizontalItem(
                        data = episode,
                        actions = state.actionHandler.value ?: state,
                    )
                }
            }
        }
    }
}
