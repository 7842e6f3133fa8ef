package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.composable.MediaCard

/**
 * Only Video and News draw a card; any other model type renders nothing.
 */
@Suppress("LambdaName")
internal val starActivityLambda9: @Composable LazyItemScope.(BaseGraphModelObject, Int, Int) -> Unit =
    { media, _, _ ->
        when (media) {
            is Video -> {
                MediaCard(
                    state = VideoItemState(media),
                    mediaCardAudience = false
                )
            }
            is News -> {
                // Both branches keep mediaCardAudience false, so video and news cards match.
                MediaCard(
                    state = NewsItemState(media),
                    mediaCardAudience = false
                )
            }
            else -> {
            }
        }
    }
