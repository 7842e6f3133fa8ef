package com.galbelix.archibien.app.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.galbelix.archibien.app.player.composable.DedicatedPlayerContainer
import com.galbelix.archibien.app.player.composable.PiPPlayerContainer
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.gardenor.core.player.PlayerInstance

@Composable
fun VideoPlayerActivityTemplate(
    playerState: PlayerWrapperState,
    hasPip: Boolean = true,
    hasPlayerBar: Boolean = true,
    content: @Composable () -> Unit
) {
    val currentMode by remember { playerState.currentMode }

    content.invoke()

    // Dedicated mode raises this above the content, to the same z level as pip and bar.
    DedicatedPlayerContainer(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .zIndex(if (currentMode == "dedicated") 2F else 0F),
        playerState
    )
    if (hasPip) PiPPlayerContainer(modifier = Modifier.fillMaxSize().zIndex(2f), playerState)
    if (hasPlayerBar) PlayerBarContainer(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f),
        playerState
    )
}

@Composable
fun PlayerBarOnScrollBehavior(listState: LazyListState, playerInstance: PlayerInstance, playerState: PlayerWrapperState, embedViewIndexInList: Int = 0) {
    val firstVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index }
    }

    // This is null while the list has no visible items, and the bar logic is then not composed at
    // all.
    firstVisibleIndex?.let {
        // This is true once the embed item has scrolled above the viewport: with embed index 0, a
        // first visible index of 1 gives true.
        PlayerBarOnScrollBehavior(
            isVisible = it > embedViewIndexInList,
            playerInstance = playerInstance,
            playerState = playerState
        )
    }
}

@Composable
fun PlayerBarOnScrollBehavior(isVisible: Boolean, playerInstance: PlayerInstance, playerState: PlayerWrapperState) {
    val showPlayerBarOnScroll by remember { playerState.showPlayerBarOnScroll }
    var lastPlayerModeAutoSwitch: String? by remember { mutableStateOf(null) }
    val isPlaying by remember { playerState.isPlaying() }

    // Switches between embed and player bar modes as the embedded player scrolls out of or back into view
    LaunchedEffect(isVisible) {
        // This is read only when the effect starts, and the effect is keyed on isVisible alone, so
        // toggling this flag does not rerun it.
        if (!showPlayerBarOnScroll) return@LaunchedEffect

        // The marker stops a repeat switch to the bar, and pip mode and stopped playback are left
        // alone.
        if (isVisible && lastPlayerModeAutoSwitch != "player_bar" && playerInstance.currentMode != "pip"
            && isPlaying) {
            // If the user has not enabled the play bar, playback is paused instead of moved to the
            // bar.
            if (!playerState.hasUserPlayBarEnabled) {
                playerInstance.pause()
            } else if (playerInstance.currentMode != "hidden") {
                lastPlayerModeAutoSwitch = "player_bar"
                playerInstance.switchToMode("player_bar")
            }
        } else if (!isVisible) {
            if (playerInstance.currentMode == "player_bar") {
                lastPlayerModeAutoSwitch = "embed"
                playerInstance.switchToMode("embed")
            } else if (playerInstance.currentMode == "embed" && lastPlayerModeAutoSwitch == "player_bar") {
                // Clearing the marker lets the next scroll past the embed switch to the bar again.
                lastPlayerModeAutoSwitch = null
            }
        }
    }
}
