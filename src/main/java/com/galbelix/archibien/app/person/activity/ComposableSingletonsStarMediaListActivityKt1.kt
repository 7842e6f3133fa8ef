package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard

/**
 * Video cards here carry the person-page ad unit; the audience flag keeps its default.
 */
@Suppress("LambdaName")
internal val starMediaListLambda1: @Composable (Video, Int, Int) -> Unit = { data, _, _ ->
    MediaCard(
        state = VideoItemState(
            data = data,
            adUnit = R.string.dfp_ad_unit_person_page
        )
    )
}
