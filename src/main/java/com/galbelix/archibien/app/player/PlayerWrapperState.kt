/*
 * Holds Compose state and LiveData for one PlayerInstance, so the UI can react to the player's
 * mode, setup, placeholder, playing status and current video. The container views for each player
 * mode and the player bar are published as LiveData. The two user preferences are read once, when
 * the object is built, and are not refreshed.
 */
package com.galbelix.archibien.app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.gardenor.core.player.PlayerInstance
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView
import com.galbelix.archibien.app.video.model.Video as LocalVideo

@Stable
class PlayerWrapperState(val playerInstance: PlayerInstance) {

    /**
     * Seeded from the instance's mode at construction only; later mode changes have to be written
     * here to reach the UI.
     */
    var currentMode: MutableState<String> = mutableStateOf(playerInstance.currentMode)
    var playerHasInit: MutableState<Boolean> = mutableStateOf(false)
    var showPlaceholder: MutableState<Boolean> = mutableStateOf(false)
    var showPlayerBarOnScroll: MutableState<Boolean> = mutableStateOf(false)
    var currentVideo: MutableState<Video?> = mutableStateOf(null)
    /**
     * A plain Boolean rather than state, so changing it triggers no recomposition.
     */
    var muteControlUsed: Boolean = false
    var isPlaying: MutableState<Boolean> = mutableStateOf(false)

    val dedicatedPlayerContainer: MutableLiveData<PlayerContainerView> = MutableLiveData()
    val embedPlayerContainer: MutableLiveData<PlayerContainerView> = MutableLiveData()
    val pipPlayerContainer: MutableLiveData<PlayerContainerView> = MutableLiveData()
    val playerBarContainer: MutableLiveData<PlayerBarView> = MutableLiveData()
    /**
     * Holds the app's own Video model, while currentVideo holds the player-core model.
     */
    val video: MutableLiveData<LocalVideo> = MutableLiveData()

    val hasUserAutoPlay = UserSharedPreferences.getUserAutoPlay()
    val hasUserPlayBarEnabled = UserSharedPreferences.getUserUsePlayerBar()
}
