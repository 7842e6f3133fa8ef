package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.common.composable.MediaCard

/**
 * News cards pass no ad unit, unlike video cards, leaving the state defaults.
 */
@Suppress("LambdaName")
internal val starMediaListLambda2: @Composable (News, Int, Int) -> Unit = { data, _, _ ->
    MediaCard(
        state = NewsItemState(data)
    )
}
