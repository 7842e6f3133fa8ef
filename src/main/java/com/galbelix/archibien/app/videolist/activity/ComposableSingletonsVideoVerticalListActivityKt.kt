package com.galbelix.archibien.app.videolist.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.MediaCardLoading

object ComposableSingletonsVideoVerticalListActivityKt {
  /**
   * Placeholder card shown while items load.
   */
  internal val lambda1: @Composable () -> Unit = {
      MediaCardLoading()
    }

  /**
   * Both Int arguments are ignored, and no adUnit is passed to the item.
   */
  internal val lambda2: @Composable (Video, Int, Int) -> Unit = { data, _, _ ->
      MediaCard(state = VideoItemState(data))
    }

}
