/*
 * Renders one video of a home list as a horizontal media card tied to a home ad unit.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard

@Composable
internal fun HomeCinemaVideoItem(
    scope: LazyItemScope,
    video: Video,
    index: Int,
    itemCount: Int,
) {
    MediaCard(
        state = VideoItemState(
            video = video,
            adUnit = R.string.dfp_ad_unit_home_movies_page,
        ),
        isVertical = false,
    )
}
