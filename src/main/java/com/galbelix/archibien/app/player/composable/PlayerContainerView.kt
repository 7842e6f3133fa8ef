/*
 * Bridges four XML-inflated player views into Compose and hands each one to a shared
 * PlayerWrapperState. Each composable inflates its layout with no parent, casts the root view and,
 * in the AndroidView update callback, stores the view in the matching state holder. Whatever reads
 * that state can then reach the container currently on screen. The update callback runs after the
 * factory and again on recomposition, so the holder is set again each time.
 */
package com.galbelix.archibien.app.player.composable

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.video.model.Video
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView
import com.gardenor.util.view.DragConstraintLayout

@SuppressLint("InflateParams")
@Composable
fun DedicatedPlayerContainer(modifier: Modifier = Modifier, playerState: PlayerWrapperState) {
    // The cast to PlayerContainerView throws ClassCastException if the layout's root is another
    // view type.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.view_dedicated_player_container, null, false) as PlayerContainerView
        },
        modifier = modifier,
        update = {
            playerState.dedicatedPlayerContainer.value = it
        }
    )
}

@SuppressLint("InflateParams")
@Composable
fun EmbedPlayerContainer(modifier: Modifier = Modifier, playerState: PlayerWrapperState, video: Video?= null) {
    // A null video leaves playerState.video unchanged, while a non-null one overwrites it on every
    // update along with the container.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.view_embed_card_player_container, null, false) as PlayerContainerView
        },
        modifier = modifier,
        update = {
            playerState.embedPlayerContainer.value = it
            video?.let { playerState.video.value = it }
        }
    )
}

@SuppressLint("InflateParams")
@Composable
fun PiPPlayerContainer(modifier: Modifier = Modifier, playerState: PlayerWrapperState) {
    // The inflated root is the draggable layout, so the state receives the child found by id
    // rather than the root.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.view_pip_player_container, null, false) as DragConstraintLayout
        },
        modifier = modifier,
        update = {
            // The player container sits inside the draggable layout
            playerState.pipPlayerContainer.value = it.findViewById<PlayerContainerView>(R.id.player_pip_container)
        }
    )
}

@SuppressLint("InflateParams")
@Composable
fun PlayerBarContainer(modifier: Modifier = Modifier, playerState: PlayerWrapperState) {
    // Here the state receives a PlayerBarView instead of a PlayerContainerView.
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.view_player_bar_container, null, false) as PlayerBarView
        },
        modifier = modifier,
        update = {
            playerState.playerBarContainer.value = it
        }
    )
}
