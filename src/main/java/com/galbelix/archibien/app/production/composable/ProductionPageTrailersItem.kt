package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.production.state.ProductionTrailersSectionState
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.MediaCard

@Composable
internal fun ProductionPageTrailersItem(
    trailersState: ProductionTrailersSectionState,
    playerState: PlayerWrapperState,
    pagerState: PagerState,
    isPlaying: MutableState<Boolean>,
    playerMode: MutableState<String>
): @Composable (Int) -> Unit = { index: Int ->
    val video = trailersState.trailers.getOrNull(index)
    if (video != null) {
        val itemState = VideoItemState(video)
        // derivedStateOf makes readers recompose only when settledPage moves onto or off this
        // index, not on every page change.
        val isCurrentCard = remember { derivedStateOf { index == pagerState.settledPage } }
        MediaCard(
            itemState = itemState,
            size = DSCardSize.MEDIA_PLAYER,
            isCurrentVideo = isCurrentCard.value,
            playerState = playerState,
        )
        // Keyed on the boolean, so the effect reruns only when this card gains or loses settled
        // status.
        LaunchedEffect(isCurrentCard.value) {
            // Only the settled card in embed mode starts playback
            if (isCurrentCard.value && (playerState.hasUserAutoPlay || isPlaying.value) && playerMode.value == "embed") {
                playerState.video.value = video
            }
        }
    }
}
