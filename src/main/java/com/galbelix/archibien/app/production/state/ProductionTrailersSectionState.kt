/*
 * Holds Compose state for a trailers section: an observable list of videos, a load state that
 * starts as LOADING, and a flag for whether the embedded player is visible.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class ProductionTrailersSectionState(
    val trailers : SnapshotStateList<Video> = mutableStateListOf()
) : BaseState() {

    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.LOADING)
    val isEmbedPlayerViewVisible = mutableStateOf(true)

    fun setTrailers(trailers: List<Video>) {
        // Appends rather than replaces, so a second call keeps the earlier trailers. An empty list
        // still moves the state to DATA_AVAILABLE.
        this.trailers.addAll(trailers)
        loadState.value = LoadState.DATA_AVAILABLE
    }
}
